// Stand-in for TUICore's TUIBuild: the device's Android API level.
package com.tencent.qcloud.tuicore.util;

import android.os.Build;

public class TUIBuild {
    public static int getVersionInt() { return Build.VERSION.SDK_INT; }
}
