// Stand-in for the customised TUIChat's CustomCardProjectBean: a recommended project card (title, url), shown as "[推荐项目] title".
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.JsonObject;

public class CustomCardProjectBean extends TUIMessageBean {
    public String title = "";
    public String url = "";

    @Override
    protected void onProcessData(JsonObject json) {
        title = str(json, "title");
        url = str(json, "url");
    }

    @Override
    public String getExtra() { return "[推荐项目] " + title; }
}
