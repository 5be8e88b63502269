/*
 * Binds each note to a card. Cover and avatar are loaded with Glide, the like icon and count are
 * set through switchViewState, and the play icon shows only for video notes. Taps on the avatar
 * and the like view go to the adapter's child-click listener, and LoadMoreModule adds the
 * load-more footer.
 */
package com.yn.medic.discover.biz.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.util.NumUtils
import com.yn.medic.discover.biz.R

/**
 * 发现页双列作品：封面、标题、作者与点赞
 */
class DiscoverAdapter :
    BaseQuickAdapter<NoteBean, BaseViewHolder>(R.layout.item_discover), LoadMoreModule {

    init {
        // Taps on these ids reach the child-click listener set on this adapter, not the item click
        // listener.
        addChildClickViewIds(R.id.ivAvatar, R.id.tvPraise)
    }

    /**
     * Built on first bind and reused for every avatar.
     */
    private val avatarOptions by lazy {
        RequestOptions().placeholder(R.mipmap.ic_avatar_default).error(R.mipmap.ic_avatar_default)
    }

    override fun convert(holder: BaseViewHolder, item: NoteBean) {
        val ivPhoto = holder.getView<RoundedImageView>(R.id.ivPhoto)
        // Glide.with on the view ties the request to it, and into replaces any earlier load on a
        // recycled view.
        Glide.with(ivPhoto).load(item.cover).into(ivPhoto)
        val ivAvatar = holder.getView<RoundedImageView>(R.id.ivAvatar)
        Glide.with(ivAvatar).load(item.avatarUrl).apply(avatarOptions).into(ivAvatar)
        // The liked state chooses between the filled and the plain praise icon, and the count is
        // shown beside it.
        switchViewState(
            holder.getView(R.id.tvPraise),
            if (item.isLikeFormat) R.mipmap.ic_note_praise_pre else R.mipmap.ic_note_praise_nor,
            item.countLike
        )
        // The play icon is hidden for any type other than the exact string VIDEO.
        holder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvName, item.name)
            .setGone(R.id.ivPlay, item.type != "VIDEO")
    }

    /**
     * Public, so code outside the adapter can also redraw a like view. Text and icon are set only
     * when the drawable resolves; otherwise the view is left as it was.
     */
    fun switchViewState(v: AppCompatTextView, res: Int, countLike: Int) {
        ContextCompat.getDrawable(v.context, res)?.let {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            // The icon is placed to the left of the count.
            v.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
            v.text = NumUtils.numberFilter(countLike)
        }
    }
}
