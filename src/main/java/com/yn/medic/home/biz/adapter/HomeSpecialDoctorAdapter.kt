/*
 * Binds each doctor to a grid card by loading the photo through Glide with shared request options,
 * filling the name, title and specialty text, and deciding whether the call button shows. A tap on
 * that button reaches the owner's child-click listener, not the item-click listener.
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

class HomeSpecialDoctorAdapter : BaseQuickAdapter<DoctorBean, BaseViewHolder>(R.layout.item_hospital_doctor) {

    init {
        // Registering ivPhone makes a tap on it raise an item child click that carries the row
        // position.
        addChildClickViewIds(R.id.ivPhone)
    }

    override fun convert(holder: BaseViewHolder, item: DoctorBean) {
        Glide.with(holder.getView<RoundedImageView>(R.id.ivPhoto)).load(item.photo).apply(requestOptions).into(holder.getView<RoundedImageView>(R.id.ivPhoto))
        // Popularity and department text are still set, but both views are always hidden. The call
        // button's visibility comes from isPhoneState, where true means gone.
        holder.setText(R.id.tvName, item.name).setText(R.id.tvTitle, item.title)
            .setGone(R.id.ivPhone, isPhoneState(item))
            .setText(R.id.tvPopular, item.popularity).setGone(R.id.tvPopular, true)
            .setText(R.id.tvGoodat, item.goodat)
            .setText(R.id.tvDepart, item.department).setGone(R.id.tvDepart, true)
    }

    // The phone button is hidden when the doctor has no phone number or for one specific logged-in account
    private fun isPhoneState(item: DoctorBean): Boolean {
        // True hides the button, so an empty phone string hides it for any logged-in account.
        return if (item.phone.isEmpty())
            true
        else {
            V2TIMManager.getInstance().loginUser == "D123456"
        }
    }
    //fallback：·当TA要去加载的数据为null的时候用作兜底的资源图片
    //error：·当TA在加载的过程中遇到异常的时候用作兜底的资源图片
    //placeholder：·当TA正在加载的时候用作展位的资源图片
    //skipMemoryCache：·是否不缓存到内存当中.
    private val requestOptions: RequestOptions by lazy {
        // Built on first use and reused for every bind; one default doctor image covers loading, a
        // null source and failure.
        RequestOptions().fallback(R.mipmap.ic_doctor_default)
            .placeholder(R.mipmap.ic_doctor_default)
            .error(R.mipmap.ic_doctor_default)
            .skipMemoryCache(true)
    }
}
