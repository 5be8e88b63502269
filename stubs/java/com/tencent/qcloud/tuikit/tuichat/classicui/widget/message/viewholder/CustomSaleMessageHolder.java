// Stand-in for the customised TUIChat's CustomSaleMessageHolder: the chat row of a custom message the app registers.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;

public class CustomSaleMessageHolder extends MessageContentHolder {
    public CustomSaleMessageHolder(View itemView) {
        super(itemView);
    }
}
