// Stand-in for TUIGroupNote's GroupNoteBean: a group note (title, description, items, deadline).
package com.tencent.qcloud.tuikit.tuigroupnote.bean;

import java.util.ArrayList;
import java.util.List;

public class GroupNoteBean {
    public String title;
    public String description;
    public long deadline;
    public List<String> items = new ArrayList<>();
}
