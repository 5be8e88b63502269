// Stand-in for the customised TUIChat's CustomReserveShareBean: a shared reservation (reserveId, title), shown as "[预约分享] title".
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.JsonObject;

public class CustomReserveShareBean extends TUIMessageBean {
    public int reserveId;
    public String title = "";

    @Override
    protected void onProcessData(JsonObject json) {
        reserveId = json.has("reserveId") ? json.get("reserveId").getAsInt() : 0;
        title = str(json, "title");
    }

    @Override
    public String getExtra() { return "[预约分享] " + title; }
}
