// Stand-in for the customised TUIChat's CustomNoteShareBean: a custom message registered by the app, shown as "[笔记分享]".
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class CustomNoteShareBean extends TUIMessageBean {
    @Override
    public String getExtra() { return "[笔记分享]"; }
}
