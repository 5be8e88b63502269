/*
 * Binds each DrugBean into a load-more list row showing up to two coloured label chips, the drug
 * name with its specifications, and a divider line. How many labels there are decides which chips
 * appear: one or two labels show that many chips, while none, null or more than two hide both.
 * Each visible chip forwards its taps to the row, so tapping a label behaves like tapping the row.
 */
package com.yn.medic.home.biz.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.homebiz.DrugBean
import com.yn.medic.home.biz.R

class DrugMedicalAdapter : BaseQuickAdapter<DrugBean, BaseViewHolder>(R.layout.item_drug), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DrugBean) {
        if (!item.label.isNullOrEmpty()) {
            // Only a size of 1 or 2 shows chips; a list of three labels falls to the else branch
            // and shows none.
            when (item.label.size) {
                1 -> {
                    val view1 = holder.getView<AppCompatTextView>(R.id.tvCoordinate)
                    // Recolours the label's own (mutated) background drawable, so the view's
                    // background must be a GradientDrawable. A blank label colour falls back to
                    // #00CDAC.
                    with(view1.background.mutate() as GradientDrawable) {
                        if (!TextUtils.isEmpty(item.label[0].color)) {
                            setColor(Color.parseColor(item.label[0].color))
                        } else {
                            setColor(Color.parseColor("#00CDAC"))
                        }
                    }
                    // The touch listener is attached again on every bind, so a recycled row
                    // forwards to its own itemView.
                    forwardLabelTapToRow(holder, view1)
                    // The second chip is hidden explicitly, so a recycled holder that last showed
                    // two labels does not keep the old insurance chip.
                    holder.setGone(R.id.tvCoordinate, false)
                        .setGone(R.id.tvInsurance, true)
                        .setText(R.id.tvCoordinate, item.label[0].name)
                }
                2 -> {
                    val view1 = holder.getView<AppCompatTextView>(R.id.tvCoordinate)
                    // The first chip follows the same colour rule as the single-label case, using
                    // label[0].
                    with(view1.background.mutate() as GradientDrawable) {
                        if (!TextUtils.isEmpty(item.label[0].color)) {
                            setColor(Color.parseColor(item.label[0].color))
                        } else {
                            setColor(Color.parseColor("#00CDAC"))
                        }
                    }
                    forwardLabelTapToRow(holder, view1)

                    val view2 = holder.getView<AppCompatTextView>(R.id.tvInsurance)
                    // The second chip is coloured from label[1] under the same rule, falling back
                    // to the same default.
                    with(view2.background.mutate() as GradientDrawable) {
                        if (!TextUtils.isEmpty(item.label[1].color)) {
                            setColor(Color.parseColor(item.label[1].color))
                        } else {
                            setColor(Color.parseColor("#00CDAC"))
                        }
                    }
                    forwardLabelTapToRow(holder, view2)

                    holder.setGone(R.id.tvCoordinate, false)
                        .setGone(R.id.tvInsurance, false)
                        .setText(R.id.tvCoordinate, item.label[0].name)
                        .setText(R.id.tvInsurance, item.label[1].name)
                }
                else -> {
                    // Hiding both chips here stops a recycled holder from keeping chips from an
                    // earlier drug.
                    holder.setGone(R.id.tvCoordinate, true)
                        .setGone(R.id.tvInsurance, true)
                }
            }
        } else {
            // 复用的条目不保留上一个药品的标签
            holder.setGone(R.id.tvCoordinate, true)
                .setGone(R.id.tvInsurance, true)
        }

        // An empty specifications string shows the bare name; otherwise, for example, name "A" and
        // specifications "10mg" give "A(10mg)". The divider is hidden only on the row whose
        // position equals the last data index.
        holder.setText(R.id.tvName, if (item.specifications.isEmpty()) item.name else item.name + "(${item.specifications})")
            .setGone(R.id.line, holder.absoluteAdapterPosition == data.size - 1)
    }

    /**
     * Returning false leaves the touch unconsumed, so the label still handles it normally, and the
     * row click fires once on ACTION_UP.
     */
    private fun forwardLabelTapToRow(holder: BaseViewHolder, label: View) {
        label.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                holder.itemView.performClick()
            }
            false
        }
    }

}
