/*
 * Fragment for the note settings editor. It keeps the presenter passed to its constructor and
 * hands it to the settings layout once the view is inflated, so settings and content editing share
 * one presenter. rootView and settingsLayout stay null until onCreateView runs.
 */
package com.tencent.qcloud.tuikit.tuigroupnote.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tuicore.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.tuigroupnote.R;
import com.tencent.qcloud.tuikit.tuigroupnote.classicui.widget.GroupNoteCreatorSettingsLayout;
import com.tencent.qcloud.tuikit.tuigroupnote.presenter.GroupNotePresenter;

public class CreatorSettingsFragment extends BaseFragment {
    public View rootView;
    public GroupNoteCreatorSettingsLayout settingsLayout;
    public GroupNotePresenter presenter;

    public CreatorSettingsFragment(GroupNotePresenter presenter) {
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
        rootView = inflater.inflate(R.layout.fragment_group_note_creator_settings, container, false);
        settingsLayout = rootView.findViewById(R.id.create_group_note_settings_layout);
        // Set before the view is returned, so the settings layout never shows without a presenter.
        settingsLayout.setPresenter(presenter);
        return rootView;
    }
}
