/*
 * Binds doctor records into the item_doctor row also used by DepartDoctorAdapter: name, title, IM
 * number, specialties and a circular bordered avatar via Glide. The call icon is forwarded as a
 * child click and hidden when isPhoneState returns true; the divider disappears on the last row.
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

class DoctorSpecialAdapter : BaseQuickAdapter<DoctorBean, BaseViewHolder>(R.layout.item_doctor),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.ivCall)
    }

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
        // Compared with data.size - 1, so with 5 items only position 4 hides view_line.
        val position = holder.absoluteAdapterPosition

        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvMajor, item.title)
            .setGone(R.id.ivCall, isPhoneState(item))
            .setText(R.id.tvNumber, "小信号：${item.imNumber}")
            .setText(R.id.tvContent, item.goodat)
            .setGone(R.id.view_line, position == (data.size - 1))

        val view = holder.getView<RoundedImageView>(R.id.ivPhoto)
        Glide.with(view).load(item.photo)
            .apply(requestOptions)
            .into(view)
    }

    /**
     * True hides the call icon: phone is empty, or the current IM login user is D000001; otherwise
     * the icon shows.
     */
    private fun isPhoneState(item: DoctorBean): Boolean {
        return if (item.phone.isEmpty()) {
            true
        } else V2TIMManager.getInstance().loginUser == "D000001"

    }
}
