// Stand-in for TUICore's ClickUtils: tells a second tap within half a second from a new one.
package com.tencent.qcloud.tuicore.util;

import android.os.SystemClock;

public class ClickUtils {
    private static long lastClick;

    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClick != 0 && now - lastClick < 500;
        lastClick = now;
        return fast;
    }
}
