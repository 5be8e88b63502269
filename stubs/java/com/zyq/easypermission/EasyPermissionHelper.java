// Stand-in for EasyPermission (com.zyq.easypermission): asks Android for permissions from the top activity and reports the answer.
package com.zyq.easypermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zyq.easypermission.bean.EasyAppSettingDialogStyle;
import com.zyq.easypermission.bean.EasyTopAlertStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EasyPermissionHelper {

    private static final EasyPermissionHelper INSTANCE = new EasyPermissionHelper();

    private Context context;
    private Activity topActivity;
    private EasyAppSettingDialogStyle dialogStyle = new EasyAppSettingDialogStyle(EasyAppSettingDialogStyle.DialogStyle.STYLE_CUSTOM);
    private EasyTopAlertStyle topAlertStyle = new EasyTopAlertStyle(EasyTopAlertStyle.AlertStyle.STYLE_DEFAULT);
    private final Map<Integer, EasyPermission> pending = new HashMap<>();
    private TextView topAlert;

    public static EasyPermissionHelper getInstance() {
        return INSTANCE;
    }

    /** Follows the resumed activity, from which requests are made. */
    public void init(Application application) {
        context = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) { topActivity = activity; }
            @Override public void onActivityDestroyed(Activity activity) { if (topActivity == activity) topActivity = null; }
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        });
    }

    public boolean hasPermission(String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public void setDialogStyle(EasyAppSettingDialogStyle style) {
        dialogStyle = style;
    }

    public void setTopAlertStyle(EasyTopAlertStyle style) {
        topAlertStyle = style;
    }

    void request(EasyPermission permission) {
        EasyPermissionConfig.log("request " + permission.requestCode);
        if (hasPermission(permission.perms)) {
            if (permission.result != null) permission.result.onPermissionsAccess(permission.requestCode);
            return;
        }
        Activity activity = topActivity;
        if (activity == null) return;
        pending.put(permission.requestCode, permission);
        showTopAlert(activity, permission);
        ActivityCompat.requestPermissions(activity, permission.perms, permission.requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        EasyPermission permission = pending.remove(requestCode);
        if (permission == null) return;
        hideTopAlert();
        List<String> refused = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) refused.add(permissions[i]);
        }
        if (refused.isEmpty()) {
            if (permission.result != null) permission.result.onPermissionsAccess(requestCode);
        } else if (permission.autoOpenAppDetails) {
            showAppSettingDialog(activity, permission, refused);
        } else if (permission.result != null) {
            permission.result.onPermissionsDismiss(requestCode, refused);
        }
    }

    /** Back from the app settings page: reports what the user left granted. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        EasyPermission permission = pending.remove(requestCode);
        if (permission == null || permission.result == null) return;
        List<String> refused = new ArrayList<>();
        for (String perm : permission.perms) {
            if (!hasPermission(perm)) refused.add(perm);
        }
        if (refused.isEmpty()) permission.result.onPermissionsAccess(requestCode);
        else permission.result.onPermissionsDismiss(requestCode, refused);
    }

    private void showAppSettingDialog(Activity activity, EasyPermission permission, List<String> refused) {
        TextView title = new TextView(activity);
        title.setText(permission.alertInfo != null ? permission.alertInfo.title : "");
        title.setGravity(dialogStyle.titleGravity);
        title.setPadding(48, 36, 48, 0);
        title.setTextSize(18);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setCustomTitle(title)
                .setMessage(permission.alertInfo != null ? permission.alertInfo.message : "")
                .setNegativeButton("取消", (d, w) -> {
                    if (permission.result != null) permission.result.onPermissionsDismiss(permission.requestCode, refused);
                })
                .setPositiveButton("去设置", (d, w) -> {
                    pending.put(permission.requestCode, permission);
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivityForResult(intent, permission.requestCode);
                })
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(dialogStyle.buttonThemeColor);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(dialogStyle.buttonThemeColor);
    }

    /** The reason for the request, as a banner over the top of the screen while Android asks. */
    private void showTopAlert(Activity activity, EasyPermission permission) {
        hideTopAlert();
        if (permission.alertInfo == null) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return;
        topAlert = new TextView(activity);
        topAlert.setText(permission.alertInfo.title + "\n" + permission.alertInfo.message);
        topAlert.setTextColor(Color.BLACK);
        topAlert.setBackgroundColor(Color.WHITE);
        topAlert.setPadding(36, 36, 36, 36);
        content.addView(topAlert, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    private void hideTopAlert() {
        if (topAlert != null && topAlert.getParent() instanceof ViewGroup) {
            ((ViewGroup) topAlert.getParent()).removeView(topAlert);
        }
        topAlert = null;
    }
}
