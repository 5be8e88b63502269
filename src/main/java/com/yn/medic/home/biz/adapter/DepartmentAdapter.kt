/*
 * Renders each outer item as a section holding a three-column grid of departments, all fed into
 * one shared DepartFeatureAdapter. Grid taps are relayed through OnItemDepartListener with the
 * tapped bean and its position, while tvMoreDepart taps go to the outer adapter's child-click
 * listener.
 */
package com.yn.medic.home.biz.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.homebiz.DepartBean
import com.misanix.common.core.ext.dp2px
import com.misanix.common.widget.decoration.GridSpaceItemDecoration
import com.misanix.common.widget.full.FullyGridLayoutManager
import com.yn.medic.home.biz.R

class DepartmentAdapter(private val mContext: Context) :
    BaseQuickAdapter<DepartBean, BaseViewHolder>(R.layout.view_department_layout) {

    interface OnItemDepartListener {
        fun onItemDepart(item: DepartBean, position: Int)
    }

    /**
     * Optional; while unset, grid taps do nothing.
     */
    private var mOnItemDepartListener: OnItemDepartListener? = null

    fun setOnItemDepartListener(listener: OnItemDepartListener) {
        mOnItemDepartListener = listener
    }

    /**
     * One instance is attached to every row's grid, so each convert replaces its whole list with
     * the current item's departList.
     */
    private val mAdapter by lazy { DepartFeatureAdapter() }

    init {
        addChildClickViewIds(R.id.tvMoreDepart)
    }

    override fun convert(holder: BaseViewHolder, item: DepartBean) {
        val rcvDepart = holder.getView<RecyclerView>(R.id.rcvDepart)
        // Three-column grid with 5 dp spacing between cells, added once per row view.
        rcvDepart.layoutManager = FullyGridLayoutManager(mContext, 3)
        if (rcvDepart.itemDecorationCount == 0) rcvDepart.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                dp2px(mContext, 5f)
            )
        )
        rcvDepart.adapter = mAdapter

        setNewDepartData(item.departList)

        // Re-registered on each bind; getItem reads the shared adapter's current list, so the
        // reported bean is the one it displays now.
        mAdapter.setOnItemClickListener { _, _, position ->
            val itemData = mAdapter.getItem(position)
            mOnItemDepartListener?.onItemDepart(itemData, position)
        }
    }

    fun setNewDepartData(list: List<DepartBean>) {
        mAdapter.setNewInstance(list.toMutableList())
    }
}
