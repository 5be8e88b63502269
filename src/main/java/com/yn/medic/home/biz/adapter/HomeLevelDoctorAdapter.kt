/*
 * Binds each DoctorBean into a row showing the photo, name, title, expertise and department. The
 * popularity text is set but its view is always hidden. The phone icon is hidden when the doctor
 * has no phone or the logged-in IM user equals a fixed account, and taps on it go through the
 * adapter's child-click listener registered in init.
 */
package com.yn.medic.home.biz.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.homebiz.DoctorBean
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.imsdk.v2.V2TIMManager
import com.yn.medic.home.biz.R

class HomeLevelDoctorAdapter : BaseQuickAdapter<DoctorBean, BaseViewHolder>(R.layout.item_hospital_doctor) {
    init {
        addChildClickViewIds(R.id.ivPhone)
    }

    override fun convert(holder: BaseViewHolder, item: DoctorBean) {
        holder.getView<RoundedImageView>(R.id.ivPhoto).let {
            Glide.with(it).load(item.photo).apply(requestOptions).into(it)
        }

        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvTitle, item.title)
            .setGone(R.id.ivPhone, isPhoneState(item))
            .setText(R.id.tvPopular, item.popularity)
            .setGone(R.id.tvPopular, true)
            .setText(R.id.tvGoodat, item.goodat)
            .setText(R.id.tvDepart, item.department)
    }

    /**
     * skipMemoryCache(true) makes each bind reload the photo instead of reading it from Glide's
     * memory cache.
     */
    private val requestOptions by lazy {
        RequestOptions().fallback(R.mipmap.ic_doctor_default).placeholder(R.mipmap.ic_doctor_default)
            .error(R.mipmap.ic_doctor_default)
            .skipMemoryCache(true)//是否跳过内存缓存
    }

    private fun isPhoneState(item: DoctorBean): Boolean {
        // An empty phone hides the icon without querying the IM SDK.
        if (item.phone.isEmpty()) return true
        return V2TIMManager.getInstance().loginUser == "example_user"
    }
}
