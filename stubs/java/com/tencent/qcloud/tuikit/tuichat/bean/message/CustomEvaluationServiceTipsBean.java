// Stand-in for the customised TUIChat's CustomEvaluationServiceTipsBean: a notice about the service evaluation (content), shown as "[评价提示] content".
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.JsonObject;

public class CustomEvaluationServiceTipsBean extends TUIMessageBean {
    public String content = "";

    @Override
    protected void onProcessData(JsonObject json) {
        content = str(json, "content");
    }

    @Override
    public String getExtra() { return "[评价提示] " + content; }
}
