// Stand-in for the customised TUIChat's CustomQuestionnaireBean: a questionnaire sent to a group (id, title, groupId), shown as "[问卷调查] title".
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.JsonObject;

public class CustomQuestionnaireBean extends TUIMessageBean {
    public int id;
    public String title = "";
    public String groupId = "";

    @Override
    protected void onProcessData(JsonObject json) {
        id = json.has("id") ? json.get("id").getAsInt() : 0;
        title = str(json, "title");
        groupId = str(json, "groupId");
    }

    @Override
    public String getExtra() { return "[问卷调查] " + title; }
}
