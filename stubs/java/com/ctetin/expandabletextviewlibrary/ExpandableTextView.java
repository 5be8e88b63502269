// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary): text folded to a few lines that a tap expands and folds again.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Folded, it shows foldedLines lines (android:maxLines from the layout, else 3) ending in "…";
 * a tap toggles. A "[label](target)" part of the content shows as the bold label.
 * Written in Java so that callers can use both setContent(x) and the property form content = x.
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final Pattern LINK = Pattern.compile("\\[([^\\]]*)]\\(([^)]*)\\)");

    private final int foldedLines;
    private boolean expanded = false;
    private CharSequence content;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int lines = getMaxLines();
        foldedLines = lines >= 1 && lines < Integer.MAX_VALUE ? lines : 3;
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(foldedLines);
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : foldedLines);
        });
    }

    public CharSequence getContent() {
        return content;
    }

    public void setContent(CharSequence content) {
        this.content = content;
        CharSequence source = content == null ? "" : content;
        SpannableStringBuilder shown = new SpannableStringBuilder();
        int last = 0;
        Matcher m = LINK.matcher(source);
        while (m.find()) {
            shown.append(source, last, m.start());
            int start = shown.length();
            shown.append(m.group(1));
            shown.setSpan(new StyleSpan(Typeface.BOLD), start, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = m.end();
        }
        shown.append(source, last, source.length());
        setText(shown);
    }
}
