// Stand-in for TUIGroupNote's note creator screen: holds the presenter and shows its note.
package com.tencent.qcloud.tuikit.tuigroupnote.classicui.page;

import android.os.Bundle;

import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuigroupnote.classicui.widget.GroupNoteCreatorContentLayout;
import com.tencent.qcloud.tuikit.tuigroupnote.presenter.GroupNotePresenter;

public class TUIGroupNoteCreatorActivity extends BaseLightActivity {
    public GroupNotePresenter presenter = new GroupNotePresenter();
    private GroupNoteCreatorContentLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentLayout = new GroupNoteCreatorContentLayout(this);
        setContentView(contentLayout);
    }

    public void refreshView() {
        if (contentLayout != null) contentLayout.setPresenter(presenter);
    }
}
