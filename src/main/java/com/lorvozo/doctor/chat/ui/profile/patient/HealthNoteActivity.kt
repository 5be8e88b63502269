/*
 * Health notes for one day, with a bottom dialog to record blood pressure, blood sugar and uric
 * acid at a chosen time. Pages are requested from PatientHNotePresenter in load and come back
 * through getHealthNote into fillPage. When createHealthNote reports a saved note, the inputs are
 * cleared, the dialog closes and the list switches to that note's day.
 */
package com.lorvozo.doctor.chat.ui.profile.patient

import android.app.Dialog
import com.misanix.common.bean.discover.note.HealthNoteBean
import com.misanix.common.util.DateUtils
import com.lorvozo.doctor.chat.R
import com.lorvozo.doctor.chat.adapter.HealthNoteAdapter
import com.lorvozo.doctor.chat.databinding.ViewCreateHealthNoteDialogBinding
import com.lorvozo.doctor.chat.mvp.contract.PatientHealthContract
import com.lorvozo.doctor.chat.mvp.presenter.PatientHNotePresenter

/**
 * 健康笔记：按日期查看，记录血压、血糖、尿酸
 */
class HealthNoteActivity : DatedRecordActivity<PatientHNotePresenter, HealthNoteBean>(), PatientHealthContract.HNoteView {

    override val recordTitle = "健康笔记"
    override val mAdapter by lazy { HealthNoteAdapter(this) }
    private val createBinding by lazy { ViewCreateHealthNoteDialogBinding.inflate(layoutInflater) }
    private val createDialog by lazy { Dialog(this, R.style.HealthBottomSheetDialogTheme).apply { setContentView(createBinding.root) } }

    override fun createPresenter() = PatientHNotePresenter(this)

    override fun load(pageIndex: Int, date: String) {
        mPresenter?.asyncHNoteDate(pageIndex, date)
    }

    override fun initViewEvents() {
        // super builds the list and paging first; the onRefreshData at the end relies on that.
        super.initViewEvents()
        createBinding.apply {
            picker.setOnDateTimeChangedListener { tvTime.text = DateUtils.milliseconds2String(it, "yyyy-MM-dd HH:mm") }
            ivClose.setOnClickListener { createDialog.dismiss() }
            btnSubmit.setOnClickListener {
                val high = etBloodHigh.text.toString().trim()
                val low = etBloodLow.text.toString().trim()
                val millis = picker.getMillisecond()
                // Blood pressure is sent as high/low, e.g. "130/85"; both blank give an empty
                // string, and a blank low gives "130/".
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

    override fun showCreate() {
        // The time label is set from the picker's current value on every open, so it is filled
        // even before the picker is moved.
        createBinding.tvTime.text = DateUtils.milliseconds2String(createBinding.picker.getMillisecond(), "yyyy-MM-dd HH:mm")
        createDialog.show()
    }

    override fun getHealthNote(result: HealthNoteBean) = fillPage(result.rows)

    override fun createHealthNote(item: HealthNoteBean) {
        listOf(createBinding.etBloodHigh, createBinding.etBloodLow, createBinding.etBloodSugar, createBinding.etUricacid).forEach { it.setText("") }
        createDialog.dismiss()
        // take(10) keeps the yyyy-MM-dd part of createdAt, so the list jumps to the day the note
        // was recorded.
        date = item.createdAt.take(10)
        onRefreshData()
    }
}
