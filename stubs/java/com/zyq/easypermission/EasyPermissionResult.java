// Stand-in for EasyPermission (com.zyq.easypermission): the result callback of a permission request.
package com.zyq.easypermission;

import java.util.List;

public abstract class EasyPermissionResult {

    /** Every requested permission is granted. */
    public void onPermissionsAccess(int requestCode) {
    }

    /** At least one permission was refused; {@code permissions} lists the refused ones. */
    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
    }
}
