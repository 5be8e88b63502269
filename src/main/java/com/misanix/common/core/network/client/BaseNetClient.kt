/*
 * Builds Retrofit service proxies over an OkHttpClient that adds logging, a shared disk cache and
 * fixed timeouts, with a Gson instance that registers custom adapters for primitive numbers and
 * String. Subclasses add their own settings through handleBuilder, which getClient calls last, so
 * subclass interceptors come after the built-in ones. Online, a network interceptor marks every
 * response cacheable for an hour; offline, an application interceptor rewrites the request so it
 * is answered only from cache. getService builds a new client and Retrofit on each call, so
 * callers should keep the returned proxy.
 */
package com.misanix.common.core.network.client

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.misanix.common.core.network.request.DoubleDefault0Adapter
import com.misanix.common.core.network.request.IntegerDefault0Adapter
import com.misanix.common.core.network.request.LongDefault0Adapter
import com.misanix.common.core.network.request.StringDefaultAdapter
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Note: 网络请求
 */
abstract class BaseNetClient {
    companion object {
        private const val TIMEOUT_CONNECTED = 30   //timeout in 30s
        private const val TIMEOUT_READ = 60        //timeout in 60s
        private const val TIMEOUT_WRITE = 60       //timeout in 60s
        /**
         * A fixed absolute directory; the cache lives in its APP_CACHE_CHILD subfolder.
         */
        private const val APP_CACHE = "/data/data/com.lorvozo.doctor.chat/cache"
        private const val APP_CACHE_CHILD = "mxx"

        // OkHttp allows one Cache per directory, so every client built by getService shares this one.
        // 10 * 1024 * 1024 = 10 MiB size cap for the disk cache.
        private val cache by lazy { Cache(File(APP_CACHE, APP_CACHE_CHILD), 10 * 1024 * 1024) }
    }

    /**
     * 设置基本配置
     */
    protected abstract fun handleBuilder(builder: OkHttpClient.Builder)

    /**
     * 根据网络状况获取缓存的策略
     */
    private val onlineCacheInterceptor = Interceptor {
        val originalResponse = it.proceed(it.request())
        val maxAge = 60 * 60 // read from cache for 1 hour
        return@Interceptor originalResponse
                .newBuilder()
                .header("Cache-Control", "public, max-age=$maxAge")
                .removeHeader("Pragma")
                .build()
    }

    /**
     * 设置离线缓存
     */
    private val offlineCacheInterceptor = Interceptor {
        var request: Request = it.request()
        // The request is only rewritten when NetworkUtils reports no network; with only-if-cached
        // OkHttp answers from the disk cache or, if nothing usable is stored, returns a 504
        // without touching the network.
        return@Interceptor it.proceed(if (!NetworkUtils.isAvailable()) {
            // 60*60*24*28 = 2,419,200 seconds, so a response up to 28 days past its freshness is
            // still accepted.
            val cacheSec = 60 * 60 * 24 * 28
            val cacheControl = getCacheOfflineControl()
            request.newBuilder().cacheControl(cacheControl)
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, only-if-cached, max-stale=$cacheSec")
                    .build()
        } else {
            request
        })
    }

    /**
     * 创建GSON解析对象，实现数据默认值的的填充功能
     */
    private fun getCreateGson(): Gson {
        // Adapters are keyed on primitive types, so they apply to long, int and double fields but
        // not to nullable Long?, Int? or Double? properties, which map to boxed classes;
        // serializeNulls only affects bodies this Gson writes, never a prebuilt RequestBody.
        return GsonBuilder()
                .registerTypeAdapter(Long::class.javaPrimitiveType, LongDefault0Adapter())
                .registerTypeAdapter(Int::class.javaPrimitiveType, IntegerDefault0Adapter())
                .registerTypeAdapter(Double::class.javaPrimitiveType, DoubleDefault0Adapter())
                .registerTypeAdapter(String::class.java, StringDefaultAdapter())
                .serializeNulls()
                .create()
    }

    private fun getCacheOfflineControl(): CacheControl {
        return CacheControl.Builder()
                .maxStale(60, TimeUnit.SECONDS)
                .onlyIfCached()
                .build()
    }

    /**
     * 设置缓存路径
     */
    private fun getCache(): Cache {
        return cache
    }

    /**
     * 创建基本的OKHttpClient
     */
    private fun getClient(): OkHttpClient {
        var builder = OkHttpClient.Builder()

        //打印返回的日志
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
        // Added before the offline and subclass interceptors, it logs at BASIC level only the
        // request and response lines, not headers or bodies.
        builder.addInterceptor(interceptor)

        builder
                .cache(getCache())
                .addNetworkInterceptor(onlineCacheInterceptor)
                .addInterceptor(offlineCacheInterceptor)
                .connectTimeout(TIMEOUT_CONNECTED.toLong(), TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_READ.toLong(), TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_WRITE.toLong(), TimeUnit.SECONDS)

        // Runs after the built-in setup, so a subclass can append interceptors behind the offline
        // rewrite or override the cache and timeouts set above.
        handleBuilder(builder)

        return builder.build()
    }

    /**
     * 根据接口获取代理类
     */
    fun <S> getService(serviceClass: Class<S>, baseUrl: String): S {
        // A new OkHttpClient is built on every call; all of them share the one Cache.
        return Retrofit.Builder()
                .client(getClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(getCreateGson()))
                .baseUrl(baseUrl)
                .build()
                .create(serviceClass)
    }

}
