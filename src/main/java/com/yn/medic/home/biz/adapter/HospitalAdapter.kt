/*
 * Binds a hospital's thumbnail, name, hierarchy and address into one list row.
 */
package com.yn.medic.home.biz.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.misanix.common.bean.homebiz.HospitalBean
import com.yn.medic.home.biz.R

/**
 * 医院列表的一行：照片、名称、级别、地址
 */
class HospitalAdapter : BaseQuickAdapter<HospitalBean, BaseViewHolder>(R.layout.item_hospital) {

    override fun convert(holder: BaseViewHolder, item: HospitalBean) {
        val view = holder.getView<RoundedImageView>(R.id.ivPhoto)
        // Shows the app launcher icon while the thumbnail loads. The image view is a rounded image
        // view, so the thumbnail is drawn inside its shape.
        Glide.with(view).load(item.thumbimg).placeholder(com.misanix.common.R.mipmap.ic_launcher).into(view)
        holder.setText(R.id.tvTitle, item.name)
            .setText(R.id.tvLevel, item.hierarchy)
            .setText(R.id.tvAddress, item.address)
    }
}
