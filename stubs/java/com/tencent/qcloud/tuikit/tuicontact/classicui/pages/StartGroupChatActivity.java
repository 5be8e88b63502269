// Stand-in for TUIContact's StartGroupChatActivity: names a new group (extra "type" = kind), picks friends, creates it and opens its chat.
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;

import java.util.ArrayList;
import java.util.List;

public class StartGroupChatActivity extends BaseLightActivity {
    private static final String[] TYPES = {"Work", "Public", "Meeting", "Community"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra("type", 1);
        String groupType = TYPES[Math.max(0, Math.min(type, TYPES.length - 1))];
        setTitle("创建群聊");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText nameEdit = new EditText(this);
        nameEdit.setHint("群名称");
        root.addView(nameEdit);
        List<CheckBox> boxes = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (V2TIMUserFullInfo friend : V2TIMManager.getInstance().getFriends()) {
            CheckBox box = new CheckBox(this);
            box.setText(friend.getNickName() == null || friend.getNickName().isEmpty() ? friend.getUserID() : friend.getNickName());
            boxes.add(box);
            ids.add(friend.getUserID());
            root.addView(box);
        }
        Button create = new Button(this);
        create.setText("创建");
        create.setOnClickListener(v -> {
            List<String> members = new ArrayList<>();
            for (int i = 0; i < boxes.size(); i++) if (boxes.get(i).isChecked()) members.add(ids.get(i));
            String name = nameEdit.getText().toString().trim();
            if (name.isEmpty()) {
                ToastUtil.toastShortMessage("群名称不能为空");
                return;
            }
            V2TIMManager.getGroupManager().createGroup(groupType, name, members, new V2TIMValueCallback<String>() {
                @Override
                public void onSuccess(String groupID) {
                    ContactStartChatUtils.startChatGroupActivity(groupID, name, groupType, null);
                    finish();
                }

                @Override
                public void onError(int code, String desc) {
                    ToastUtil.toastShortMessage(desc);
                }
            });
        });
        root.addView(create);
        setContentView(root);
    }
}
