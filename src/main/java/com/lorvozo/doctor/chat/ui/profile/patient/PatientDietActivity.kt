package com.lorvozo.doctor.chat.ui.profile.patient

import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.diet.DietBean
import com.misanix.common.bean.diet.DietOptionBean
import com.misanix.common.util.DateUtils
import com.misanix.common.util.PickerUtil
import com.lorvozo.doctor.chat.R
import com.lorvozo.doctor.chat.adapter.DietFileAdapter
import com.lorvozo.doctor.chat.adapter.DietOptionAdapter
import com.lorvozo.doctor.chat.databinding.ViewCreateDietDialogBinding
import com.lorvozo.doctor.chat.databinding.ViewDietOptionsBinding
import com.lorvozo.doctor.chat.mvp.contract.PatientDietContract
import com.lorvozo.doctor.chat.mvp.presenter.PatientDietPresenter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.Date

/**
 * 饮食档案：按日期查看饮食记录，选择用餐时间并记录吃了什么
 */
class PatientDietActivity : BaseSupperActivity<PatientDietPresenter, ViewBinding>(), PatientDietContract.View {

    private var pageIndex = 1
    private var date = DateUtils.millisecondsString(Date(), "yyyy-MM-dd")
    private val mAdapter by lazy { DietFileAdapter(this) }
    private val mOptionAdapter by lazy { DietOptionAdapter() }
    private val tvDate by lazy { TextView(this) }
    private val refreshLayout by lazy { SmartRefreshLayout(this) }
    private val createBinding by lazy { ViewCreateDietDialogBinding.inflate(layoutInflater) }
    private val createDialog by lazy { Dialog(this, R.style.HealthBottomSheetDialogTheme).apply { setContentView(createBinding.root) } }
    private val optionsBinding by lazy { ViewDietOptionsBinding.inflate(layoutInflater) }
    private val optionsDialog by lazy { Dialog(this, R.style.HealthBottomSheetDialogTheme).apply { setContentView(optionsBinding.root) } }

    override fun getBinding(): ViewBinding? = null

    override fun createPresenter() = PatientDietPresenter(this)

    override fun initViewEvents() {
        val bar = LinearLayout(this).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(30, 20, 30, 20)
            addView(TextView(context).apply { text = "饮食档案"; textSize = 17f }, LinearLayout.LayoutParams(0, -2, 1f))
            addView(tvDate.apply { setPadding(20, 0, 40, 0); setOnClickListener { pickDate() } })
            addView(TextView(context).apply { text = "记录"; setOnClickListener { createDialog.show() } })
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
            mPresenter?.asyncDietDate(pageIndex, date)
        }

        optionsBinding.rcvOptions.layoutManager = LinearLayoutManager(this)
        optionsBinding.rcvOptions.adapter = mOptionAdapter
        mOptionAdapter.setOnItemClickListener { _, _, position ->
            mOptionAdapter.setOptionIndex(position)
            createBinding.tvContent.text = mOptionAdapter.getItem(position).name
            optionsDialog.dismiss()
        }
        createBinding.apply {
            tvContent.setOnClickListener { optionsDialog.show() }
            ivClose.setOnClickListener { createDialog.dismiss() }
            btnSubmit.setOnClickListener {
                val time = date + DateUtils.millisecondsString(Date(), " HH:mm:ss")
                mPresenter?.asyncCreateDiet(tvContent.text.toString(), etContent.text.toString().trim(), time)
            }
        }
        mPresenter?.asyncOptions()
        onRefreshData()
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
        mPresenter?.asyncDietDate(pageIndex, date)
    }

    override fun getDietOptions(result: List<DietOptionBean>) {
        mOptionAdapter.setNewInstance(result.toMutableList())
    }

    override fun getDietsData(result: DietBean) {
        refreshLayout.finishRefresh()
        if (pageIndex == 1) mAdapter.setNewInstance(result.rows.toMutableList()) else mAdapter.addData(result.rows)
        if (result.rows.size < 20) mAdapter.loadMoreModule.loadMoreEnd(true) else mAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun pushDietSuccess(item: DietBean) {
        createBinding.etContent.setText("")
        createDialog.dismiss()
        onRefreshData()
    }
}
