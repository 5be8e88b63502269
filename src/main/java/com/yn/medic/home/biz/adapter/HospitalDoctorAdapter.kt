/*
 * Shows each outer item as a two-column grid of the doctors in its doctorList, backed by one inner
 * adapter instance that every row reuses. Binding a row replaces that inner adapter's data with
 * the row's list and registers its click listeners again. Those listeners forward the tapped
 * doctor to the listener set through setOnItemDoctorListener. The "more doctors" view is
 * registered as a child click on this outer adapter.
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

class HospitalDoctorAdapter(private val mContext: Context) : BaseQuickAdapter<DoctorBean, BaseViewHolder>(R.layout.view_doctor_layout) {

    init {
        addChildClickViewIds(R.id.tvMoreDoctor)
    }

    /**
     * Stays null until setOnItemDoctorListener is called; the safe calls drop any taps made before
     * then.
     */
    private var mOnItemDoctorListener: OnItemDoctorListener? = null
    fun setOnItemDoctorListener(onItemDoctorListener: OnItemDoctorListener) {
        this.mOnItemDoctorListener = onItemDoctorListener
    }

    /**
     * Created lazily once, so every row's grid is attached to this same instance and shows
     * whatever data it last received.
     */
    private val mAdapter: HomeLevelDoctorAdapter by lazy { HomeLevelDoctorAdapter() }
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
            mOnItemDoctorListener?.onItemDoctor(mAdapter.getItem(position))
        }
        // Fires for child views that the inner adapter registers and forwards that doctor as a
        // call request.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            mOnItemDoctorListener?.onItemDoctorCall(mAdapter.getItem(position))
        }
    }

    /**
     * 设置新的列表数据
     *
     * @param list 新的数据列表
     */
    fun setNewDoctorData(list: List<DoctorBean>) {
        // toMutableList makes a fresh list, so later changes to the caller's list don't reach the
        // grid.
        mAdapter.setNewInstance(list.toMutableList())
    }

    /**
     * 添加数据到已有的列表中
     *
     * @param list 要添加的数据列表
     */
    fun addNewDoctorData(list: List<DoctorBean>) {
        // Appends to whatever the inner adapter holds now, which after a bind is the last bound
        // row's list.
        mAdapter.addData(list)
    }

    interface OnItemDoctorListener {
        fun onItemDoctor(item: DoctorBean)
        fun onItemDoctorCall(item: DoctorBean)
    }
}
