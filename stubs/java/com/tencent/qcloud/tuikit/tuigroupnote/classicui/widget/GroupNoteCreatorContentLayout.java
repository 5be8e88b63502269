// Stand-in for TUIGroupNote's GroupNoteCreatorContentLayout: a view showing the presenter's note.
package com.tencent.qcloud.tuikit.tuigroupnote.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuigroupnote.presenter.GroupNotePresenter;

public class GroupNoteCreatorContentLayout extends TextView {
    public GroupNoteCreatorContentLayout(Context context) { super(context); }

    public GroupNoteCreatorContentLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setPresenter(GroupNotePresenter presenter) {
        setText(presenter.noteData.noteInfo.getTitle());
    }
}
