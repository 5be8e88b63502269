/*
 * Fragment for the note content editor. It keeps the presenter passed to its constructor and hands
 * it to the content layout once the view is inflated, so the layout and the settings fragment work
 * on the same presenter state. rootView and contentLayout stay null until onCreateView runs.
 */
package com.tencent.qcloud.tuikit.tuigroupnote.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tuicore.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.tuigroupnote.R;
import com.tencent.qcloud.tuikit.tuigroupnote.classicui.widget.GroupNoteCreatorContentLayout;
import com.tencent.qcloud.tuikit.tuigroupnote.presenter.GroupNotePresenter;

public class CreatorContentFragment extends BaseFragment {
    public View rootView;
    public GroupNoteCreatorContentLayout contentLayout;
    public GroupNotePresenter presenter;

    public CreatorContentFragment(GroupNotePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        rootView = inflater.inflate(R.layout.fragment_group_note_creator_content, container, false);
        contentLayout = rootView.findViewById(R.id.create_group_note_content_layout);
        // The presenter is set right after lookup, before the view is returned, so the layout has
        // it as soon as it is shown.
        contentLayout.setPresenter(presenter);
        return rootView;
    }
}
