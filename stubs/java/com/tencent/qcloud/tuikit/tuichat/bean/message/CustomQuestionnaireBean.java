// Stand-in for the customised TUIChat's CustomQuestionnaireBean: a custom message registered by the app, shown as "[问卷调查]".
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class CustomQuestionnaireBean extends TUIMessageBean {
    @Override
    public String getExtra() { return "[问卷调查]"; }
}
