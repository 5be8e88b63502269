// Stand-in for TUIChat's message view holder base: a chat row that shows a custom message bean.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class MessageContentHolder extends RecyclerView.ViewHolder {
    public MessageContentHolder(View itemView) {
        super(itemView);
    }

    /** itemView is the row's TextView. */
    public void layoutViews(TUIMessageBean msg, int position) {
        ((TextView) itemView).setText(msg.getExtra());
    }
}
