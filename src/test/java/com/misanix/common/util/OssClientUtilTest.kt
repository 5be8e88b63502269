/*
 * Checks the object upload helper against a local HTTP server whose address reaches the helper
 * through the mxx.oss.url system property. Uploads report through the callback, possibly off the
 * test thread, so each result goes into a blocking queue that the test polls with a 10-second
 * bound. The first upload must succeed and store the file's bytes under the bucket path plus the
 * object name. The second upload lists a failing file first and expects a single failure, with
 * nothing more stored.
 */
package com.misanix.common.util

import com.misanix.common.bean.upload.MediaParamBean
import com.misanix.common.bean.upload.UploadResBean
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OssClientUtilTest {

    @Test
    fun filesArePutUnderTheirObjectNamesAndAFailedOneStopsTheUpload() {
        val stored = HashMap<String, ByteArray>()
        // Port 0 lets the system pick a free port, which is read back from server.address to build
        // the bucket url.
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Only PUT requests succeed, and any path ending in broken.jpg answers 500 to drive
            // the failure path. A successful body is stored under its request path, for example
            // /medic/20240102/a.jpg.
            val ok = exchange.requestMethod == "PUT" && !path.endsWith("broken.jpg")
            if (ok) stored[path] = exchange.requestBody.readBytes()
            // A response length of -1 sends headers with no body.
            exchange.sendResponseHeaders(if (ok) 200 else 500, -1)
            exchange.close()
        }
        server.start()
        val bucket = "http://localhost:${server.address.port}/medic/"
        // The property is set before the client is initialised and is cleared in finally, so later
        // tests see no leftover value.
        System.setProperty("mxx.oss.url", bucket)
        val file = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The queue hands each callback result to the test thread, and poll bounds the wait
        // instead of blocking forever.
        val results = LinkedBlockingQueue<Any>()
        val callBack = object : OssClientUtil.IOssCallBack {
            override fun progress(progress: Int) {}
            override fun success(mediaParamBeans: List<MediaParamBean>) {
                results.put(mediaParamBeans)
            }
            override fun failure() {
                results.put("failure")
            }
        }
        try {
            val oss = OssClientUtil.getInstance()
            oss.initOssServer(RuntimeEnvironment.getApplication())
            oss.uploadResAsyncByPath(listOf(UploadResBean(file.path, "20240102/a.jpg", UploadResBean.TYPE_AVATAR)), callBack)
            assertEquals(listOf(MediaParamBean(bucket + "20240102/a.jpg")), results.poll(10, TimeUnit.SECONDS))
            assertArrayEquals(byteArrayOf(1, 2, 3), stored["/medic/20240102/a.jpg"])

            oss.uploadResAsyncByPath(listOf(UploadResBean(file.path, "broken.jpg", 0), UploadResBean(file.path, "b.jpg", 0)), callBack)
            assertEquals("failure", results.poll(10, TimeUnit.SECONDS))
            // The key set is unchanged after the failure, which shows that b.jpg, listed after
            // broken.jpg, never reached the server store.
            assertEquals(setOf("/medic/20240102/a.jpg"), stored.keys)
        } finally {
            server.stop(0)
            System.clearProperty("mxx.oss.url")
        }
    }
}
