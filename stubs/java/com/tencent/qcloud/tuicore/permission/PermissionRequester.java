// Stand-in for TUICore's PermissionRequester: checks whether the app holds a permission ("PermissionOverlayWindows" = draw over apps).
package com.tencent.qcloud.tuicore.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.tencent.qcloud.tuicore.TUILogin;

public class PermissionRequester {
    private final String[] permissions;

    private PermissionRequester(String[] permissions) { this.permissions = permissions; }

    public static PermissionRequester newInstance(String... permissions) { return new PermissionRequester(permissions); }

    public boolean has() {
        Context context = TUILogin.getAppContext();
        for (String p : permissions) {
            if ("PermissionOverlayWindows".equals(p)) {
                if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(context)) return false;
            } else if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
