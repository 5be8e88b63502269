// Stand-in for the customised TUIChat's CustomViolationMessageHolder: the chat row of a custom message the app registers.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;

public class CustomViolationMessageHolder extends MessageContentHolder {
    public CustomViolationMessageHolder(View itemView) {
        super(itemView);
    }
}
