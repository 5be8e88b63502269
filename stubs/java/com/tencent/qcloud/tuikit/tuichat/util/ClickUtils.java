// Stand-in for TUIChat's ClickUtils: tells a second tap on the same view within half a second from a new one.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.os.SystemClock;

public class ClickUtils {
    private static long lastClick;
    private static int lastId;

    public static boolean isFastDoubleClick(int id) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = id == lastId && lastClick != 0 && now - lastClick < 500;
        lastClick = now;
        lastId = id;
        return fast;
    }
}
