/*
 * Shows a patient's diet records for one day at a time and lets the user add a new entry. load
 * passes a page index and date to the presenter, and the page that comes back goes to fillPage
 * through getDietsData. Two bottom-sheet dialogs work together. The create sheet holds a meal
 * label and a note. Tapping the label opens the options sheet, whose list is fetched once by
 * asyncOptions. Submitting sends the label, the trimmed note and a timestamp. On success the note
 * is cleared, the sheet closes and the list reloads.
 */
package com.lorvozo.doctor.chat.ui.profile.patient

import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.misanix.common.bean.diet.DietBean
import com.misanix.common.bean.diet.DietOptionBean
import com.misanix.common.util.DateUtils
import com.lorvozo.doctor.chat.R
import com.lorvozo.doctor.chat.adapter.DietFileAdapter
import com.lorvozo.doctor.chat.adapter.DietOptionAdapter
import com.lorvozo.doctor.chat.databinding.ViewCreateDietDialogBinding
import com.lorvozo.doctor.chat.databinding.ViewDietOptionsBinding
import com.lorvozo.doctor.chat.mvp.contract.PatientDietContract
import com.lorvozo.doctor.chat.mvp.presenter.PatientDietPresenter
import java.util.Date

/**
 * 饮食档案：按日期查看饮食记录，选择用餐时间并记录吃了什么
 */
class PatientDietActivity : DatedRecordActivity<PatientDietPresenter, DietBean>(), PatientDietContract.View {

    override val recordTitle = "饮食档案"
    override val mAdapter by lazy { DietFileAdapter(this) }
    private val mOptionAdapter by lazy { DietOptionAdapter() }
    private val createBinding by lazy { ViewCreateDietDialogBinding.inflate(layoutInflater) }
    /**
     * Each dialog and its binding are built on first use, so the content view is set only once.
     */
    private val createDialog by lazy { Dialog(this, R.style.HealthBottomSheetDialogTheme).apply { setContentView(createBinding.root) } }
    private val optionsBinding by lazy { ViewDietOptionsBinding.inflate(layoutInflater) }
    private val optionsDialog by lazy { Dialog(this, R.style.HealthBottomSheetDialogTheme).apply { setContentView(optionsBinding.root) } }

    override fun createPresenter() = PatientDietPresenter(this)

    override fun load(pageIndex: Int, date: String) {
        mPresenter?.asyncDietDate(pageIndex, date)
    }

    override fun showCreate() = createDialog.show()

    override fun initViewEvents() {
        super.initViewEvents()
        optionsBinding.rcvOptions.layoutManager = LinearLayoutManager(this)
        optionsBinding.rcvOptions.adapter = mOptionAdapter
        mOptionAdapter.setOnItemClickListener { _, _, position ->
            mOptionAdapter.setOptionIndex(position)
            // The chosen option's name becomes the label text, and submit reads that text as the
            // meal choice.
            createBinding.tvContent.text = mOptionAdapter.getItem(position).name
            optionsDialog.dismiss()
        }
        createBinding.apply {
            tvContent.setOnClickListener { optionsDialog.show() }
            ivClose.setOnClickListener { createDialog.dismiss() }
            btnSubmit.setOnClickListener {
                // Appends the current clock time, formatted with the pattern " HH:mm:ss", to the
                // selected day string.
                val time = date + DateUtils.millisecondsString(Date(), " HH:mm:ss")
                mPresenter?.asyncCreateDiet(tvContent.text.toString(), etContent.text.toString().trim(), time)
            }
        }
        // The options list is requested once, before the first page load.
        mPresenter?.asyncOptions()
        onRefreshData()
    }

    override fun getDietOptions(result: List<DietOptionBean>) {
        mOptionAdapter.setNewInstance(result.toMutableList())
    }

    override fun getDietsData(result: DietBean) = fillPage(result.rows)

    override fun pushDietSuccess(item: DietBean) {
        // Only the note is cleared, so the last chosen meal label stays for the next entry.
        createBinding.etContent.setText("")
        createDialog.dismiss()
        onRefreshData()
    }
}
