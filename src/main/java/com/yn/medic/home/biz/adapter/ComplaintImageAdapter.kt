/*
 * Binds each complaint media item by loading its url into the cell image with Glide. No
 * placeholder is set.
 */
package com.yn.medic.home.biz.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.upload.MediaParamBean
import com.yn.medic.home.biz.R

/**
 * 投诉图片九宫格
 */
class ComplaintImageAdapter : BaseQuickAdapter<MediaParamBean, BaseViewHolder>(R.layout.item_complaint_img) {
    override fun convert(holder: BaseViewHolder, item: MediaParamBean) {
        val view = holder.getView<ImageView>(R.id.ivPhoto)
        Glide.with(view).load(item.url).into(view)
    }
}
