// Stand-in for TUIContact's FriendProfileActivity: shows a user (extra "content": ContactItemBean) or group (GroupInfo); adds the friend / joins the group, then opens the chat.
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;

public class FriendProfileActivity extends BaseLightActivity {
    private Button actionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object content = getIntent().getSerializableExtra("content");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView info = new TextView(this);
        info.setPadding(24, 24, 24, 24);
        root.addView(info);
        actionButton = new Button(this);
        root.addView(actionButton);
        setContentView(root);
        if (content instanceof ContactItemBean) {
            ContactItemBean bean = (ContactItemBean) content;
            info.setText(bean.nickName + "\nID: " + bean.id);
            showUser(bean, V2TIMManager.getInstance().isFriend(bean.id));
        } else if (content instanceof GroupInfo) {
            GroupInfo group = (GroupInfo) content;
            info.setText(group.groupName + "\nID: " + group.id);
            showGroup(group, V2TIMManager.getGroupManager().isMember(group.id));
        } else {
            info.setText("无资料");
            actionButton.setEnabled(false);
        }
    }

    private void showUser(ContactItemBean bean, boolean friend) {
        actionButton.setText(friend ? "发消息" : "添加好友");
        actionButton.setOnClickListener(v -> {
            if (friend) {
                ContactStartChatUtils.startChatActivity(bean.id, bean.nickName);
                finish();
            } else {
                V2TIMManager.getInstance().addFriend(bean.id, callback(() -> showUser(bean, true)));
            }
        });
    }

    private void showGroup(GroupInfo group, boolean member) {
        actionButton.setText(member ? "进入群聊" : "加入群聊");
        actionButton.setOnClickListener(v -> {
            if (member) {
                ContactStartChatUtils.startChatGroupActivity(group.id, group.groupName, group.groupType, group.faceUrl);
                finish();
            } else {
                V2TIMManager.getGroupManager().joinGroup(group.id, callback(() -> showGroup(group, true)));
            }
        });
    }

    private static V2TIMCallback callback(Runnable onSuccess) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() { onSuccess.run(); }

            @Override
            public void onError(int code, String desc) { ToastUtil.toastShortMessage(desc); }
        };
    }
}
