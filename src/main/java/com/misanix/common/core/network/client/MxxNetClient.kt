/*
 * Holds the app's one client setup: a base URL read from the mxx.server.url system property with a
 * built-in default, and three lazily created service proxies. Each proxy gets its own OkHttpClient
 * from getService, but all share BaseNetClient's disk cache. handleBuilder adds an interceptor
 * that stamps every request with platform and device headers.
 */
package com.misanix.common.core.network.client

import com.misanix.common.core.network.api.ApiService
import com.misanix.common.core.network.api.NoteService
import com.misanix.common.core.network.api.ThirdService
import com.misanix.common.util.spmm.SpMMKVUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * Note: 网络请求
 */
object MxxNetClient : BaseNetClient() {

    private val baseUrl = System.getProperty("mxx.server.url", "https://api.clinic-app.example/api/v1/user/")
    val mxxService: ApiService by lazy { getService(ApiService::class.java, baseUrl) }
    val mxxNoteService: NoteService by lazy { getService(NoteService::class.java, baseUrl) }
    val mxxIMService: ThirdService by lazy { getService(ThirdService::class.java, baseUrl) }


    override fun handleBuilder(builder: OkHttpClient.Builder) {
        builder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val newRequestBuilder = request.newBuilder()

                newRequestBuilder.addHeader("Private-Platform", "Android")
                newRequestBuilder.addHeader("Device-Info", SpMMKVUtils.getString("device_app_info"))
                if (SpMMKVUtils.getBoolean("isLogin")) {
                    // The login flag and token are read from storage on every request, so logging
                    // in or out takes effect on the next call without rebuilding the services.
                    newRequestBuilder.addHeader("token", SpMMKVUtils.getString("token"))
                }

                return chain.proceed(newRequestBuilder.build())
            }
        })
    }
}
