// Stand-in for the customised TUIContact's AddMoreActivity: searches a user (or, with extra "isGroup", a group) by id and opens its profile; subclasses may turn the typed text into the id first.
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuicontact.presenter.AddMorePresenter;

import java.io.Serializable;

public class AddMoreActivity extends BaseLightActivity {
    protected EditText searchEdit;
    protected boolean mIsGroup;
    private TextView resultView;
    private final AddMorePresenter presenter = new AddMorePresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsGroup = getIntent().getBooleanExtra("isGroup", false);
        setTitle(mIsGroup ? "添加群聊" : "添加好友");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        searchEdit = new EditText(this);
        searchEdit.setHint(mIsGroup ? "群ID" : "用户ID");
        root.addView(searchEdit);
        Button search = new Button(this);
        search.setText("搜索");
        search.setOnClickListener(v -> searchFriend());
        root.addView(search);
        resultView = new TextView(this);
        resultView.setPadding(24, 24, 24, 24);
        root.addView(resultView);
        setContentView(root);
    }

    protected void searchFriend() {
        searchGroup(searchEdit.getText().toString().trim());
    }

    /** Looks the id up as a group when searching groups, else as a user. */
    protected void searchGroup(String id) {
        if (!mIsGroup) {
            presenter.checkFriend(id, new IUIKitCallback<ContactItemBean>() {
                @Override
                public void onSuccess(ContactItemBean data) {
                    showResult(data.nickName + " (" + data.id + ")", data);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    showResult("未找到该用户", null);
                }
            });
            return;
        }
        presenter.getGroupInfo(id, new IUIKitCallback<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo data) {
                showResult(data.groupName + " (" + data.id + ")", data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                showResult("未找到该群聊", null);
            }
        });
    }

    private void showResult(String text, Serializable content) {
        resultView.setText(text);
        resultView.setOnClickListener(content == null ? null : v -> {
            Intent intent = new Intent(this, FriendProfileActivity.class);
            intent.putExtra("content", content);
            startActivity(intent);
        });
    }
}
