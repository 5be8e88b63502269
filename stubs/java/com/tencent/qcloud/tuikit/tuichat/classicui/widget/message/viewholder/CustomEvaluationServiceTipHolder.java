// Stand-in for the customised TUIChat's CustomEvaluationServiceTipHolder: the evaluation notice row (text only).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;

public class CustomEvaluationServiceTipHolder extends MessageContentHolder {
    public CustomEvaluationServiceTipHolder(View itemView) {
        super(itemView);
    }
}
