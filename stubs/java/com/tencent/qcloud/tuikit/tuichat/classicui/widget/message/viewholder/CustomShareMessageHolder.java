// Stand-in for the customised TUIChat's CustomShareMessageHolder: the shared-note row; a tap opens the note's image or video detail screen.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomNoteShareBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CustomShareMessageHolder extends MessageContentHolder {
    public CustomShareMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        CustomNoteShareBean note = (CustomNoteShareBean) msg;
        itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("discover_note_key", note.noteId);
            bundle.putInt("discover_note_type_key", 1);
            TUICore.startActivity(v.getContext(), "IMAGE".equals(note.noteType) ? "NoteImageDetailActivity" : "NoteVideoDetailActivity", bundle, -1);
        });
    }
}
