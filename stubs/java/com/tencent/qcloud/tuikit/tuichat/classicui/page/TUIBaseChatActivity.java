// Stand-in for TUIChat's chat screen: shows one conversation of the in-process IM (texts and registered custom messages) and sends texts; a group chat offers the app's questionnaire list.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;

import java.util.ArrayList;
import java.util.List;

public abstract class TUIBaseChatActivity extends BaseLightActivity implements V2TIMManager.MessageObserver {
    protected String chatId;
    private final List<V2TIMMessage> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private RecyclerView messageList;

    protected abstract boolean isGroup();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuichat_activity_chat);
        chatId = getIntent().getStringExtra("chatId");
        String chatName = getIntent().getStringExtra("chatName");
        TitleBarLayout titleBar = findViewById(R.id.chat_title_bar);
        titleBar.setTitle(TextUtils.isEmpty(chatName) ? chatId : chatName, ITitleBarLayout.Position.MIDDLE);
        titleBar.setOnLeftClickListener(v -> finish());
        messageList = findViewById(R.id.chat_message_list);
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.setAdapter(adapter);
        EditText input = findViewById(R.id.chat_input);
        findViewById(R.id.chat_send_btn).setOnClickListener(v -> {
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text.trim())) return;
            if (V2TIMManager.getInstance().sendMessage(isGroup() ? null : chatId, isGroup() ? chatId : null, text, null) != null) {
                input.setText("");
            }
        });
        View questionnaire = findViewById(R.id.chat_questionnaire_btn);
        questionnaire.setVisibility(isGroup() ? View.VISIBLE : View.GONE);
        questionnaire.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("chatId", chatId);
            TUICore.startActivity(this, "GroupQuestionnaireActivity", bundle, -1);
        });
        V2TIMManager.getInstance().addMessageObserver(this);
        reload();
    }

    @Override
    protected void onDestroy() {
        V2TIMManager.getInstance().removeMessageObserver(this);
        super.onDestroy();
    }

    @Override
    public void onNewMessage(V2TIMMessage message) {
        if (isGroup() ? chatId.equals(message.getGroupID()) : message.getGroupID() == null
                && (chatId.equals(message.getSender()) || chatId.equals(message.getUserID()))) {
            reload();
        }
    }

    private void reload() {
        messages.clear();
        messages.addAll(V2TIMManager.getInstance().getMessages(isGroup() ? null : chatId, isGroup() ? chatId : null));
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) messageList.scrollToPosition(messages.size() - 1);
    }

    private static String businessId(V2TIMMessage message) {
        try {
            return JsonParser.parseString(message.getCustomData()).getAsJsonObject().get("businessID").getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** View type 0 is a text row; a custom message registered at index i has view type i + 1 (-1 if unregistered). */
    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            V2TIMMessage m = messages.get(position);
            if (m.getCustomData() == null) return 0;
            String id = businessId(m);
            int index = id == null ? -1 : TUIChatConfigs.indexOf(id);
            return index < 0 ? -1 : index + 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding(24, 16, 24, 16);
            if (viewType > 0) {
                try {
                    return TUIChatConfigs.get(viewType - 1).holderClass.getConstructor(View.class).newInstance(row);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            return new MessageContentHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            V2TIMMessage m = messages.get(position);
            TextView row = (TextView) holder.itemView;
            row.setGravity(m.isSelf() ? Gravity.END : Gravity.START);
            int type = getItemViewType(position);
            if (type > 0) {
                try {
                    TUIMessageBean bean = TUIChatConfigs.get(type - 1).beanClass.getConstructor().newInstance();
                    bean.onProcessMessage(m);
                    ((MessageContentHolder) holder).layoutViews(bean, position);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            } else {
                row.setText(type == 0 ? m.getText() : "[不支持的消息]");
            }
        }

        @Override
        public int getItemCount() { return messages.size(); }
    }
}
