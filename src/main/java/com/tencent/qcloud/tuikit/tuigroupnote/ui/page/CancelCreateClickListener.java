/*
 * Click listener that closes the note creator activity it was built with by calling finish,
 * without submitting anything.
 */
package com.tencent.qcloud.tuikit.tuigroupnote.ui.page;

import android.view.View;

import com.tencent.qcloud.tuikit.tuigroupnote.classicui.page.TUIGroupNoteCreatorActivity;

public class CancelCreateClickListener implements View.OnClickListener {
    public final TUIGroupNoteCreatorActivity activity;

    public CancelCreateClickListener(TUIGroupNoteCreatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
