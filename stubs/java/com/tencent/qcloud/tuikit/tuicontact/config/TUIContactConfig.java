// Stand-in for TUIContact's TUIContactConfig: whether contact screens show online status.
package com.tencent.qcloud.tuikit.tuicontact.config;

public class TUIContactConfig {
    private static final TUIContactConfig instance = new TUIContactConfig();
    private boolean showUserStatus;

    public static TUIContactConfig getInstance() { return instance; }

    public void setShowUserStatus(boolean show) { showUserStatus = show; }

    public boolean isShowUserStatus() { return showUserStatus; }
}
