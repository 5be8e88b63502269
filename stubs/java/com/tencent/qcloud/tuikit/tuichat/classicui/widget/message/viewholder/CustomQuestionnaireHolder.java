// Stand-in for the customised TUIChat's CustomQuestionnaireHolder: the questionnaire row; a tap opens the app's questionnaire page for answering.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomQuestionnaireBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CustomQuestionnaireHolder extends MessageContentHolder {
    public CustomQuestionnaireHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        CustomQuestionnaireBean question = (CustomQuestionnaireBean) msg;
        itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("question_id_key", question.id);
            bundle.putString("question_groupid_key", question.groupId);
            TUICore.startActivity(v.getContext(), "GroupQuestionWebActivity", bundle, -1);
        });
    }
}
