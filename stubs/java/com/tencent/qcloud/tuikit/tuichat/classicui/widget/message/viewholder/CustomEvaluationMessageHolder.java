// Stand-in for the customised TUIChat's CustomEvaluationMessageHolder: the chat row of a custom message the app registers.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;

public class CustomEvaluationMessageHolder extends MessageContentHolder {
    public CustomEvaluationMessageHolder(View itemView) {
        super(itemView);
    }
}
