/*
 * Checks three common-module rules. Null and empty JSON values are read as zero or empty strings.
 * Stored values survive a simulated restart. Activities start by their simple name through the
 * route table. The first test serves one fixed body from a JDK HttpServer on a free local port. It
 * calls two ApiService methods through a BaseNetClient whose builder hook adds nothing, so only
 * the client's own Gson setup shapes the result.
 */
package com.misanix.common

import com.misanix.common.core.network.api.ApiService
import com.misanix.common.core.network.client.BaseNetClient
import com.misanix.common.core.route.ComMonCore
import com.misanix.common.core.route.ComMonRouter
import com.misanix.common.util.spmm.SpMMKVUtils
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.net.InetSocketAddress

/**
 * Runs under Robolectric because storage and routing need an Android application.
 */
@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {

    @Test
    fun gsonDefaults_nullAndEmptyValuesBecomeZeroAndEmptyString() {
        val body = """{"code":200,"message":"","data":{"id":null,"name":null,"defaultDay":"","distance":""}}"""
        // Port 0 lets the system pick a free port. Every path answers 200 with the same body.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val bytes = body.toByteArray()
                ex.sendResponseHeaders(200, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
            start()
        }
        try {
            val api = object : BaseNetClient() {
                override fun handleBuilder(builder: OkHttpClient.Builder) {}
            }.getService(ApiService::class.java, "http://127.0.0.1:${server.address.port}/")
            // A null id reads as 0, a null name as "", and an empty defaultDay as 0L.
            val term = api.asyncReserveTerm(hashMapOf("appointmentId" to 1)).blockingFirst().data!!
            assertEquals(0, term.id)
            assertEquals("", term.name)
            assertEquals(0L, term.defaultDay)
            val hospital = api.syncHospitalHome(okhttp3.RequestBody.Companion.create(null, "{}")).blockingFirst().data!!
            // The empty distance string reads as 0.0, compared with no tolerance.
            assertEquals(0.0, hospital.distance, 0.0)
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server running.
            server.stop(0)
        }
    }

    @Test
    fun storage_survivesARestart() {
        val app = RuntimeEnvironment.getApplication()
        SpMMKVUtils.initMmkv(app)
        SpMMKVUtils.put("isLogin", true)
        SpMMKVUtils.put("token", "t-1")
        SpMMKVUtils.put("user_id", 7)
        // a new process: no preferences held in memory, only what is on disk
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null)
        SpMMKVUtils.initMmkv(app)
        assertEquals(true, SpMMKVUtils.getBoolean("isLogin"))
        assertEquals("t-1", SpMMKVUtils.getString("token"))
        assertEquals(7, SpMMKVUtils.getInt("user_id"))
        // A key never stored reads as an empty string.
        assertEquals("", SpMMKVUtils.getString("chat_number"))
    }

    @Test
    fun routeTable_startsTheManifestActivityBySimpleName() {
        val app = RuntimeEnvironment.getApplication()
        ComMonRouter.init(app)
        // The simple name is enough to resolve an activity from a library package declared in the
        // manifest.
        ComMonCore.startActivity("QRActivity")
        assertEquals("cn.bertsir.zbar.QRActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }
}
