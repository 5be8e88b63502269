// Stand-in for the customised kit's PopMenuAction: one pop-up menu entry (name, icon, click listener).
package com.tencent.qcloud.tuikit.timcommon.component.action;

public class PopMenuAction {
    private final String actionName;
    private final int iconResId;
    private PopActionClickListener actionClickListener;

    public PopMenuAction(String actionName, int iconResId) {
        this.actionName = actionName;
        this.iconResId = iconResId;
    }

    public String getActionName() { return actionName; }

    public int getIconResId() { return iconResId; }

    public void setActionClickListener(PopActionClickListener listener) { this.actionClickListener = listener; }

    public PopActionClickListener getActionClickListener() { return actionClickListener; }
}
