/*
 * Shows one evaluation form: initViewEvents requests it through the presenter, getEvaluationInfo
 * fills it, and submitEvaluation sends it back, after which evaluationDone closes the screen. The
 * star count and comment entered by the user are copied into the loaded EvaluationBean only at
 * submit time.
 */
package com.lorvozo.doctor.chat.ui.component.evaluation

import com.blankj.utilcode.util.ToastUtils
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.evaluation.EvaluationBean
import com.misanix.common.core.ext.clickWithTrigger
import com.misanix.common.util.spmm.SpMMKVUtils
import com.misanix.common.widget.RatingHorBar
import com.lorvozo.doctor.chat.adapter.EvaluationServiceAdapter
import com.lorvozo.doctor.chat.databinding.ActivityEvaluationFormBinding
import com.lorvozo.doctor.chat.mvp.contract.EvaluationContract
import com.lorvozo.doctor.chat.mvp.presenter.EvaluationPresenter

/**
 * 服务评价：由聊天里的评价消息打开（发送人、消息ID），逐项打星、总体打星、填写评语后提交
 */
class EvaluationFormActivity : BaseSupperActivity<EvaluationPresenter, ActivityEvaluationFormBinding>(), EvaluationContract.View {

    private val mAdapter by lazy { EvaluationServiceAdapter() }
    private var mEvaluation: EvaluationBean? = null
    /**
     * Kept in step with ratingStar by its listener; 5 matches the initial setStar(5f).
     */
    private var star = 5

    override fun getBinding(): ActivityEvaluationFormBinding = ActivityEvaluationFormBinding.inflate(layoutInflater)

    override fun createPresenter(): EvaluationPresenter = EvaluationPresenter(this)

    override fun initViewEvents() {
        mBinding?.apply {
            ibBack.setOnClickListener { finish() }
            tvTitle.text = "服务评价"
            rcvRating.adapter = mAdapter
            ratingStar.setOnRatingChangeListener(object : RatingHorBar.OnRatingChangeListener {
                override fun onRatingChange(ratingCount: Float) {
                    // toInt truncates, so a rating of 3.5 counts as 3 stars.
                    star = ratingCount.toInt()
                    tvResult.text = EvaluationUtils.evaluationResult(star)
                }
            })
            ratingStar.setStar(5f)
            btnSubmit.clickWithTrigger { submitEvaluation() }
        }
        // A missing sender or message ID extra is sent as an empty string rather than stopping the
        // request.
        mPresenter?.asyncEvaluation(
            SpMMKVUtils.getString("chat_number"),
            intent.getStringExtra("evaluation_sender_key").orEmpty(),
            intent.getStringExtra("evaluation_msg_id_key").orEmpty()
        )
    }

    override fun getEvaluationInfo(item: EvaluationBean) {
        mEvaluation = item
        mAdapter.setNewInstance(item.options.toMutableList())
        // 已评价的只展示结果，不再提交
        if (item.status == 1) {
            mBinding?.apply {
                // A result that isn't a number shows zero stars.
                ratingStar.setStar(item.result.toFloatOrNull() ?: 0f)
                etContent.setText(item.content)
                etContent.isEnabled = false
                // With the button disabled, an already evaluated form cannot be submitted again
                // from here.
                btnSubmit.isEnabled = false
                btnSubmit.text = "已评价"
            }
        }
    }

    private fun submitEvaluation() {
        // Does nothing until getEvaluationInfo has supplied the form, so an early tap is ignored.
        val item = mEvaluation ?: return
        // result is stored as text, so 4 stars becomes "4".
        item.result = star.toString()
        item.content = mBinding?.etContent?.text?.toString()?.trim().orEmpty()
        mPresenter?.asyncSubmitEva(item)
    }

    override fun evaluationDone() {
        ToastUtils.showShort("评价成功")
        finish()
    }
}
