/*
 * Binds one reply row under a comment. It loads the avatar and builds the reply text, with the
 * replied-to name colored. It then fills in the name, the author badge, the like count and icon,
 * the time and a more button. The node adapter hands items of view type 1 to convert, which reads
 * the ReplyBean out of a SecondNode.
 */
package com.yn.medic.discover.biz.home.detail.node

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.discover.comment.ReplyBean
import com.misanix.common.util.DateUtils
import com.misanix.common.util.NumUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.yn.medic.discover.biz.R

class ChildNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.view_note_comment_child//子布局

    /**
     * Built once per provider on the first bind and reused for every row. The default avatar
     * covers null URLs, failures and loading, and the memory cache is skipped.
     */
    private val avatarOption by lazy {
        RequestOptions()
                .fallback(R.mipmap.ic_avatar_default)
                .error(R.mipmap.ic_avatar_default)
                .placeholder(R.mipmap.ic_avatar_default)
                .skipMemoryCache(true)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast assumes only SecondNode items carry view type 1; any other node reaching here
        // throws ClassCastException.
        val entity: ReplyBean = (item as SecondNode).reply
        val riv: RoundedImageView = helper.getView(R.id.ivAvatar)
        Glide.with(riv).load(entity.avatarUrl).apply(avatarOption).into(riv)
        val tvContent: AppCompatTextView = helper.getView(R.id.tvContent)
        // A zero replyCommentId is shown as plain content; otherwise the parent name is prefixed,
        // unless that name is empty.
        val content = if (entity.replyCommentId == 0) {
            entity.content
        } else {
            if (entity.parentName.isNullOrEmpty()) {
                entity.content
            } else {
                "回复：${entity.parentName}：${entity.content}"
            }
        }
        val stringBuilder = SpannableString(content)
        if (entity.replyCommentId != 0) {
            // Finds the first half-width or full-width colon, and the name starts right after it.
            // Example: with a two-character prefix the colon is at index 2, and for parentName
            // "Bob" last = 2 + 3 + 1 = 6, so indices 3 to 5 are colored.
            var first = -1
            for (index in content.indices) {
                val char = content[index]
                if (char == ':' || char == '：') {
                    first = index
                    break
                }
            }

            val last: Int = (first + entity.parentName.length) + 1
            // When no colon is found, first stays -1 and nothing is colored.
            if (first > 0 && last > 0 && last > first) {
                stringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#00CDAC")), first + 1, last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        tvContent.text = stringBuilder
        // The author badge is hidden when isAuthor is 0. Multiplying createdAt by 1000L makes the
        // time a Long. The more button shows only when noteAuthor or isSelf is true.
        helper.setText(R.id.tvName, entity.name)
            .setGone(R.id.tvAuthor, entity.isAuthor == 0)
            .setText(R.id.tvPraise, NumUtils.numberFilter(entity.countLike))
            .setImageResource(R.id.ivPraise, if (entity.isLikeFormat) R.mipmap.ic_note_praise_dt_pre else R.mipmap.ic_note_praise_dt_nor)
            .setText(R.id.tvTime, DateUtils.getTimeFormatText2(entity.createdAt * 1000L))
            .setGone(R.id.ivChildMore, !(entity.noteAuthor || entity.isSelf))
    }


}
