package com.lorvozo.doctor.chat.ui.profile.patient

import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.discover.note.HealthNoteBean
import com.misanix.common.util.DateUtils
import com.misanix.common.util.PickerUtil
import com.lorvozo.doctor.chat.R
import com.lorvozo.doctor.chat.adapter.HealthNoteAdapter
import com.lorvozo.doctor.chat.databinding.ViewCreateHealthNoteDialogBinding
import com.lorvozo.doctor.chat.mvp.contract.PatientHealthContract
import com.lorvozo.doctor.chat.mvp.presenter.PatientHNotePresenter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.Date

/**
 * 健康笔记：按日期查看，记录血压、血糖、尿酸
 */
class HealthNoteActivity : BaseSupperActivity<PatientHNotePresenter, ViewBinding>(), PatientHealthContract.HNoteView {

    private var pageIndex = 1
    private var date = DateUtils.millisecondsString(Date(), "yyyy-MM-dd")
    private val mAdapter by lazy { HealthNoteAdapter(this) }
    private val tvDate by lazy { TextView(this) }
    private val refreshLayout by lazy { SmartRefreshLayout(this) }
    private val createBinding by lazy { ViewCreateHealthNoteDialogBinding.inflate(layoutInflater) }
    private val createDialog by lazy { Dialog(this, R.style.HealthBottomSheetDialogTheme).apply { setContentView(createBinding.root) } }

    override fun getBinding(): ViewBinding? = null

    override fun createPresenter() = PatientHNotePresenter(this)

    override fun initViewEvents() {
        val bar = LinearLayout(this).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(30, 20, 30, 20)
            addView(TextView(context).apply { text = "健康笔记"; textSize = 17f }, LinearLayout.LayoutParams(0, -2, 1f))
            addView(tvDate.apply { setPadding(20, 0, 40, 0); setOnClickListener { pickDate() } })
            addView(TextView(context).apply { text = "记录"; setOnClickListener { showCreate() } })
        }
        val rcvNote = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        refreshLayout.addView(rcvNote)
        refreshLayout.setOnRefreshListener { onRefreshData() }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar)
            addView(refreshLayout, LinearLayout.LayoutParams(-1, 0, 1f))
        })
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            pageIndex++
            mPresenter?.asyncHNoteDate(pageIndex, date)
        }

        createBinding.apply {
            picker.setOnDateTimeChangedListener { tvTime.text = DateUtils.milliseconds2String(it, "yyyy-MM-dd HH:mm") }
            ivClose.setOnClickListener { createDialog.dismiss() }
            btnSubmit.setOnClickListener {
                val high = etBloodHigh.text.toString().trim()
                val low = etBloodLow.text.toString().trim()
                val millis = picker.getMillisecond()
                mPresenter?.asyncCreateHNote(HealthNoteBean(
                    time = DateUtils.milliseconds2String(millis, "HH:mm"),
                    bloodPressure = if (high.isEmpty() && low.isEmpty()) "" else "$high/$low",
                    bloodSugar = etBloodSugar.text.toString().trim(),
                    uricAcid = etUricacid.text.toString().trim(),
                    createdAt = DateUtils.milliseconds2String(millis, "yyyy-MM-dd HH:mm:ss")
                ))
            }
        }
        onRefreshData()
    }

    private fun showCreate() {
        createBinding.tvTime.text = DateUtils.milliseconds2String(createBinding.picker.getMillisecond(), "yyyy-MM-dd HH:mm")
        createDialog.show()
    }

    private fun pickDate() {
        PickerUtil.PickerConfig(this).initTimePicker { d, _ ->
            date = DateUtils.millisecondsString(d, "yyyy-MM-dd")
            onRefreshData()
        }.createTime()?.show()
    }

    private fun onRefreshData() {
        tvDate.text = date
        pageIndex = 1
        mPresenter?.asyncHNoteDate(pageIndex, date)
    }

    override fun getHealthNote(result: HealthNoteBean) {
        refreshLayout.finishRefresh()
        if (pageIndex == 1) mAdapter.setNewInstance(result.rows.toMutableList()) else mAdapter.addData(result.rows)
        if (result.rows.size < 20) mAdapter.loadMoreModule.loadMoreEnd(true) else mAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun createHealthNote(item: HealthNoteBean) {
        listOf(createBinding.etBloodHigh, createBinding.etBloodLow, createBinding.etBloodSugar, createBinding.etUricacid).forEach { it.setText("") }
        createDialog.dismiss()
        date = item.createdAt.take(10)
        onRefreshData()
    }
}
