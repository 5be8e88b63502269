/*
 * Orders int arrays by delegating each comparison to CameraCapture.compareInts, through one shared
 * instance that holds no state.
 */
package com.tencent.liteav.videoproducer.capture.callback;

import java.util.Comparator;

final class IntArrayComparator implements Comparator {
    private static final IntArrayComparator instance = new IntArrayComparator();

    private IntArrayComparator() {
    }

    public static Comparator getInstance() {
        return instance;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Both arguments must be int arrays; any other type throws ClassCastException.
        int[] lhs = (int[]) o1;
        int[] rhs = (int[]) o2;
        return CameraCapture.compareInts(lhs, rhs);
    }
}
