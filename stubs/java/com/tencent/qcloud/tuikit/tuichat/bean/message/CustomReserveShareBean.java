// Stand-in for the customised TUIChat's CustomReserveShareBean: a custom message registered by the app, shown as "[预约分享]".
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class CustomReserveShareBean extends TUIMessageBean {
    @Override
    public String getExtra() { return "[预约分享]"; }
}
