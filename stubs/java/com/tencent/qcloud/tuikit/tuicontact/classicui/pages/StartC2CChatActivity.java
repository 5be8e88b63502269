// Stand-in for TUIContact's StartC2CChatActivity: picks a friend and opens the one-to-one chat with them.
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;

public class StartC2CChatActivity extends BaseLightActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("发起会话");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        for (V2TIMUserFullInfo friend : V2TIMManager.getInstance().getFriends()) {
            String name = friend.getNickName() == null || friend.getNickName().isEmpty() ? friend.getUserID() : friend.getNickName();
            TextView row = new TextView(this);
            row.setText(name);
            row.setPadding(24, 24, 24, 24);
            row.setOnClickListener(v -> {
                ContactStartChatUtils.startChatActivity(friend.getUserID(), name);
                finish();
            });
            root.addView(row);
        }
        setContentView(root);
    }
}
