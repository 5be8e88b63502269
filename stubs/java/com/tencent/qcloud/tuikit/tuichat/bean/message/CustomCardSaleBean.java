// Stand-in for the customised TUIChat's CustomCardSaleBean: a custom message registered by the app, shown as "[推荐产品]".
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class CustomCardSaleBean extends TUIMessageBean {
    @Override
    public String getExtra() { return "[推荐产品]"; }
}
