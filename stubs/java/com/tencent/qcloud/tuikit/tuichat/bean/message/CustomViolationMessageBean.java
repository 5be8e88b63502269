// Stand-in for the customised TUIChat's CustomViolationMessageBean: a custom message registered by the app, shown as "[违规处理进度]".
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class CustomViolationMessageBean extends TUIMessageBean {
    @Override
    public String getExtra() { return "[违规处理进度]"; }
}
