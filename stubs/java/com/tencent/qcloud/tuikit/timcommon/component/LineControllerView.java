// Stand-in for TIMCommon's LineControllerView: a settings row showing a name (android:text) and its current value, or a switch.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

public class LineControllerView extends LinearLayout {
    private final TextView nameView;
    private final TextView contentView;
    private Switch switchView;

    public LineControllerView(Context context) { this(context, null); }

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        nameView = new TextView(context);
        // The name comes from android:text here; the kit's row reads its own name attribute.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        nameView.setText(a.getText(0));
        a.recycle();
        addView(nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        contentView = new TextView(context);
        addView(contentView);
    }

    public void setName(String name) { nameView.setText(name); }

    public void setContent(String content) { contentView.setText(content); }

    public String getContent() { return contentView.getText().toString(); }

    /** The row becomes a switch row once it is checked or given a listener. */
    private Switch switchView() {
        if (switchView == null) {
            switchView = new Switch(getContext());
            addView(switchView);
        }
        return switchView;
    }

    public void setChecked(boolean on) { switchView().setChecked(on); }

    /**
     * This answers false until a switch is added; the kit's row has its switch from the start.
     */
    public boolean isChecked() { return switchView != null && switchView.isChecked(); }

    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) { switchView().setOnCheckedChangeListener(listener); }
}
