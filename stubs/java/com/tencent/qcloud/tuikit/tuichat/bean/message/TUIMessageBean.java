// Stand-in for TUIChat's message bean base: a custom (JSON) message of the in-process IM as a chat screen shows it.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public class TUIMessageBean implements Serializable {
    protected String msgID;
    protected String sender;
    protected String userID;
    protected boolean self;
    protected long timestamp;
    protected String data;

    /** Takes the message's id, sender, time and custom data, then lets the subclass read the data. */
    public void onProcessMessage(V2TIMMessage message) {
        msgID = message.getMsgID();
        sender = message.getSender();
        userID = message.getUserID();
        self = message.isSelf();
        timestamp = message.getTimestamp();
        data = message.getCustomData();
        onProcessData(JsonParser.parseString(data).getAsJsonObject());
    }

    protected void onProcessData(JsonObject json) {
    }

    public String getMsgID() { return msgID; }

    public String getSender() { return sender; }

    /** The receiver of a one-to-one message. */
    public String getUserID() { return userID; }

    public String getData() { return data; }

    /** The text a chat row shows for this message. */
    public String getExtra() { return "[自定义消息]"; }

    protected static String str(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }
}
