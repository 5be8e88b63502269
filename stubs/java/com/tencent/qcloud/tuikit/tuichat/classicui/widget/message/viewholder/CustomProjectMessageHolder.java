// Stand-in for the customised TUIChat's CustomProjectMessageHolder: the recommended-project card row; a tap opens its page in the app's web screen.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCardProjectBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CustomProjectMessageHolder extends MessageContentHolder {
    public CustomProjectMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        CustomCardProjectBean card = (CustomCardProjectBean) msg;
        itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("web_title_key", card.title);
            bundle.putString("web_url_key", card.url);
            TUICore.startActivity(v.getContext(), "WebViewerActivity", bundle, -1);
        });
    }
}
