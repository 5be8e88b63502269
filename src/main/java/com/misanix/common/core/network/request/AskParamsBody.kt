/*
 * Base for request models that signs query maps and wraps JSON bodies.
 */
package com.misanix.common.core.network.request

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.security.MessageDigest
import java.util.HashMap

/**
 * Note: 请求参数的封装，model 继承使用
 */
open class AskParamsBody {

    /**
     * get 请求参数：带上时间戳，并以按 key 排序后的 "k=v&..." 的 md5 作为 sign
     */
    fun createMd5Map(params: HashMap<String, Any>): HashMap<String, Any> {
        // Works on a copy, so the caller's map is unchanged.
        val map = HashMap<String, Any>(params)
        // The timestamp is in seconds.
        map["timestamp"] = System.currentTimeMillis() / 1000
        // Keys are sorted and values use toString, so {b=2, a=1} gives "a=1&b=2&timestamp=…".
        val plain = map.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        // sign is added after hashing, so it is not part of its own input; each byte becomes two
        // lowercase hex digits.
        map["sign"] = MessageDigest.getInstance("MD5").digest(plain.toByteArray())
            .joinToString("") { "%02x".format(it) }
        return map
    }

    fun createJsonRequestBody(params: HashMap<String, Any>): RequestBody =
        createJsonRequestBody(Gson().toJson(params))

    fun createJsonRequestBody(json: String): RequestBody =
        json.toRequestBody("application/json; charset=utf-8".toMediaType())
}
