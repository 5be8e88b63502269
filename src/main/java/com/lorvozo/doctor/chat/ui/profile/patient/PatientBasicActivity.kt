/*
 * Edits a patient's basic profile and health conditions on one screen and saves both with one
 * button. The basic form is built in code above the layout's health rows, and initData loads both
 * records for the "patient_im_key" extra. basic and health hold the loaded records; each radio or
 * switch callback replaces them with a copy carrying the new choice. Text fields are read only at
 * save time, and save sends two updates through separate presenters.
 */
package com.lorvozo.doctor.chat.ui.profile.patient

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.misanix.common.base.viewbinding.BaseVBindingActivity
import com.misanix.common.bean.RGroupBean
import com.misanix.common.bean.homebiz.PatientHealthBean
import com.misanix.common.bean.homebiz.PatientInfoBean
import com.misanix.common.bean.homebiz.PatientResult
import com.misanix.common.core.network.Response
import com.misanix.common.widget.line.LineRadioView
import com.misanix.common.widget.line.LineTitleView
import com.lorvozo.doctor.chat.databinding.ActivityPatientHealthBinding
import com.lorvozo.doctor.chat.mvp.contract.PatientBasicContract
import com.lorvozo.doctor.chat.mvp.contract.PatientHealthContract
import com.lorvozo.doctor.chat.mvp.presenter.PatientHealthPresenter
import com.lorvozo.doctor.chat.mvp.presenter.PatientPresenter

/**
 * 完善资料：基础信息（姓名、身份证、性别、年龄、社区、独居、退休、重点人群）在上，健康信息的各行在下，一起保存
 */
