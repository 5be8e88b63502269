/*
 * Loads each certificate image address into its cell with Glide, showing the default certificate
 * image while it loads.
 */
package com.yn.medic.home.biz.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yn.medic.home.biz.R

/**
 * 医生证书图片
 */
class DoctorCertificateAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_doctor_certificate) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val view = holder.getView<AppCompatImageView>(R.id.ivPhoto)
        Glide.with(view).load(item).placeholder(R.mipmap.ic_doctor_certificate).into(view)
    }
}
