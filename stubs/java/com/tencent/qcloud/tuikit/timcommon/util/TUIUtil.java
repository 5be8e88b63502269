// Stand-in for TIMCommon's TUIUtil: the name of the running process.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.tencent.qcloud.tuicore.TUILogin;

public class TUIUtil {
    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= 28) return Application.getProcessName();
        ActivityManager am = (ActivityManager) TUILogin.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo p : am.getRunningAppProcesses()) {
            if (p.pid == Process.myPid()) return p.processName;
        }
        return null;
    }
}
