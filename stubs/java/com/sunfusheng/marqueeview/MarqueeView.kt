// Stand-in for MarqueeView (com.sunfusheng.marqueeview): notices that scroll up one after another; a tap reports the notice's position.
package com.sunfusheng.marqueeview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.ViewFlipper

class MarqueeView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView)
    }

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * The XML attributes are ignored, so the interval and slide duration are fixed. MarqueeView
     * reads its mv_ attributes for these and for the text style.
     */
    init {
        flipInterval = 3000
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    /** Shows the items one at a time, flipping when there are several. */
    fun startWithList(items: List<T>) {
        stopFlipping()
        removeAllViews()
        items.forEachIndexed { position, item ->
            addView(TextView(context).apply {
                text = item.toString()
                gravity = Gravity.CENTER_VERTICAL
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                setOnClickListener { onItemClickListener?.onItemClick(position, this) }
            })
        }
        if (items.size > 1) startFlipping()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    private fun slide(fromY: Float, toY: Float) = TranslateAnimation(
        TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
        TranslateAnimation.RELATIVE_TO_SELF, fromY, TranslateAnimation.RELATIVE_TO_SELF, toY
    ).apply { duration = 500 }
}
