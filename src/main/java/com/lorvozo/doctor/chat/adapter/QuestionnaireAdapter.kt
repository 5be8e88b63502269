/*
 * Binds each QuestionnaireBean to an item_questionnaire row, showing its title, intro and a date
 * range, and mixes in LoadMoreModule so the list can page.
 */
package com.lorvozo.doctor.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.question.QuestionnaireBean
import com.misanix.common.util.DateUtils
import com.lorvozo.doctor.chat.R

class QuestionnaireAdapter : BaseQuickAdapter<QuestionnaireBean, BaseViewHolder>(R.layout.item_questionnaire), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: QuestionnaireBean) {
        // beginDate and endDate are multiplied by 1000, so they are held in seconds and passed on
        // as milliseconds. For example, 1,000 seconds becomes 1,000,000 milliseconds.
        val beginTime = DateUtils.milliseconds2String(item.beginDate * 1000, DateUtils.dateYearMsh3)
        val endTime = DateUtils.milliseconds2String(item.endDate * 1000, DateUtils.dateYearMsh3)
        // Both dates are joined with a hyphen into one label.
        holder.setText(R.id.tvTitle, item.title).setText(R.id.tvContent, item.intro)
                .setText(R.id.tvTime, "$beginTime-$endTime")
    }

}
