// Stand-in for the video SDK's camera capture: orders int arrays (e.g. fps ranges) element by element, then by length.
package com.tencent.liteav.videoproducer.capture.callback;

public class CameraCapture {
    public static int compareInts(int[] lhs, int[] rhs) {
        for (int i = 0; i < Math.min(lhs.length, rhs.length); i++) {
            if (lhs[i] != rhs[i]) return Integer.compare(lhs[i], rhs[i]);
        }
        return Integer.compare(lhs.length, rhs.length);
    }
}
