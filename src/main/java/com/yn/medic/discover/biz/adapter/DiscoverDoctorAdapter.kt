/*
 * Binds a doctor row: the avatar through Glide with a default image, the name, hospital and
 * departments on one line, the specialty, and the titles of the doctor's notes one per line,
 * hidden when there are none.
 */
package com.yn.medic.discover.biz.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.misanix.common.bean.discover.note.NoteDoctorBean
import com.yn.medic.discover.biz.R

/**
 * 发现页的医生：头像、姓名、医院科室、擅长，及其作品的标题
 */
class DiscoverDoctorAdapter :
    BaseQuickAdapter<NoteDoctorBean, BaseViewHolder>(R.layout.item_discover_doctor), LoadMoreModule {

    /**
     * Created on first bind and shared by every row.
     */
    private val photoOptions by lazy {
        RequestOptions().placeholder(R.mipmap.ic_avatar_default).error(R.mipmap.ic_avatar_default)
    }

    override fun convert(holder: BaseViewHolder, item: NoteDoctorBean) {
        val ivAvatar = holder.getView<RoundedImageView>(R.id.ivAvatar)
        Glide.with(ivAvatar).load(item.photo).apply(photoOptions).into(ivAvatar)
        // Empty parts are dropped before joining with single spaces, so a missing hospital name
        // leaves no leading space.
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvTag, (listOf(item.hName) + item.department).filter { it.isNotEmpty() }.joinToString(" "))
            .setText(R.id.tvMajor, item.goodat)
            .setText(R.id.tvContent, item.notes.joinToString("\n") { it.title })
            .setGone(R.id.tvContent, item.notes.isEmpty())
    }
}
