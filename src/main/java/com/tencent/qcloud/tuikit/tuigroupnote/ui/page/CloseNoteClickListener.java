/*
 * Click listener that closes the note activity it was built with by calling finish, without
 * submitting anything.
 */
package com.tencent.qcloud.tuikit.tuigroupnote.ui.page;

import android.view.View;

import com.tencent.qcloud.tuikit.tuigroupnote.classicui.page.TUIGroupNoteActivity;

public class CloseNoteClickListener implements View.OnClickListener {
    public final TUIGroupNoteActivity activity;

    public CloseNoteClickListener(TUIGroupNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
