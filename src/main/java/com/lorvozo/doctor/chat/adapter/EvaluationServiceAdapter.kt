/*
 * Shows one star-rating row per evaluation option and writes the star count the user picks back
 * into that option's result as a string, so the owner reads the ratings from its own data list.
 */
package com.lorvozo.doctor.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.evaluation.EvaOptionBean
import com.misanix.common.widget.RatingHorBar
import com.lorvozo.doctor.chat.R

class EvaluationServiceAdapter : BaseQuickAdapter<EvaOptionBean, BaseViewHolder>(R.layout.item_evaluation_info) {

    override fun convert(holder: BaseViewHolder, item: EvaOptionBean) {
        holder.setText(R.id.tvTitle, item.option)
        val ratingStar = holder.getView<RatingHorBar>(R.id.ratingStar)
        ratingStar.setOnRatingChangeListener(object : RatingHorBar.OnRatingChangeListener {
            override fun onRatingChange(ratingCount: Float) {
                // A rating of 3.5 is stored as "3" because toInt drops the fraction, and the same
                // whole number picks the caption, so 3 stars shows startArr[2].
                item.result = ratingCount.toInt().toString()
                if (item.startArr.isNotEmpty()) {
                    holder.setText(R.id.tvResult, item.startArr[ratingCount.toInt() - 1])
                }
            }
        })
        // A rebound row keeps the stars already given; a new row starts at five.
        ratingStar.setStar(item.result.toFloatOrNull() ?: 5f)

    }

}
