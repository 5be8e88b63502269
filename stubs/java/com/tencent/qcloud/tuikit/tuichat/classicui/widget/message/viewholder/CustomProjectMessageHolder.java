// Stand-in for the customised TUIChat's CustomProjectMessageHolder: the chat row of a custom message the app registers.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;

public class CustomProjectMessageHolder extends MessageContentHolder {
    public CustomProjectMessageHolder(View itemView) {
        super(itemView);
    }
}
