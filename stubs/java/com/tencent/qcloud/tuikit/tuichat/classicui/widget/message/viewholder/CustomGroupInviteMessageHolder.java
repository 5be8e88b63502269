// Stand-in for the customised TUIChat's CustomGroupInviteMessageHolder: the invitation row; a tap opens the app's invite screen for the invited user (toUserID).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CustomGroupInviteMessageHolder extends MessageContentHolder {
    public CustomGroupInviteMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("tuiMessage", msg);
            bundle.putString("toUserID", msg.getUserID());
            TUICore.startActivity(v.getContext(), "GroupJoinInviteActivity", bundle, -1);
        });
    }
}
