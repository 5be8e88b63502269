// Stand-in for the customised TUIChat's CustomReserveShareMessageHolder: the chat row of a custom message the app registers.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;

public class CustomReserveShareMessageHolder extends MessageContentHolder {
    public CustomReserveShareMessageHolder(View itemView) {
        super(itemView);
    }
}
