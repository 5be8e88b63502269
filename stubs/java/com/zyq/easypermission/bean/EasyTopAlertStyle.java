// Stand-in for EasyPermission (com.zyq.easypermission): look of the reason banner shown on top of the screen.
package com.zyq.easypermission.bean;

public class EasyTopAlertStyle {

    public enum AlertStyle { STYLE_DEFAULT }

    public final AlertStyle style;

    public EasyTopAlertStyle(AlertStyle style) {
        this.style = style;
    }
}
