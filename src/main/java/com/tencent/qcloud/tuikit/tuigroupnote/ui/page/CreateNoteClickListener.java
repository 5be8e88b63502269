/*
 * Handles the creator's confirm button for both a new note and an existing one. A new note passes
 * three checks in order, and the first one that fails hands its message to notifyError with code
 * -1; only if all pass is a GroupNoteRequest run. An existing note skips the checks and goes
 * straight to submitGroupNote. Both paths close the activity on success, send error code -2 to
 * handleAuthError and show any other error as a toast, keeping the screen open.
 */
package com.tencent.qcloud.tuikit.tuigroupnote.ui.page;

import android.text.TextUtils;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuigroupnote.R;
import com.tencent.qcloud.tuikit.tuigroupnote.common.util.helper.GroupNoteHelper;
import com.tencent.qcloud.tuikit.tuigroupnote.classicui.page.TUIGroupNoteCreatorActivity;
import com.tencent.qcloud.tuikit.tuigroupnote.presenter.GroupNotePresenter;
import com.tencent.qcloud.tuikit.tuigroupnote.presenter.GroupNoteRequest;

public class CreateNoteClickListener implements View.OnClickListener {
    public final TUIGroupNoteCreatorActivity activity;

    public CreateNoteClickListener(TUIGroupNoteCreatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GroupNotePresenter presenter = activity.presenter;
        // A new note is validated before it is created; an existing one is submitted directly.
        if (presenter.noteData.existingNote == null) {
            // Shared by the validation failures and the request, so check errors take the same
            // toast path as server errors because -1 is not -2.
            IUIKitCallback<Void> callback = new IUIKitCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    activity.finish();
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    if (errCode == -2) {
                        GroupNoteHelper.handleAuthError(activity);
                    } else {
                        ToastUtil.toastShortMessage(errMsg);
                    }
                }
            };
            // A deadline of 0 or less skips this check; server time is multiplied by 1000 to match
            // the deadline's units before comparing.
            if (presenter.settings.deadline > 0L && V2TIMManager.getInstance().getServerTime() * 1000L > presenter.settings.deadline) {
                String msg = TUILogin.getAppContext().getResources().getString(R.string.group_note_deadline_must_be_later);
                GroupNoteHelper.notifyError(callback, -1, msg);
            } else if (presenter.noteItems.size() > 19) {
                String msg = TUILogin.getAppContext().getResources().getString(R.string.group_note_item_exceeded_max_count);
                GroupNoteHelper.notifyError(callback, -1, msg);
            } else if (TextUtils.isEmpty(presenter.noteData.noteInfo.getTitle()) && TextUtils.isEmpty(presenter.noteData.noteInfo.getDescription())) {
                String msg = TUILogin.getAppContext().getResources().getString(R.string.group_note_title_cannot_be_empty);
                GroupNoteHelper.notifyError(callback, -1, msg);
            } else {
                // GroupNoteRequest bundles the presenter with the callback so the request can
                // report back the same way.
                GroupNoteHelper.runRequest(8192L, new GroupNoteRequest(presenter, callback));
            }
        } else {
            presenter.submitGroupNote(new IUIKitCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    activity.finish();
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    if (errCode == -2) {
                        GroupNoteHelper.handleAuthError(activity);
                    } else {
                        ToastUtil.toastShortMessage(errMsg);
                    }
                }
            });
        }
    }
}
