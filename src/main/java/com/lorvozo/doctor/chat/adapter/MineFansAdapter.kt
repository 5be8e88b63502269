/*
 * Binds each fan row with a centre-cropped avatar, a shortened name, the IM number and the intro.
 * An empty intro is replaced by a fixed placeholder signature line. Taps on the avatar and the
 * account field reach the owning screen as child clicks.
 */
package com.lorvozo.doctor.chat.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.discover.note.NoteUserBean
import com.makeramen.roundedimageview.RoundedImageView
import com.lorvozo.doctor.chat.R

class MineFansAdapter :
    BaseQuickAdapter<NoteUserBean, BaseViewHolder>(R.layout.item_mine_fans), LoadMoreModule {

    /**
     * Built once on first use and shared by all rows, so the default avatar stands in while
     * loading and when a load fails.
     */
    private val requestOptions: RequestOptions by lazy {
        RequestOptions().centerCrop().placeholder(R.mipmap.ic_avatar_default)
            .error(R.mipmap.ic_avatar_default)
    }

    init {
        addChildClickViewIds(R.id.ivAvatar, R.id.tvAccount)
    }


    override fun convert(holder: BaseViewHolder, item: NoteUserBean) {
        val rivAvatar = holder.getView<RoundedImageView>(R.id.ivAvatar)
        Glide.with(rivAvatar).load(item.avatartUrl).apply(requestOptions).into(rivAvatar)
        // A name over seven characters keeps its first seven and gains "...", so a ten-character
        // name shows seven characters plus the dots, while a seven-character name stays whole.
        val tvName = if (item.name.length > 7) {
            item.name.substring(0, 7) + "..."
        } else {
            item.name
        }
        holder.setText(R.id.tvName, tvName)
            .setText(R.id.tvAccount, item.imNumber)
            .setText(R.id.tvContent, if (item.intro.isEmpty()) "暂无个性签名" else item.intro)

    }
}
