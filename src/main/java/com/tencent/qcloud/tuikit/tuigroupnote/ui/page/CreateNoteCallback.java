/*
 * Receives the group note result for the creator activity. On error it logs the code and message,
 * shows the message as a toast and closes the activity. On success a non-null bean is stored in
 * the activity's presenter, and the view is refreshed either way, so a null result still redraws
 * from whatever state the presenter already held.
 */
package com.tencent.qcloud.tuikit.tuigroupnote.ui.page;

import com.tencent.imsdk.common.IMLog;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuigroupnote.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnote.common.util.helper.GroupNoteHelper;
import com.tencent.qcloud.tuikit.tuigroupnote.classicui.page.TUIGroupNoteCreatorActivity;

public class CreateNoteCallback extends IUIKitCallback<GroupNoteBean> {
    public final TUIGroupNoteCreatorActivity activity;

    public CreateNoteCallback(TUIGroupNoteCreatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        IMLog.e(GroupNoteHelper.getLogTag("TUIGroupNoteCreatorActivity"), "convert to group note error:" + errCode + ", msg:" + errMsg);
        ToastUtil.toastShortMessage(errMsg);
        activity.finish();
    }

    @Override
    public void onSuccess(GroupNoteBean groupNoteBean) {
        if (groupNoteBean != null) {
            activity.presenter.setGroupNote(groupNoteBean);
        }
        activity.refreshView();
    }
}
