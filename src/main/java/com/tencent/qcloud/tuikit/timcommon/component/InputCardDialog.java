/*
 * Shows a card-style input dialog with a title, text, optional description and single-line mode
 * set by the caller, and passes the trimmed text to an InputCardClickListener when the positive
 * button is tapped. The views are looked up in onCreate, so the setters need the dialog to have
 * been created first, for example by show(). A long press copies the text before the cursor to the
 * clipboard and highlights it. Input passes through a ByteLengthFilter, which trims or drops
 * insertions past a byte limit and notifies an OnTextExceedListener.
 */
package com.tencent.qcloud.tuikit.timcommon.component;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.qcloud.tuikit.timcommon.R;

public class InputCardDialog extends Dialog {
    private Context                 mContext;
    private InputCardClickListener  positiveOnClickListener;
    private OnTextExceedListener    textExceedListener;
    private TextView                titleTv;
    private EditText                editText;
    private TextView                descriptionTv;
    private AppCompatButton         positiveBtn;
    private View                    closeBtn;
    /**
     * Installed on the edit text in onCreate. Its default limit is Integer.MAX_VALUE, so nothing
     * is cut until setLength lowers it.
     */
    private ByteLengthFilter        lengthFilter = new ByteLengthFilter();

    public InputCardDialog(Context context) {
        super(context, R.style.PopupInputCardAnim);
        mContext = context;
    }

    public InputCardDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timcommon_layout_popup_card);
        titleTv = findViewById(R.id.popup_card_title);
        editText = findViewById(R.id.popup_card_edit);
        descriptionTv = findViewById(R.id.popup_card_description);
        positiveBtn = findViewById(R.id.popup_card_positive_btn);
        closeBtn = findViewById(R.id.close_btn);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        closeBtn.setOnClickListener(v -> dismiss());
        // The dialog stays open after the click; the listener must call close() to dismiss it.
        positiveBtn.setOnClickListener(v -> {
            if (positiveOnClickListener != null) {
                positiveOnClickListener.onClick(editText.getText().toString().trim());
            }
        });
        editText.setFilters(new InputFilter[] {lengthFilter});
        // Returning true consumes the long press, so the system's own selection handling does not
        // start, even when the text is empty.
        editText.setOnLongClickListener(v -> {
            if (TextUtils.isEmpty(editText.getText().toString())) {
                return true;
            }
            // Only the text from the start up to the cursor is copied. With the cursor at 0 the
            // content is empty, so nothing is highlighted or copied.
            int end = editText.getSelectionEnd();
            String content = editText.getText().toString().substring(0, end);
            SpannableString spannableString = new SpannableString(content);
            BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#00CDAC"));
            spannableString.setSpan(backgroundColorSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The replacement has the same text as the range it covers, so while the text is
            // within the limit the byte filter accepts it unchanged.
            editText.getText().replace(0, end, spannableString);
            if (!TextUtils.isEmpty(content)) {
                copyText(content);
            }
            return true;
        });
    }

    private void copyText(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
        ToastUtils.showShort("内容已复制");
    }

    /**
     * This and the other setters touch views found in onCreate, and they throw
     * NullPointerException if called before the dialog is created.
     */
    public void setInputContent(String info) {
        editText.setText(info);
    }

    public void setInputContent(int resId) {
        editText.setText(mContext.getString(resId));
    }

    public void setInputTitle(String info) {
        titleTv.setText(info);
    }

    public void setInputTitle(int resId) {
        titleTv.setText(mContext.getString(resId));
    }

    public void close() {
        dismiss();
    }

    public void setSingleLine(boolean isSingleLine) {
        editText.setSingleLine(isSingleLine);
    }

    /**
     * Always shows the description view, unlike the String overload.
     */
    public void setDescription(int resId) {
        descriptionTv.setVisibility(View.VISIBLE);
        descriptionTv.setText(mContext.getString(resId));
    }

    public void setDescription(String description) {
        // An empty or null description leaves the view as it was, so a description shown earlier
        // is not hidden.
        if (!TextUtils.isEmpty(description)) {
            descriptionTv.setVisibility(View.VISIBLE);
            descriptionTv.setText(description);
        }
    }

    public void setOnPositive(InputCardClickListener listener) {
        positiveOnClickListener = listener;
    }

    public void setTextExceedListener(OnTextExceedListener listener) {
        textExceedListener = listener;
    }

    // Limits the input by its byte length in the default charset rather than by character count.
    class ByteLengthFilter implements InputFilter {
        private int length = Integer.MAX_VALUE;
        public ByteLengthFilter() {
        }

        public void setLength(int length) {
            this.length = length;
        }

        /**
         * Follows the InputFilter contract: null keeps the insertion, an empty string drops it,
         * and any other value replaces it.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int sourceLength = 0;
            int destLength = TextUtils.isEmpty(dest) ? 0 : dest.toString().getBytes().length;
            int destCoveredLength = TextUtils.isEmpty(dest) ? 0 : dest.subSequence(dstart, dend).toString().getBytes().length;
            if (!TextUtils.isEmpty(source)) {
                sourceLength = source.subSequence(start, end).toString().getBytes().length;
            }
            // remain is the byte budget left after the text outside the replaced range. With a
            // limit of 10, 8 bytes kept and 3 bytes inserted, remain is 2, so the insertion is cut
            // to its first 2 bytes.
            int remain = length - (destLength - destCoveredLength);
            if (remain <= 0) {
                if (textExceedListener != null) {
                    textExceedListener.onTextExceedMax();
                }
                return "";
            }
            // The insertion fits whole, so it is kept as typed.
            if (remain >= sourceLength) {
                return null;
            }
            // The listener is told both when an insertion is dropped and when it is trimmed.
            if (textExceedListener != null) {
                textExceedListener.onTextExceedMax();
            }
            return getSource(source, start, remain);
        }

        /**
         * Measures the inserted text from start and keeps the longest part that fits. With start 0,
         * remain 4 and "a你b", the parts weigh 1, 4 and 5 bytes, so count is 2.
         */
        private CharSequence getSource(CharSequence source, int start, int remain) {
            int sourceLength = source.length();
            int count = start;
            // Each longer prefix is encoded again until one exceeds remain. If even the first char
            // does not fit, count stays at start.
            for (int i = start + 1; i <= sourceLength; i++) {
                CharSequence subSource = source.subSequence(start, i);
                if (subSource.toString().getBytes().length <= remain) {
                    count = i;
                } else {
                    break;
                }
            }
            // Do not cut a surrogate pair in half.
            if (count > start) {
                if (Character.isHighSurrogate(source.charAt(count - 1))) {
                    count--;
                    // If the surrogate pair was the only thing that fit, nothing is inserted.
                    if (count == start) {
                        return "";
                    }
                }
            }
            return source.subSequence(start, count);
        }
    }

    public interface OnTextExceedListener {
        void onTextExceedMax();
    }

    public interface InputCardClickListener {
        void onClick(String text);
    }
}
