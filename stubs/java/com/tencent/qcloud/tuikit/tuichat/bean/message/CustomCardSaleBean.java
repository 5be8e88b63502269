// Stand-in for the customised TUIChat's CustomCardSaleBean: a recommended product card (title, url), shown as "[推荐产品] title".
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.JsonObject;

public class CustomCardSaleBean extends TUIMessageBean {
    public String title = "";
    public String url = "";

    @Override
    protected void onProcessData(JsonObject json) {
        title = str(json, "title");
        url = str(json, "url");
    }

    @Override
    public String getExtra() { return "[推荐产品] " + title; }
}
