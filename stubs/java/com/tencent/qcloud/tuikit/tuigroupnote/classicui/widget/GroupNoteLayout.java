// Stand-in for TUIGroupNote's GroupNoteLayout: a view showing the presenter's note.
package com.tencent.qcloud.tuikit.tuigroupnote.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuigroupnote.presenter.GroupNotePresenter;

public class GroupNoteLayout extends TextView {
    public GroupNoteLayout(Context context) { super(context); }

    public GroupNoteLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setPresenter(GroupNotePresenter presenter) {
        setText(presenter.noteData.noteInfo.getTitle());
    }
}
