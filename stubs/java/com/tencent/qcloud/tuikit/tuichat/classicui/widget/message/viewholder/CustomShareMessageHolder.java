// Stand-in for the customised TUIChat's CustomShareMessageHolder: the chat row of a custom message the app registers.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;

public class CustomShareMessageHolder extends MessageContentHolder {
    public CustomShareMessageHolder(View itemView) {
        super(itemView);
    }
}
