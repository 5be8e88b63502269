/*
 * Binds each notice title into tvTitle. LoadMoreModule gives the adapter a loadMoreModule for
 * paging, which its host drives.
 */
package com.yn.medic.home.biz.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.homebiz.NoticeBean
import com.yn.medic.home.biz.R

/**
 * 公告列表：每行显示公告标题
 */
class NoticeAdapter : BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.item_notice), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        holder.setText(R.id.tvTitle, item.title)
    }
}
