// Stand-in for the customised TUIChat's CustomViolationMessageHolder: the violation-progress row; a tap asks the app (broadcast "...services.ViolationAction") to show its violation notice.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Intent;
import android.view.View;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CustomViolationMessageHolder extends MessageContentHolder {
    public CustomViolationMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        itemView.setOnClickListener(v -> v.getContext().sendBroadcast(
                new Intent(v.getContext().getPackageName() + ".services.ViolationAction").setPackage(v.getContext().getPackageName())));
    }
}
