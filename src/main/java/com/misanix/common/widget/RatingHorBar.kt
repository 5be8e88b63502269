/*
 * Builds starCount image views in a row from styled attributes, then draws each one as full, half
 * or empty from a single rating value. Clicks and setStar both go through showStar, which clamps
 * and rounds the value and stores it in mRating. Only setStar notifies the listener, so the
 * starting value read from XML is drawn without a callback.
 */
package com.misanix.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.misanix.common.R

/**
 * 横向的星级评分条：点击第n颗星评n分，setStar 设置分数，分数变化时通知 OnRatingChangeListener
 */
class RatingHorBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface OnRatingChangeListener {
        fun onRatingChange(ratingCount: Float)
    }

    private val isClickEnable: Boolean
    private val starCount: Int
    private val starEmpty: Drawable?
    private val starFill: Drawable?
    private val starHalf: Drawable?
    private val starImageSize: Int
    private val starPadding: Int
    private val isHalfStep: Boolean

    private var mRating = 0f
    private var mOnRatingChangeListener: OnRatingChangeListener? = null

    init {
        orientation = HORIZONTAL
        val ty = context.obtainStyledAttributes(attrs, R.styleable.RatingHorBar)
        isClickEnable = ty.getBoolean(R.styleable.RatingHorBar_clickable, true)
        starCount = ty.getInteger(R.styleable.RatingHorBar_starCount, 5)
        starEmpty = ty.getDrawable(R.styleable.RatingHorBar_starEmpty) ?: ContextCompat.getDrawable(context, R.mipmap.ratingbar_normal)
        starFill = ty.getDrawable(R.styleable.RatingHorBar_starFill) ?: ContextCompat.getDrawable(context, R.mipmap.ratingbar_pressed)
        // Without a half drawable, half stars are drawn with the full star image.
        starHalf = ty.getDrawable(R.styleable.RatingHorBar_starHalf) ?: starFill
        // With no size attribute, width and height both wrap the image.
        starImageSize = ty.getDimensionPixelSize(R.styleable.RatingHorBar_starImageSize, LayoutParams.WRAP_CONTENT)
        starPadding = ty.getDimensionPixelSize(R.styleable.RatingHorBar_starPadding, 0)
        // Only the value STEP_HALF turns on half steps; any other value, including the default,
        // gives whole stars.
        isHalfStep = ty.getInt(R.styleable.RatingHorBar_stepSize, STEP_FULL) == STEP_HALF
        // Starting rating, drawn by showStar at the end of init.
        val start = ty.getFloat(R.styleable.RatingHorBar_starStep, 0f)
        ty.recycle()
        for (index in 0 until starCount) {
            val star = ImageView(context)
            star.layoutParams = LayoutParams(starImageSize, starImageSize).apply {
                // The gap goes before every star except the first, so there is no extra space at
                // either end.
                if (index > 0) marginStart = starPadding
            }
            if (isClickEnable) {
                // Clicking the star at index 2 sets a rating of 3. It goes through setStar, so the
                // listener is told.
                star.setOnClickListener { setStar((index + 1).toFloat()) }
            }
            addView(star)
        }
        showStar(start)
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener) {
        mOnRatingChangeListener = listener
    }

    /**
     * 设置分数（0..starCount）；整步时小数部分舍去，半步时满0.5显示半颗星
     */
    fun setStar(rating: Float) {
        showStar(rating)
        // Reports mRating, the clamped and rounded value, not the raw argument. It is sent even
        // when the rating did not change.
        mOnRatingChangeListener?.onRatingChange(mRating)
    }

    private fun showStar(rating: Float) {
        // Example with 5 stars and half steps: 3.7 gives full 3 and half true, so mRating is 3.5;
        // stars 0–2 are filled, star 3 is half and star 4 is empty. A value of 7 clamps to 5 and
        // fills every star; -1 clamps to 0.
        val clamped = rating.coerceIn(0f, starCount.toFloat())
        val full = clamped.toInt()
        // Without half steps the fraction is dropped, so 3.7 shows 3 stars. At the top value the
        // fraction is 0, so no star past the end is ever marked half.
        val half = isHalfStep && clamped - full >= 0.5f
        mRating = if (half) full + 0.5f else full.toFloat()
        for (index in 0 until childCount) {
            (getChildAt(index) as ImageView).setImageDrawable(
                when {
                    index < full -> starFill
                    index == full && half -> starHalf
                    else -> starEmpty
                }
            )
        }
    }

    private companion object {
        /**
         * Values that the stepSize attribute is compared against in init.
         */
        const val STEP_HALF = 0
        const val STEP_FULL = 1
    }
}
