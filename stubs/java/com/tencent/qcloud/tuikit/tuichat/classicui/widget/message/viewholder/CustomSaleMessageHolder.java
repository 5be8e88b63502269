// Stand-in for the customised TUIChat's CustomSaleMessageHolder: the recommended-product card row; a tap opens its page in the app's web screen.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCardSaleBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CustomSaleMessageHolder extends MessageContentHolder {
    public CustomSaleMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        CustomCardSaleBean card = (CustomCardSaleBean) msg;
        itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("web_title_key", card.title);
            bundle.putString("web_url_key", card.url);
            TUICore.startActivity(v.getContext(), "WebViewerActivity", bundle, -1);
        });
    }
}
