// Stand-in for EasyPermission (com.zyq.easypermission): global switches.
package com.zyq.easypermission;

import android.util.Log;

public final class EasyPermissionConfig {

    static boolean debug;

    public static void setDebug(boolean debug) {
        EasyPermissionConfig.debug = debug;
    }

    static void log(String message) {
        if (debug) Log.d("EasyPermission", message);
    }
}
