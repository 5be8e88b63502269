/*
 * Binds FirstNode items, under view type 0, to the parent-comment row. Every field is read from
 * the wrapped CommentBean.
 */
package com.yn.medic.discover.biz.home.detail.node

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.misanix.common.util.DateUtils
import com.misanix.common.util.NumUtils
import com.misanix.common.util.spmm.SpMMKVUtils
import com.yn.medic.discover.biz.R

/**
 * 一级评论行：头像、名字、作者标识、内容、点赞、时间；笔记作者或评论者本人可删除
 */
class RootNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.view_note_comment_parent

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = (item as FirstNode).comment
        val riv: RoundedImageView = helper.getView(R.id.ivAvatar)
        Glide.with(riv).load(entity.avatarUrl).apply(RootNodeAvatarOption()).into(riv)
        // The author tag hides when isAuthor is 0. createdAt is in seconds and is multiplied by
        // 1000L as a Long, so 1,700,000,000 s becomes 1,700,000,000,000 ms without Int overflow.
        // The more button shows when isNoteAuthor is set or when the comment's imNumber equals the
        // stored chat_number.
        helper.setText(R.id.tvName, entity.name)
            .setText(R.id.tvContent, entity.content)
            .setGone(R.id.tvAuthor, entity.isAuthor == 0)
            .setText(R.id.tvPraise, NumUtils.numberFilter(entity.countLike))
            .setImageResource(R.id.ivPraise, if (entity.isLikeFormat) R.mipmap.ic_note_praise_dt_pre else R.mipmap.ic_note_praise_dt_nor)
            .setText(R.id.tvTime, DateUtils.getTimeFormatText2(entity.createdAt * 1000L))
            .setGone(R.id.ivParentMore, !(entity.isNoteAuthor || entity.imNumber == SpMMKVUtils.getString("chat_number")))
    }
}
