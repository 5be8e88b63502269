/*
 * Binds note cards for a two-column list: a cover sized from the screen width and the first
 * resource's proportions, the author avatar, a like count with a liked or unliked icon, and either
 * the browse count or a review badge. The review state decides which of the badge and the count is
 * visible.
 */
package com.lorvozo.doctor.chat.adapter

import android.graphics.drawable.Drawable

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.bean.discover.note.NoteType
import com.misanix.common.util.NumUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.lorvozo.doctor.chat.R

class MineInteractiveDoctorAdapter :
    BaseQuickAdapter<NoteBean, BaseViewHolder>(R.layout.item_mine_interactive_doctor),
    LoadMoreModule {

    /**
     * Both option sets skip the memory cache and show a default image for a null URL, while
     * loading and on failure.
     */
    private val photoOptions: RequestOptions by lazy {
        RequestOptions().fallback(R.mipmap.ic_doctor_default)
            .error(R.mipmap.ic_doctor_default)
            .placeholder(R.mipmap.ic_doctor_default)
            .skipMemoryCache(true)
    }

    private val avatarOptions: RequestOptions by lazy {
        RequestOptions().fallback(R.mipmap.ic_avatar_default)
            .error(R.mipmap.ic_avatar_default)
            .placeholder(R.mipmap.ic_avatar_default)
            .skipMemoryCache(true)
    }


    init {
        addChildClickViewIds(R.id.ivAvatar, R.id.tvPraise, R.id.flReview)
    }

    override fun convert(holder: BaseViewHolder, item: NoteBean) {
        val rivPhoto = holder.getView<RoundedImageView>(R.id.ivPhoto)
        if (item.resource.isEmpty()) {
            // Cancels a cover load still pending from the row's earlier note.
            Glide.with(rivPhoto).clear(rivPhoto)
            rivPhoto.setImageResource(R.mipmap.ic_doctor_default)
        } else {
            // Only the first resource's size shapes the card, but the picture that is loaded is
            // item.cover.
            val width = item.resource[0].width
            val height = item.resource[0].height
            // Two-column width; height follows the image ratio, clamped between 3:4 and 4:3 of the width
            val rvWidth = (ScreenUtils.getScreenWidth() - 45) / 2
            // On a 1080-wide screen rvWidth is 517, min is 517/4*3 = 387 and max is 517/3*4 = 688;
            // a 1000x2000 image gives 1034, clamped to 688.
            var rvHeight = (height.toFloat() * rvWidth.toFloat() / width.toFloat()).toInt()

            rivPhoto.minimumHeight = rvWidth / 4 * 3
            rivPhoto.maxHeight = rvWidth / 3 * 4
            val layoutParams = rivPhoto.layoutParams
            layoutParams.width = rvWidth
            // With width 0, the float division gives infinity, toInt turns it into Int.MAX_VALUE
            // and the max applies; 0 by 0 gives NaN, which becomes 0 and the min.
            if (rvHeight < rivPhoto.minimumHeight) {
                layoutParams.height = rivPhoto.minimumHeight
            } else if (rvHeight > rivPhoto.maxHeight) {
                layoutParams.height = rivPhoto.maxHeight
            } else {
                layoutParams.height = rvHeight
            }
            rivPhoto.layoutParams = layoutParams

            Glide.with(rivPhoto).load(item.cover).apply(photoOptions).into(rivPhoto)

        }

        val rivHeadIcon = holder.getView<RoundedImageView>(R.id.ivAvatar)
        Glide.with(rivHeadIcon).load(item.avatarUrl).apply(avatarOptions).into(rivHeadIcon)
        val tvPraise = holder.getView<AppCompatTextView>(R.id.tvPraise)
        switchViewState(tvPraise, if (item.isLikeFormat) R.mipmap.ic_discover_home_praise_pre else R.mipmap.ic_discover_home_praise, item.countLike)
        val tvReview = holder.getView<AppCompatTextView>(R.id.tvReview)
        switchReviewState(tvReview, if (item.isReviewing) R.mipmap.ic_note_reviewing else R.mipmap.ic_note_unpass, item.auditFormat)
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvCount, NumUtils.numberFilter(item.countBrowse))
            .setGone(R.id.flReview, item.isReviewPass)
            .setGone(R.id.tvCount, !item.isReviewPass)
            .setGone(R.id.ivPlay, item.itemType == NoteType.TYPE_IMAGE.value || item.itemType == NoteType.TYPE_IMAGE_LARGE.value)
    }

    /**
     * Puts the drawable at the text's start and shows countLike through numberFilter; when the
     * drawable can't be found, the icon and the text are both left as they were.
     */
    fun switchViewState(v: AppCompatTextView, res: Int, countLike: Int) {
        val drawable: Drawable? = ContextCompat.getDrawable(v.context, res)
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            v.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            v.text = NumUtils.numberFilter(countLike)
        }
    }

    /**
     * Same drawable step as switchViewState, but the text is set exactly as given instead of as a
     * formatted count.
     */
    private fun switchReviewState(v: AppCompatTextView, res: Int, text: String) {
        val drawable: Drawable? = ContextCompat.getDrawable(v.context, res)
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            v.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            v.text = text
        }
    }
}
