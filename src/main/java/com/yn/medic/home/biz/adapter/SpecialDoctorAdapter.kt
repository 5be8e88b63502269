/*
 * Shows each outer item as a two-column grid of special doctors from its doctorList, backed by one
 * shared HomeSpecialDoctorAdapter. Binding a row replaces that inner adapter's data with the row's
 * list and registers its listeners again. A tap on a card is forwarded to onItemDoctorSpecial, and
 * a tap on the card's phone button goes to onItemSpecialDoctorCall. The "more doctors" view is a
 * child click on this outer adapter.
 */
package com.yn.medic.home.biz.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.homebiz.DoctorBean
import com.misanix.common.core.ext.dp2px
import com.misanix.common.widget.decoration.GridSpaceItemDecoration
import com.misanix.common.widget.full.FullyGridLayoutManager
import com.yn.medic.home.biz.R

/**
 * @description: 专科医生
 *
 */
class SpecialDoctorAdapter(private val mContext: Context) : BaseQuickAdapter<DoctorBean, BaseViewHolder>(R.layout.view_special_doctor) {

    init {
        addChildClickViewIds(R.id.tvMoreDoctor)
    }

    /**
     * Stays null until a listener is set; the safe calls drop any taps made before then.
     */
    private var mOnItemDoctorListener: OnItemSpecialDoctorListener? = null
    fun setOnItemSpecialDoctorListener(onItemDoctorListener: OnItemSpecialDoctorListener) {
        this.mOnItemDoctorListener = onItemDoctorListener
    }

    /**
     * One lazily created instance serves every row, so all row grids show whatever data it last
     * received.
     */
    private val mAdapter: HomeSpecialDoctorAdapter by lazy { HomeSpecialDoctorAdapter() }
    override fun convert(holder: BaseViewHolder, item: DoctorBean) {
        val mRcvDoctor = holder.getView<RecyclerView>(R.id.rcvDoctor)
        // A new two-column layout manager is created on every bind.
        mRcvDoctor.layoutManager = FullyGridLayoutManager(mContext, 2)
        // A rebound row keeps its spacing; only a new row view gets one.
        if (mRcvDoctor.itemDecorationCount == 0) mRcvDoctor.addItemDecoration(GridSpaceItemDecoration(2, mContext.dp2px(8f)))
        mRcvDoctor.adapter = mAdapter


        // Replaces the data rather than appending, so the grid holds only this row's doctorList.
        setNewDoctorData(item.doctorList)
        mAdapter.setOnItemClickListener { _, _, position ->
            mOnItemDoctorListener?.onItemDoctorSpecial(mAdapter.getItem(position))
        }
        // The inner adapter registers ivPhone as a child view, so a tap on a doctor's phone button
        // lands here.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            mOnItemDoctorListener?.onItemSpecialDoctorCall(mAdapter.getItem(position))
        }
    }

    /**
     * 设置新的列表数据
     *
     * @param list 新的数据列表
     */
    fun setNewDoctorData(list: List<DoctorBean>) {
        // toMutableList copies the list, so the caller's list and the grid's data stay separate.
        mAdapter.setNewInstance(list.toMutableList())
    }

    /**
     * 添加数据到已有的列表中
     *
     * @param list 要添加的数据列表
     */
    fun addNewDoctorData(list: List<DoctorBean>) {
        // Appends to the data of the last bound row, since every row shares the inner adapter.
        mAdapter.addData(list)
    }

    interface OnItemSpecialDoctorListener {
        fun onItemDoctorSpecial(item: DoctorBean)
        fun onItemSpecialDoctorCall(item: DoctorBean)
    }
}
