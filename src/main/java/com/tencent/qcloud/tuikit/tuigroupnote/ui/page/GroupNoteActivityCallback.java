/*
 * Loads a converted group note into the note activity. On success the bean goes into the presenter
 * first and the note layout is then bound to that presenter, so the layout reads the new note. A
 * null bean or an error is only logged; nothing is shown to the user and the activity stays open.
 */
package com.tencent.qcloud.tuikit.tuigroupnote.ui.page;

import com.tencent.imsdk.common.IMLog;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnote.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnote.common.util.helper.GroupNoteHelper;
import com.tencent.qcloud.tuikit.tuigroupnote.classicui.page.TUIGroupNoteActivity;

public class GroupNoteActivityCallback extends IUIKitCallback<GroupNoteBean> {
    public final TUIGroupNoteActivity activity;

    public GroupNoteActivityCallback(TUIGroupNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        IMLog.e(GroupNoteHelper.getLogTag("TUIGroupNoteActivity"), "convert to group note error:" + errCode + ", msg:" + errMsg);
    }

    @Override
    public void onSuccess(GroupNoteBean groupNoteBean) {
        if (groupNoteBean != null) {
            activity.presenter.setGroupNote(groupNoteBean);
            activity.noteLayout.setPresenter(activity.presenter);
        } else {
            IMLog.e(GroupNoteHelper.getLogTag("TUIGroupNoteActivity"), "convert to group note error");
        }
    }
}
