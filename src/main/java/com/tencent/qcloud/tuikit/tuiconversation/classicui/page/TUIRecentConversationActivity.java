/*
 * Lists recent conversations so the user can pick one to share a note into. On create it reads a
 * share type and a note from the launching intent, loads a first batch of up to 100 conversations,
 * and then pages in batches of 20 through the adapter's load-more module as the list scrolls.
 * Tapping a row opens a share dialog, and confirming it posts a ChatEvent on the EventBus and
 * closes the screen. The create button instead passes the same type and note to a contact
 * selection screen, and a result code of 7777 from that screen closes this one too.
 */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misanix.common.bean.discover.note.NoteBean;
import com.misanix.common.widget.CustomLoadMoreView;
import com.misanix.common.widget.dialog.NoteShareSendDialog;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ClickUtils;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.event.ChatEvent;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationRecentAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.model.ConversationProvider;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TUIRecentConversationActivity extends BaseLightActivity {
    private static final String TAG = "TUIRecentConversationActivity";

    private ConversationProvider provider;
    private ConversationRecentAdapter mAdapter;
    private TitleBarLayout mTitleBar;
    private TextView tvCreate;
    private RecyclerView rcvConversation;
    /**
     * Defaults to 1 and is replaced by the intent extra in onCreate; it is forwarded both to
     * contact selection and into every ChatEvent.
     */
    private int fromType = 1;
    /**
     * Stays null when the intent carries no note extra; it is passed unchanged to the share dialog
     * and to contact selection.
     */
    private NoteBean noteBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_conversation);
        provider = new ConversationProvider();
        // Must run before the listener and adapter setup below, which dereference the view fields
        // it fills.
        findViewById();

        mTitleBar.setOnLeftClickListener(view -> finish());
        mTitleBar.setTitle("选择联系人", ITitleBarLayout.Position.MIDDLE);
        mTitleBar.getRightGroup().setVisibility(View.GONE);
        tvCreate.setOnClickListener(view -> toSelectContact());

        // The adapter is assigned inline so the load-more and item-click lambdas registered next
        // can reach it through the field.
        rcvConversation.setAdapter(mAdapter = new ConversationRecentAdapter());
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Lets load more fire even when the first page does not fill the screen, so a short first
        // batch still triggers the next page.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMoreData());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            sendConversation(mAdapter.getItem(position));
        });

        // Read before the first load, but the values are only used later, when a row or the create
        // button is clicked.
        fromType = getIntent().getIntExtra("discover_note_type_key", 1);
        noteBean = getIntent().getParcelableExtra("discover_note_key");
        onRefreshData();
    }

    private void findViewById() {
        tvCreate = findViewById(R.id.tvCreate);
        rcvConversation = findViewById(R.id.rcvConversation);
        mTitleBar = findViewById(R.id.group_list_titlebar);
    }

    private void toSelectContact() {
        // Drops repeated taps so a double click cannot start the selection screen twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("discover_note_type_key", fromType);
        bundle.putParcelable("discover_note_key", noteBean);
        // Started by name through TUICore with request code 3333; whatever result it returns
        // arrives in onActivityResult.
        TUICore.startActivity(this, "StartContactSelectActivity", bundle,
                3333);
    }

    private void sendConversation(ConversationInfo info) {
        // Runs when the dialog confirms, copying the clicked conversation's id, icon, title and
        // group flag plus the note content into one event.
        NoteShareSendDialog.OnShareNoteListener listener = note -> {
            ChatEvent chatEvent = new ChatEvent();
            chatEvent
                    .setSendType(1)
                    .setChatId(info.getId())
                    .setUrl(info.getIconPath());

            chatEvent.setName(info.getTitle()).setGroup(info.isGroup()).setContent(note).setFrom(fromType);

            // Posting comes before finish so the event is sent even though this screen then
            // closes.
            EventBus.getDefault().post(chatEvent);
            finish();
        };
        new NoteShareSendDialog(this).setOnShareNoteListener(listener).showShareMessage()
                .setShareSendInfo(info.getIconPath(), info.getTitle(), info.isGroup(), noteBean);
    }

    /**
     * Starts from 0 with a batch of 100; if the provider already reports the end, load more is
     * switched off before the list is shown, so no extra page request follows. Only onSuccess is
     * overridden here.
     */
    private void onRefreshData() {
        provider.loadConversation(
                0L, 100,
                new IUIKitCallback<List<ConversationInfo>>() {
                    @Override
                    public void onSuccess(List<ConversationInfo> data) {
                        if (provider.isLoadFinished()) {
                            mAdapter.getLoadMoreModule().loadMoreEnd(true);
                            mAdapter.getLoadMoreModule().setEnableLoadMore(false);
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        mAdapter.setNewInstance(removeConvert(data));
                    }
                });
    }

    private List<ConversationInfo> removeConvert(List<ConversationInfo> list) {
        Iterator<ConversationInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            String id = iterator.next().getId();
            if (TextUtils.equals(id, "@RBT#111")
                    || TextUtils.equals(id, "@RBT#222")
                    || TextUtils.equals(id, "@RBT#333")) {
                iterator.remove();
            }
        }
        return list;
    }

    /**
     * Called by the load-more module; when the provider is finished it ends paging without sending
     * a request.
     */
    private void onLoadMoreData() {
        if (provider.isLoadFinished()) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
            mAdapter.getLoadMoreModule().setEnableLoadMore(false);
            mAdapter.getLoadMoreModule().loadMoreComplete();
            return;
        }
        provider.loadMoreConversation(20, new IUIKitCallback<List<ConversationInfo>>() {
            @Override
            public void onSuccess(List<ConversationInfo> data) {
                // An empty or null batch is treated as the end of the list, so paging is turned
                // off rather than retried.
                if (data != null && !data.isEmpty()) {
                    mAdapter.addData(removeConvert(data));
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd(true);
                    mAdapter.getLoadMoreModule().setEnableLoadMore(false);
                }
                // Runs after either branch so the load-more module leaves its loading state.
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }

            @Override
            public void onError(int errCode, String errMsg, List<ConversationInfo> data) {
                // Only the loading state is reset here, so load more stays enabled and no message
                // is shown.
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code returning 7777 closes this screen, not only the 3333 selection request.
        if (resultCode == 7777) {
            finish();
        }
    }
}
