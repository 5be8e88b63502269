/*
 * Runs the capture runnables by hand against a real host and uses assertSame, so the very instance
 * given must arrive at the host. The comparator is checked by sorting three fps ranges.
 */
package com.tencent.liteav.videoproducer.capture.callback

import android.hardware.camera2.CaptureRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.TotalCaptureResultBuilder
import org.robolectric.util.ReflectionHelpers

/** The camera capture callbacks hand requests and results on to their host, and order fps ranges. */
@RunWith(RobolectricTestRunner::class)
class CaptureCallbackTest {

    @Test
    fun runnablesHandOnTheirCaptureAndTheComparatorOrdersRanges() {
        val host = CameraCaptureHost()
        // CaptureRequest has no public constructor, so one is built reflectively. Its contents do
        // not matter, since only identity is checked.
        val request = ReflectionHelpers.callConstructor(CaptureRequest::class.java)
        val result = TotalCaptureResultBuilder.newBuilder().build()

        CaptureRequestRunnable.create(host, request).run()
        assertSame(request, host.lastRequest)
        CaptureResultRunnable.create(host, result, request).run()
        assertSame(result, host.lastResult)

        // The cast lets the comparator's single instance sort a list of IntArray.
        @Suppress("UNCHECKED_CAST")
        val ranges = listOf(intArrayOf(15, 30), intArrayOf(7, 30), intArrayOf(15, 15))
            .sortedWith(IntArrayComparator.getInstance() as Comparator<IntArray>)
        // Ranges order by lower bound first, then by upper bound: [7,30] before [15,15] before
        // [15,30].
        assertEquals(listOf(listOf(7, 30), listOf(15, 15), listOf(15, 30)), ranges.map { it.toList() })
    }
}
