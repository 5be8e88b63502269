// Stand-in for the customised TUIChat's CustomGroupInviteBean: a group invitation message (group id, name, avatar, joined flag).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class CustomGroupInviteBean extends TUIMessageBean {
    public String groupId = "";
    public String groupName = "";
    public String groupUrl = "";
    public boolean isJoined;
    public boolean isSelf;
    public long messageTime;

    @Override
    protected void onProcessData(JsonObject json) {
        groupId = str(json, "groupId");
        groupName = str(json, "groupName");
        groupUrl = str(json, "groupUrl");
        isJoined = json.has("isJoined") && json.get("isJoined").getAsBoolean();
        isSelf = self;
        messageTime = timestamp;
    }

    /** Marks the invitation as joined in the message data (C2CChatPresenter.modifyMessage stores it). */
    public void setCustomInviteMessage() {
        isJoined = true;
        JsonObject json = JsonParser.parseString(data).getAsJsonObject();
        json.addProperty("isJoined", true);
        data = json.toString();
    }

    @Override
    public String getExtra() { return "[群聊邀请] " + groupName + (isJoined ? " (已加入)" : ""); }
}
