// Stand-in for the customised TUIChat's CustomEvaluationServiceTipsBean: a custom message registered by the app, shown as "[评价提示]".
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class CustomEvaluationServiceTipsBean extends TUIMessageBean {
    @Override
    public String getExtra() { return "[评价提示]"; }
}
