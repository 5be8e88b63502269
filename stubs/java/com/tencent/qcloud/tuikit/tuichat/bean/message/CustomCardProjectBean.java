// Stand-in for the customised TUIChat's CustomCardProjectBean: a custom message registered by the app, shown as "[推荐项目]".
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class CustomCardProjectBean extends TUIMessageBean {
    @Override
    public String getExtra() { return "[推荐项目]"; }
}
