// Stand-in for EasyPermission (com.zyq.easypermission): look of the "open app settings" dialog.
package com.zyq.easypermission.bean;

import android.graphics.Color;
import android.view.Gravity;

public class EasyAppSettingDialogStyle {

    public enum DialogStyle { STYLE_CUSTOM }

    public final DialogStyle style;
    public int titleGravity = Gravity.START;
    public int buttonThemeColor = Color.BLACK;

    public EasyAppSettingDialogStyle(DialogStyle style) {
        this.style = style;
    }

    public EasyAppSettingDialogStyle setTitleGravity(int gravity) {
        titleGravity = gravity;
        return this;
    }

    public EasyAppSettingDialogStyle setButtonThemeColor(String color) {
        buttonThemeColor = Color.parseColor(color);
        return this;
    }
}
