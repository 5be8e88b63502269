// Stand-in for TIMCommon's UnreadCountTextView: the unread-count badge.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * This stub draws nothing itself, unlike TIMCommon, which paints a rounded badge background.
 */
public class UnreadCountTextView extends AppCompatTextView {
    public UnreadCountTextView(Context context) { super(context); }

    public UnreadCountTextView(Context context, AttributeSet attrs) { super(context, attrs); }
}
