// Stand-in for the customised TUIChat's CustomReserveShareMessageHolder: the shared-reservation row; a tap opens the reservation's detail screen.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomReserveShareBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CustomReserveShareMessageHolder extends MessageContentHolder {
    public CustomReserveShareMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        CustomReserveShareBean reserve = (CustomReserveShareBean) msg;
        itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("reserve_id_key", reserve.reserveId);
            TUICore.startActivity(v.getContext(), "ReserveInfoActivity", bundle, -1);
        });
    }
}