class PatientBasicActivity : BaseVBindingActivity<ActivityPatientHealthBinding>(),
    PatientBasicContract.View, PatientHealthContract.HealthView {

    private val basicPresenter by lazy { PatientPresenter(this) }
    private val healthPresenter by lazy { PatientHealthPresenter(this) }
    /**
     * Default-constructed until getPatientInfo or getPatientHealthInfo arrives; a save before then
     * sends these with the current field text.
     */
    private var basic = PatientInfoBean()
    private var health = PatientHealthBean()

    /**
     * Option lists map labels to stored codes: gender 1 男 and 2 女; yes/no 0 and 1; diseases 9 for
     * 无 and 1 for 有.
     */
    private val genderData = mutableListOf(RGroupBean("男", 1), RGroupBean("女", 2))
    private val yesNoData = mutableListOf(RGroupBean("否", 0), RGroupBean("是", 1))
    private val diseaseData = mutableListOf(RGroupBean("无", 9), RGroupBean("有", 1))

    private val etName by lazy { EditText(this) }
    private val etCarId by lazy { EditText(this) }
    /**
     * Numeric keyboard only; the text is still parsed with toIntOrNull in save.
     */
    private val etAge by lazy { EditText(this).apply { inputType = InputType.TYPE_CLASS_NUMBER } }
    private val etCommunity by lazy { EditText(this) }
    private val lrGender by lazy { LineRadioView(this, null) }
    private val lrLonely by lazy { LineRadioView(this, null) }
    private val lrRetire by lazy { LineRadioView(this, null) }
    private val lrPerson by lazy { LineRadioView(this, null) }

    override fun initView(savedInstanceState: Bundle?) {
        val form = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        form.addView(TextView(this).apply { text = "完善基本信息"; textSize = 17f; setPadding(30, 30, 30, 30) })
        listOf("姓名" to etName, "身份证号" to etCarId, "性别" to lrGender, "年龄" to etAge, "社区" to etCommunity,
            "独居" to lrLonely, "退休" to lrRetire, "重点人群" to lrPerson).forEach { (label, field) ->
            form.addView(LinearLayout(this).apply {
                setPadding(30, 0, 30, 0)
                // Fixed 200px label column; the field takes the remaining width.
                addView(TextView(context).apply { text = label }, LinearLayout.LayoutParams(200, LinearLayout.LayoutParams.WRAP_CONTENT))
                addView(field, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            })
        }
        // Index 0 puts the form above the layout's existing health rows; the save button is
        // appended at the end.
        mBinding.root.addView(form, 0)
        mBinding.root.addView(Button(this).apply {
            text = "保存"
            setOnClickListener { save() }
        })
        mBinding.ltChronicDisease.setOnSwitchChangeListener(object : LineTitleView.OnSwitchChangeListener {
            override fun onSwitchChange(checked: Boolean) {
                // Checked stores 1 and unchecked stores 2; getPatientHealthInfo shows any value
                // other than 2 as checked.
                health = health.copy(chronicDisease = if (checked) 1 else 2)
            }
        })
    }

    override fun initData() {
        intent.getStringExtra("patient_im_key")?.let {
            basicPresenter.asyncPatientInfo(it)
            // Without the extra, neither record is requested and the form stays empty.
            healthPresenter.asyncPatientHealth(it)
        }
    }

    override fun getPatientInfo(item: PatientInfoBean) {
        basic = item
        etName.setText(item.name)
        etCarId.setText(item.carId)
        // An age of 0 or below shows an empty field instead of a number.
        etAge.setText(if (item.age > 0) item.age.toString() else "")
        etCommunity.setText(item.communityName)
        // Radio choices update basic immediately, while the text fields are merged into it only in
        // save.
        lrGender.setSelectGroupData(genderData, item.gender) { basic = basic.copy(gender = it.value) }
        lrLonely.setSelectGroupData(yesNoData, item.isLonely) { basic = basic.copy(isLonely = it.value) }
        lrRetire.setSelectGroupData(yesNoData, item.isRetire) { basic = basic.copy(isRetire = it.value) }
        lrPerson.setSelectGroupData(yesNoData, item.listenerClustering) { basic = basic.copy(listenerClustering = it.value) }
    }

    override fun getPatientHealthInfo(item: PatientHealthBean) {
        health = item
        mBinding.apply {
            ltChronicDisease.disableCheck(true)
            // Only 2 leaves the switch off; 0, 1 or any other value turns it on.
            ltChronicDisease.setCheck(item.chronicDisease != 2)
            ltHypertension.setSelectGroupData(diseaseData, item.hypertension) { health = health.copy(hypertension = it.value) }
            ltDiabetes.setSelectGroupData(diseaseData, item.diabetes) { health = health.copy(diabetes = it.value) }
            ltCoronaryDisease.setSelectGroupData(diseaseData, item.coronaryDisease) { health = health.copy(coronaryDisease = it.value) }
            ltApoplexy.setSelectGroupData(diseaseData, item.apoplexy) { health = health.copy(apoplexy = it.value) }
            ltCopd.setSelectGroupData(diseaseData, item.copd) { health = health.copy(copd = it.value) }
            ltKidneyDisease.setSelectGroupData(diseaseData, item.kidneyDisease) { health = health.copy(kidneyDisease = it.value) }
        }
    }

    private fun save() {
        // Text fields are trimmed except age; a blank or non-numeric age is sent as 0.
        basicPresenter.asyncPatientInfoUpdate(basic.copy(
            name = etName.text.toString().trim(),
            carId = etCarId.text.toString().trim(),
            age = etAge.text.toString().toIntOrNull() ?: 0,
            communityName = etCommunity.text.toString().trim()
        ))
        // Runs alongside the basic update, not after it; its result arrives in
        // updatePatientHealth.
        healthPresenter.asyncPatientHealthUpdate(health)
    }

    override fun updatePatientHealth(item: PatientResult) {
        // item.medical true shows 保存成功 and false shows 保存失败.
        ToastUtils.showShort("保存${if (item.medical) "成功" else "失败"}")
    }

    override fun showLoading() = showLoading("加载中...")

    override fun toLogin() {
        ToastUtils.showShort("登录已过期，请重新登录")
    }

    override fun onErrorCode(response: Response<*>?) {
        // A null response shows no toast.
        response?.let { ToastUtils.showShort(it.message) }
    }

    override fun showMsg(msg: String) {
        ToastUtils.showShort(msg)
    }
}
