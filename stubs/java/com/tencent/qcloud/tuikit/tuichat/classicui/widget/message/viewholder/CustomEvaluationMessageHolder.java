// Stand-in for the customised TUIChat's CustomEvaluationMessageHolder: the service-evaluation row; a tap opens the app's evaluation form for this message and its sender.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CustomEvaluationMessageHolder extends MessageContentHolder {
    public CustomEvaluationMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("evaluation_sender_key", msg.getSender());
            bundle.putString("evaluation_msg_id_key", msg.getMsgID());
            TUICore.startActivity(v.getContext(), "EvaluationFormActivity", bundle, -1);
        });
    }
}
