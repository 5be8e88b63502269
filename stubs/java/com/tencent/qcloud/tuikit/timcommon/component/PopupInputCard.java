// Stand-in for TIMCommon's PopupInputCard: a pop-up text editor card (title, text, rule, description, confirm).
package com.tencent.qcloud.tuikit.timcommon.component;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.R;

import java.util.regex.Pattern;

public class PopupInputCard {
    public interface OnClickListener {
        void onClick(String result);
    }

    private final PopupWindow window;
    private final TextView titleTv;
    private final EditText editText;
    private final TextView descriptionTv;
    private String rule;
    private OnClickListener positiveListener;

    public PopupInputCard(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.timcommon_layout_popup_card, null);
        titleTv = view.findViewById(R.id.popup_card_title);
        editText = view.findViewById(R.id.popup_card_edit);
        descriptionTv = view.findViewById(R.id.popup_card_description);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        view.findViewById(R.id.close_btn).setOnClickListener(v -> close());
        // Text that breaks the rule is refused with the description shown as a toast.
        view.findViewById(R.id.popup_card_positive_btn).setOnClickListener(v -> {
            String text = editText.getText().toString().trim();
            if (rule != null && !Pattern.matches(rule, text)) {
                ToastUtil.toastShortMessage(descriptionTv.getText().toString());
                return;
            }
            if (positiveListener != null) positiveListener.onClick(text);
        });
    }

    public void setContent(String content) { editText.setText(content); }

    public void setTitle(String title) { titleTv.setText(title); }

    public void setRule(String rule) { this.rule = rule; }

    public void setDescription(String description) {
        descriptionTv.setText(description);
        descriptionTv.setVisibility(View.VISIBLE);
    }

    public void setOnPositive(OnClickListener listener) { positiveListener = listener; }

    public void show(View parent, int gravity) { window.showAtLocation(parent, gravity, 0, 0); }

    public void close() { window.dismiss(); }
}
