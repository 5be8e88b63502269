// Stand-in for the customised TUIChat's CustomEvaluationServiceBean: a custom message registered by the app, shown as "[服务评价]".
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class CustomEvaluationServiceBean extends TUIMessageBean {
    @Override
    public String getExtra() { return "[服务评价]"; }
}
