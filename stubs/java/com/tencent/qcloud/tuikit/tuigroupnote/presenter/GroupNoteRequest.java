// Stand-in for TUIGroupNote's create request: submits the presenter's note when run.
package com.tencent.qcloud.tuikit.tuigroupnote.presenter;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;

public class GroupNoteRequest implements Runnable {
    private final GroupNotePresenter presenter;
    private final IUIKitCallback<Void> callback;

    public GroupNoteRequest(GroupNotePresenter presenter, IUIKitCallback<Void> callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void run() { presenter.submitGroupNote(callback); }
}
