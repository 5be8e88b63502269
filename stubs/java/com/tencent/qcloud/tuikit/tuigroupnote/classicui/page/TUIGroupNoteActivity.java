// Stand-in for TUIGroupNote's note screen: holds the presenter and the note view.
package com.tencent.qcloud.tuikit.tuigroupnote.classicui.page;

import android.os.Bundle;

import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuigroupnote.classicui.widget.GroupNoteLayout;
import com.tencent.qcloud.tuikit.tuigroupnote.presenter.GroupNotePresenter;

public class TUIGroupNoteActivity extends BaseLightActivity {
    public GroupNotePresenter presenter = new GroupNotePresenter();
    public GroupNoteLayout noteLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteLayout = new GroupNoteLayout(this);
        setContentView(noteLayout);
    }
}
