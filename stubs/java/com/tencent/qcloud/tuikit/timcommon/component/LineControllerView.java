// Stand-in for TIMCommon's LineControllerView: a settings row showing a name and its current value.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LineControllerView extends LinearLayout {
    private final TextView nameView;
    private final TextView contentView;

    public LineControllerView(Context context) { this(context, null); }

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        nameView = new TextView(context);
        addView(nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        contentView = new TextView(context);
        addView(contentView);
    }

    public void setName(String name) { nameView.setText(name); }

    public void setContent(String content) { contentView.setText(content); }

    public String getContent() { return contentView.getText().toString(); }
}
