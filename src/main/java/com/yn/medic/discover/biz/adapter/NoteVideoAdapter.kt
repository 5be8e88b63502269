/*
 * Binds each note to a full-page video item. It sets up the player with the first resource's URL
 * and a Glide-loaded poster, loads the avatar, and fills the follow, like, collect, comment and
 * share views. Taps on the five action views go to the adapter's child-click listener.
 */
package com.yn.medic.discover.biz.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cn.jzvd.Jzvd
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.util.NumUtils
import com.yn.medic.discover.biz.R
import com.yn.medic.discover.biz.widget.JzvdStdTikTok

/**
 * 视频作品整页列表：播放器、作者、点赞、收藏、评论、分享
 */
class NoteVideoAdapter(val mContext: Context) :
    BaseQuickAdapter<NoteBean, BaseViewHolder>(R.layout.item_note_video), LoadMoreModule {

    init {
        // Taps on these views reach the child-click listener along with the row position, instead
        // of the item click.
        addChildClickViewIds(R.id.llPraise, R.id.llCollect, R.id.ivFocus, R.id.llComment, R.id.llShare)
    }

    override fun convert(holder: BaseViewHolder, item: NoteBean) {
        val player = holder.getView<JzvdStdTikTok>(R.id.jzvdStd)
        // A note with no resources gets an empty URL, so the player is set up with nothing to
        // play.
        player.setUp(item.resource.firstOrNull()?.url ?: "", item.title, Jzvd.SCREEN_NORMAL)
        Glide.with(player).load(item.cover).into(player.posterImageView)
        // Loaded with the adapter's context, unlike the poster above. Only a placeholder is set,
        // so it stays in place if the load fails.
        Glide.with(mContext).load(item.avatarUrl).placeholder(R.mipmap.ic_avatar_default).into(holder.getView<ImageView>(R.id.ivAvatar))
        // setGone takes true for gone, so the follow button is hidden exactly when enableFollow is
        // true. Each count goes through NumUtils.numberFilter before display.
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvContent, item.content)
            .setGone(R.id.ivFocus, item.enableFollow)
            .setImageResource(R.id.ivFocus, if (item.isFollowFormat) R.mipmap.ic_video_focus_pre else R.mipmap.ic_video_focus_nor)
            .setText(R.id.tvPraise, NumUtils.numberFilter(item.countLike))
            .setImageResource(R.id.ivPraise, if (item.isLikeFormat) R.mipmap.ic_video_praise_pre else R.mipmap.ic_video_praise_nor)
            .setText(R.id.tvCollect, NumUtils.numberFilter(item.countCollect))
            .setImageResource(R.id.ivCollect, if (item.isCollectFormat) R.mipmap.ic_video_collect_pre else R.mipmap.ic_video_collect_nor)
            .setText(R.id.tvComment, NumUtils.numberFilter(item.countComment))
            .setText(R.id.tvShare, NumUtils.numberFilter(item.countShare))
    }
}
