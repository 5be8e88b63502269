/*
 * Server reply wrapper; BaseSupperObserver routes replies by these codes.
 */
package com.misanix.common.core.network

/**
 * Note: 服务端返回的统一结构 {"code":200,"message":"","data":{}}
 */
class Response<out T>(
    val code: Int = 0,
    val message: String = "",
    val data: T? = null
) {
    companion object {
        const val CODE_SUCCESS = 200
        const val CODE_LOGIN_EXPIRED = 401
    }
}
