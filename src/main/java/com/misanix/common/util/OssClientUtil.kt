/*
 * Uploads local files one after another on a new thread through a shared OkHttp client. It reports
 * progress after each file and the collected addresses at the end. getInstance returns the lazily
 * created singleton, and initOssServer must be called on it before uploading.
 */
package com.misanix.common.util

import android.content.Context
import com.misanix.common.bean.upload.MediaParamBean
import com.misanix.common.bean.upload.UploadResBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException

/**
 * 图片、视频上传到对象存储：每个文件以它的对象名 PUT 到存储桶地址下，全部成功后返回各文件的访问地址。
 * 存储桶地址取设置 mxx.oss.url。回调在上传线程中执行。
 */
class OssClientUtil private constructor() {

    interface IOssCallBack {
        fun progress(progress: Int)

        fun success(mediaParamBeans: List<MediaParamBean>)

        fun failure()
    }

    private val bucketUrl get() = System.getProperty("mxx.oss.url", "https://oss.clinic-app.example/medic/")
    private var mOssClient: OkHttpClient? = null

    fun initOssServer(context: Context) {
        if (mOssClient == null) mOssClient = OkHttpClient()
    }

    /**
     * 按顺序上传，任何一个失败即回调 failure 并停止
     */
    fun uploadResAsyncByPath(list: List<UploadResBean>, callBack: IOssCallBack) {
        // Without a client, failure is reported at once on the caller's thread and no thread
        // starts.
        val client = mOssClient ?: return callBack.failure()
        Thread {
            val result = mutableListOf<MediaParamBean>()
            list.forEachIndexed { index, res ->
                val url = bucketUrl + res.objectName
                val type = if (res.mediaType == UploadResBean.TYPE_VIDEO) "video/*" else "image/*"
                val request = Request.Builder().url(url).put(File(res.path).asRequestBody(type.toMediaType())).build()
                val uploaded = try {
                    // use closes the response. A non-2xx status and an IOException both count as a
                    // failed upload.
                    client.newCall(request).execute().use { it.isSuccessful }
                } catch (e: IOException) {
                    false
                }
                if (!uploaded) {
                    callBack.failure()
                    return@Thread
                }
                result.add(MediaParamBean(url))
                // Progress counts whole files: three files report 33, 66 and 100. An empty list
                // reports no progress and succeeds with an empty result.
                callBack.progress((index + 1) * 100 / list.size)
            }
            callBack.success(result)
        }.start()
    }

    companion object {
        private val sInstance by lazy { OssClientUtil() }

        fun getInstance(): OssClientUtil = sInstance
    }
}
