// Stand-in for the customised TUIChat's CustomQuestionnaireHolder: the chat row of a custom message the app registers.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;

public class CustomQuestionnaireHolder extends MessageContentHolder {
    public CustomQuestionnaireHolder(View itemView) {
        super(itemView);
    }
}
