// Stand-in for EasyPermission (com.zyq.easypermission): the reason shown while permissions are asked.
package com.zyq.easypermission.bean;

public class PermissionAlertInfo {
    public final String title;
    public final String message;

    public PermissionAlertInfo(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
