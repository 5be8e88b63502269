// Stand-in for the customised TUIContact's StartContactSelectActivity: picks a friend to share the note into (posts a ChatEvent) and answers result 7777.
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.event.ChatEvent;

import org.greenrobot.eventbus.EventBus;

public class StartContactSelectActivity extends BaseLightActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择联系人");
        int fromType = getIntent().getIntExtra("discover_note_type_key", 1);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        for (V2TIMUserFullInfo friend : V2TIMManager.getInstance().getFriends()) {
            String name = friend.getNickName() == null || friend.getNickName().isEmpty() ? friend.getUserID() : friend.getNickName();
            TextView row = new TextView(this);
            row.setText(name);
            row.setPadding(24, 24, 24, 24);
            row.setOnClickListener(v -> {
                EventBus.getDefault().post(new ChatEvent().setSendType(1).setChatId(friend.getUserID())
                        .setUrl(friend.getFaceUrl()).setName(name).setGroup(false).setContent("").setFrom(fromType));
                setResult(7777);
                finish();
            });
            root.addView(row);
        }
        setContentView(root);
    }
}
