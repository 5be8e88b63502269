/*
 * Submits the note activity's current note through its presenter. On success the activity closes;
 * error code -2 goes to handleAuthError, and any other error is shown as a toast while the
 * activity stays open so the user can try again.
 */
package com.tencent.qcloud.tuikit.tuigroupnote.ui.page;

import android.view.View;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuigroupnote.common.util.helper.GroupNoteHelper;
import com.tencent.qcloud.tuikit.tuigroupnote.classicui.page.TUIGroupNoteActivity;

public class SaveNoteClickListener implements View.OnClickListener {
    public final TUIGroupNoteActivity activity;

    public SaveNoteClickListener(TUIGroupNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.submitGroupNote(new IUIKitCallback<Void>() {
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
