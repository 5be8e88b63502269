// Stand-in for the customised TUIConversation's TUIConversationFragment: lists the IM's conversations, with the task-reminder count on "@RBT#333".
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.TUIConversationService;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.ConversationEventListener;
import com.tencent.qcloud.tuikit.tuiconversation.model.ConversationProvider;

import java.util.ArrayList;
import java.util.List;

public class TUIConversationFragment extends Fragment implements V2TIMManager.MessageObserver {
    public static final String TASK_REMIND_ID = "@RBT#333";

    /** Set by subclasses before refreshTaskRemind(): the list is reloaded from the IM when the count arrives. */
    public boolean isNeedRefreshTask;
    private int taskRemindCount;
    private LinearLayout listView;
    private final List<ConversationInfo> conversations = new ArrayList<>();
    private final ConversationEventListener eventListener = new ConversationEventListener() {
        @Override
        public void refreshUserStatusFragmentUI() {
            render();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new LinearLayout(inflater.getContext());
        listView.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(listView);
        return scroll;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TUIConversationService.getInstance().setConversationEventListener(eventListener);
        V2TIMManager.getInstance().addMessageObserver(this);
        loadConversations();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadConversations();
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getInstance().removeMessageObserver(this);
        if (TUIConversationService.getInstance().getConversationEventListener() == eventListener) {
            TUIConversationService.getInstance().setConversationEventListener(null);
        }
        listView = null;
        super.onDestroyView();
    }

    @Override
    public void onNewMessage(V2TIMMessage message) {
        loadConversations();
    }

    /** Asks for the task-reminder count; subclasses fetch it and call updateTaskRemindConversation. */
    public void refreshTaskRemind() {
    }

    public void updateTaskRemindConversation(int count) {
        taskRemindCount = count;
        if (isNeedRefreshTask) loadConversations(); else render();
    }

    private void loadConversations() {
        new ConversationProvider().loadConversation(0L, Integer.MAX_VALUE, new IUIKitCallback<List<ConversationInfo>>() {
            @Override
            public void onSuccess(List<ConversationInfo> data) {
                conversations.clear();
                conversations.addAll(data);
                render();
            }
        });
    }

    private void render() {
        if (listView == null) return;
        listView.removeAllViews();
        for (ConversationInfo info : conversations) {
            TextView row = new TextView(listView.getContext());
            String badge = TASK_REMIND_ID.equals(info.getId()) && taskRemindCount > 0 ? " (" + taskRemindCount + ")" : "";
            row.setText(info.getTitle() + badge + "\n" + info.getLastMessage());
            row.setPadding(24, 24, 24, 24);
            row.setOnClickListener(v -> open(info));
            listView.addView(row);
        }
    }

    private void open(ConversationInfo info) {
        if (TASK_REMIND_ID.equals(info.getId())) {
            TUICore.startActivity("TaskRemindActivity");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("chatId", info.getId());
        bundle.putString("chatName", info.getTitle());
        bundle.putInt("chatType", info.isGroup() ? 2 : 1);
        TUICore.startActivity(info.isGroup() ? "TUIGroupChatActivity" : "TUIC2CChatActivity", bundle);
    }
}
