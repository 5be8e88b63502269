// Stand-in for TUIGroupNote's GroupNoteCreatorSettingsLayout: a view showing the presenter's note.
package com.tencent.qcloud.tuikit.tuigroupnote.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuigroupnote.presenter.GroupNotePresenter;

public class GroupNoteCreatorSettingsLayout extends TextView {
    public GroupNoteCreatorSettingsLayout(Context context) { super(context); }

    public GroupNoteCreatorSettingsLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setPresenter(GroupNotePresenter presenter) {
        setText(presenter.noteData.noteInfo.getTitle());
    }
}
