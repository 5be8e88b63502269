// Stand-in for TUIGroupNote's GroupNotePresenter: the note being edited (text, settings, items) and its submission.
package com.tencent.qcloud.tuikit.tuigroupnote.presenter;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnote.bean.GroupNoteBean;

import java.util.ArrayList;
import java.util.List;

public class GroupNotePresenter {
    public static class NoteInfo {
        private String title;
        private String description;

        public String getTitle() { return title; }

        public void setTitle(String title) { this.title = title; }

        public String getDescription() { return description; }

        public void setDescription(String description) { this.description = description; }
    }

    public static class NoteData {
        public GroupNoteBean existingNote;
        public NoteInfo noteInfo = new NoteInfo();
    }

    public static class Settings {
        public long deadline;
    }

    public NoteData noteData = new NoteData();
    public Settings settings = new Settings();
    public List<String> noteItems = new ArrayList<>();

    public void setGroupNote(GroupNoteBean note) {
        noteData.existingNote = note;
        noteData.noteInfo.setTitle(note.title);
        noteData.noteInfo.setDescription(note.description);
        settings.deadline = note.deadline;
        noteItems = new ArrayList<>(note.items);
    }

    /** Keeps the edited note as the existing one. */
    public void submitGroupNote(IUIKitCallback<Void> callback) {
        GroupNoteBean note = new GroupNoteBean();
        note.title = noteData.noteInfo.getTitle();
        note.description = noteData.noteInfo.getDescription();
        note.deadline = settings.deadline;
        note.items = new ArrayList<>(noteItems);
        noteData.existingNote = note;
        callback.onSuccess(null);
    }
}
