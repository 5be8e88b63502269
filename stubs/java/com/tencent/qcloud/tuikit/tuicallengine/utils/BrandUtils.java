// Stand-in for TUICallEngine's BrandUtils: whether the device is a vivo phone.
package com.tencent.qcloud.tuikit.tuicallengine.utils;

import android.os.Build;

public class BrandUtils {
    public static boolean isBrandVivo() {
        return "vivo".equalsIgnoreCase(Build.BRAND) || "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
