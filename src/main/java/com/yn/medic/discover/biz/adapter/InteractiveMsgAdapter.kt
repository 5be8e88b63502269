/*
 * Binds rows of a load-more list of interactive messages. Each InteractiveMsgBean's type string
 * picks both a tag icon and the description set on tvContent. Its nEnable and cEnable flags decide
 * whether comment text is cut off and which deletion notice shows. Glide loads the avatar and
 * photo using options that all rows share.
 */
package com.yn.medic.discover.biz.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.discover.InteractiveMsgBean
import com.misanix.common.util.DateUtils
import com.misanix.common.util.SpanUtil
import com.makeramen.roundedimageview.RoundedImageView
import com.yn.medic.discover.biz.R

/**
 * Description:互动消息适配器
 */
class InteractiveMsgAdapter :
    BaseQuickAdapter<InteractiveMsgBean, BaseViewHolder>(R.layout.item_interactive_msg), LoadMoreModule {

    //load photo options
    private val photoOptions: RequestOptions by lazy { RequestOptions() }
    /**
     * Both option objects are created once on first use and reused by every bind; as shown they
     * carry no settings beyond the defaults.
     */
    private val avatarOptions: RequestOptions by lazy { RequestOptions() }

    /**
     * tvState's and ivPhoto's visibility is set on every path, so a recycled row never shows the
     * previous row's state or hidden photo.
     */
    override fun convert(holder: BaseViewHolder, item: InteractiveMsgBean) {
        // load avatar
        val ivAvatar = holder.getView<RoundedImageView>(R.id.ivAvatar)
        Glide.with(ivAvatar).load(item.avatarUrl).apply(avatarOptions).into(ivAvatar)

        // load photo
        val ivPhoto=holder.getView<RoundedImageView>(R.id.ivPhoto)
        Glide.with(ivPhoto).load(item.url).apply(photoOptions).into(ivPhoto)

        // create tag resource with type
        val resId= when(item.type){
            "note_like"->{ R.mipmap.ic_msg_praise }//点赞笔记
            "comment_like"->{ R.mipmap.ic_msg_praise }//点赞评论
            "note_collect"->{ R.mipmap.ic_msg_collect }//收藏笔记
            "follow"->{ R.mipmap.ic_msg_focus }//关注
            "comment_note"->{ R.mipmap.ic_msg_comment }//评论笔记
            "comment_reply"->{ R.mipmap.ic_msg_comment }//回复评论
            "share"->{ R.mipmap.ic_msg_share }//分享
            else->{R.mipmap.ic_msg_share}
        }
        // set title description text
        when(item.type) {
            "note_like" -> {
                holder.setText(R.id.tvContent, SpanUtil.getSpanStringBuilder("点赞了你的作品"))
            }//点赞笔记
            "comment_like" -> {
                holder.setText(R.id.tvContent, SpanUtil.getSpanStringBuilder("点赞了你的评论"))
            }//点赞评论
            "note_collect" -> {
                holder.setText(R.id.tvContent, SpanUtil.getSpanStringBuilder("收藏了你的作品"))
            }//收藏笔记
            "follow" -> {
                holder.setText(R.id.tvContent, SpanUtil.getSpanStringBuilder("关注了你"))
            }//关注
            "comment_note" -> {
                val content = "评论了你的作品：${item.content}"
                // The prefix itself ends in a full-width colon at index 7, so the search always
                // stops there and never reaches a colon inside the user's text.
                val firstIndex = content.indexOfFirst { it == ':' || it == '：' }
                val finalContent = if (item.nEnable == 0){//笔记被删除了
                    // With a deleted note, the text becomes just the prefix before the colon, e.g.
                    // "评论了你的作品" (7 chars), so neither the colon nor the comment is shown.
                    content.substring(0,firstIndex)
                }else{
                    content
                }
                val span = SpannableStringBuilder(finalContent)
                // Colors indices 0 to 7, i.e. only the prefix, with #222222; the comment after the
                // colon keeps the view's own color. firstIndex equals the trimmed length, so the
                // span fits either version.
                span.setSpan(ForegroundColorSpan(Color.parseColor("#222222")),0,firstIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                holder.setText(R.id.tvContent, span)
            }//评论笔记
            "comment_reply" -> {
                val content = "回复了你的评论：${item.content}"
                val firstIndex = content.indexOfFirst { it == ':' || it == '：' }
                // Here the comment is hidden if either the note or the comment is gone, unlike the
                // note-comment case, which checks only nEnable.
                val finalContent = if (item.nEnable == 0 || item.cEnable == 0) {//笔记或者评论被删除
                    content.substring(0,firstIndex)
                }else{
                    content
                }
                val span = SpannableStringBuilder(finalContent)
                span.setSpan(ForegroundColorSpan(Color.parseColor("#222222")),0,firstIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                holder.setText(R.id.tvContent, span)
            }//回复评论
            "share" -> {
                holder.setText(R.id.tvContent, SpanUtil.getSpanStringBuilder("分享了你的作品"))
            }//分享
            else -> {
            }
        }
        // set state text; the photo shows unless the follow branch hides it
        holder.setGone(R.id.ivPhoto, false)
        // The order decides what wins: follow rows never show a state or photo even when a flag is
        // 0, and a deleted note's notice beats a deleted comment's.
        if (item.type == "follow") {//关注
            holder.setGone(R.id.tvState, true)
                .setGone(R.id.ivPhoto, true)
        } else if (item.nEnable == 0) {//笔记被删除
            holder.setText(R.id.tvState,"此作品已删除")
                .setGone(R.id.tvState, false)
        } else if (item.cEnable == 0) {//评论被删除
            holder.setText(R.id.tvState,"此评论已删除")
                .setGone(R.id.tvState, false)
        }else{
            holder.setGone(R.id.tvState, true)
        }
        // createdAt is read as seconds and scaled to milliseconds before formatting, so 5 becomes
        // 5000.
        holder.setText(R.id.tvName, item.nickName)
            .setImageResource(R.id.ivTag, resId)
            .setText(R.id.tvTime, DateUtils.milliseconds2String(item.createdAt * 1000,DateUtils.dateMd))
    }
}
