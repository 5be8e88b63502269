/*
 * Binds doctor records to list rows with name, title, IM number, specialties and a circular
 * bordered avatar loaded through Glide. Taps on ivCall reach the child-click listener;
 * isPhoneState decides whether that icon shows, and the last row hides its divider.
 */
package com.yn.medic.home.biz.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.homebiz.DoctorBean
import com.misanix.common.util.glide.GlideCircleBorderTransform
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.imsdk.v2.V2TIMManager
import com.yn.medic.home.biz.R

class DepartDoctorAdapter : BaseQuickAdapter<DoctorBean, BaseViewHolder>(R.layout.item_doctor),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.ivCall)
    }

    /**
     * Built on first use and shared by every row: the default doctor image serves as placeholder
     * and error image, under a circle-border transform coloured c00CDAC.
     */
    private val requestOptions by lazy {
        RequestOptions().placeholder(R.mipmap.ic_doctor_default)
            .error(R.mipmap.ic_doctor_default)
            .transform(
                GlideCircleBorderTransform(
                    1f,
                    R.color.c00CDAC
                )
            )
    }

    override fun convert(holder: BaseViewHolder, item: DoctorBean) {
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvMajor, item.title)
            .setGone(R.id.ivCall, isPhoneState(item))
            .setText(R.id.tvNumber, "小信号：${item.imNumber}")
            .setText(R.id.tvContent, item.goodat)
            .setGone(R.id.view_line, holder.absoluteAdapterPosition == (data.size - 1))

        val view = holder.getView<RoundedImageView>(R.id.ivPhoto)
        Glide.with(view).load(item.photo).apply(requestOptions).into(view)
    }

    /**
     * True hides the call icon: phone is empty, or the current Tencent IM login user equals
     * D000001. A non-empty phone with any other user gives false, so the icon shows.
     */
    private fun isPhoneState(item: DoctorBean): Boolean {
        return if (item.phone.isEmpty()) {
            true
        } else V2TIMManager.getInstance().loginUser == "D000001"

    }
}
