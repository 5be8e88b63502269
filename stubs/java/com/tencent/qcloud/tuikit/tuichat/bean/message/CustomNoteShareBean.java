// Stand-in for the customised TUIChat's CustomNoteShareBean: a shared note (noteId, noteType IMAGE/VIDEO, title), shown as "[笔记分享] title".
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.JsonObject;

public class CustomNoteShareBean extends TUIMessageBean {
    public int noteId;
    public String noteType = "";
    public String title = "";

    @Override
    protected void onProcessData(JsonObject json) {
        noteId = json.has("noteId") ? json.get("noteId").getAsInt() : 0;
        noteType = str(json, "noteType");
        title = str(json, "title");
    }

    @Override
    public String getExtra() { return "[笔记分享] " + title; }
}
