/*
 * Binds note records to feed cards: Glide loads the cover and author avatar, the like counter
 * shows a filled or empty icon, and a review badge replaces the view count until a note passes
 * review. Avatar, praise and review-frame taps are forwarded as child clicks, and the play icon is
 * hidden for both image note types.
 */
package com.yn.medic.home.biz.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.bean.discover.note.NoteType
import com.misanix.common.util.NumUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.yn.medic.home.biz.R

class DiscoverHomeDoctorAdapter :
    BaseQuickAdapter<NoteBean, BaseViewHolder>(R.layout.item_discover_home_doctor), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.ivAvatar, R.id.tvPraise, R.id.flReview)
    }

    /**
     * No placeholder or error image is set for covers, unlike avatarOptions.
     */
    private val photoOptions by lazy { RequestOptions() }

    private val avatarOptions by lazy {
        RequestOptions().placeholder(R.mipmap.ic_doctor_default)
            .error(R.mipmap.ic_doctor_default)
    }

    override fun convert(holder: BaseViewHolder, item: NoteBean) {
        // loads the note cover into the photo view
        val ivPhoto = holder.getView<RoundedImageView>(R.id.ivPhoto)
        Glide.with(ivPhoto).load(item.cover).apply(photoOptions).into(ivPhoto)

        val ivAvatar = holder.getView<RoundedImageView>(R.id.ivAvatar)
        Glide.with(ivAvatar).load(item.avatarUrl).apply(avatarOptions).into(ivAvatar)

        // The pressed praise icon marks a liked note; the count is formatted by
        // NumUtils.numberFilter.
        switchViewState(
            holder.getView(R.id.tvPraise),
            if (item.isLikeFormat) R.mipmap.ic_discover_home_praise_pre else R.mipmap.ic_discover_home_praise,
            item.countLike
        )

        // Reviewing notes get the reviewing icon, any other unpassed state the unpass icon,
        // labelled with auditFormat.
        switchReviewState(
            holder.getView(R.id.tvReview),
            if (item.isReviewing) R.mipmap.ic_note_reviewing else R.mipmap.ic_note_unpass,
            item.auditFormat
        )

        // flReview and tvCount are mutually exclusive: a passed note shows its browse count, an
        // unpassed one shows the review badge.
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvCount, NumUtils.numberFilter(item.countBrowse))
            .setGone(R.id.flReview, item.isReviewPass)
            .setGone(R.id.tvCount, !item.isReviewPass)
            .setGone(
                R.id.ivPlay,
                item.itemType == NoteType.TYPE_IMAGE.value || item.itemType == NoteType.TYPE_IMAGE_LARGE.value
            )

    }

    /**
     * Sets res as the left compound drawable at its intrinsic size and writes the formatted like
     * count; if the drawable cannot be loaded, neither icon nor text changes.
     */
    fun switchViewState(v: AppCompatTextView, res: Int, countLike: Int) {
        val drawable = ContextCompat.getDrawable(v.context, res)
        drawable?.let {
            drawable.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            v.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            v.text = NumUtils.numberFilter(countLike)

        }
    }

    private fun switchReviewState(v: AppCompatTextView, res: Int, text: String) {
        val drawable = ContextCompat.getDrawable(v.context, res)
        drawable?.let {
            drawable.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            v.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            v.text = text

        }
    }
}
