/*
 * Shows questionnaires in a paged list and opens the chosen one in GroupQuestionWebActivity. The
 * presenter is asked for a page by number and answers through getQuestionnaire. On page 1 the
 * response replaces the list; later pages are appended. pageIndex is advanced after every
 * response, so it always names the next page to request. Pull-to-refresh resets it to 1, and
 * reaching the end of the list requests pageIndex through the adapter's load-more module.
 */
package com.lorvozo.doctor.chat.ui.component.question

import android.content.Intent
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.question.QuestionnaireBean
import com.misanix.common.databinding.ViewEmptyNoteBinding
import com.misanix.common.widget.CustomLoadMoreView
import com.lorvozo.doctor.chat.adapter.QuestionnaireAdapter
import com.lorvozo.doctor.chat.databinding.ActivityGroupQuestionnaireBinding
import com.lorvozo.doctor.chat.mvp.contract.QuestionnaireContract
import com.lorvozo.doctor.chat.mvp.presenter.QuestionnairePresenter

class GroupQuestionnaireActivity :
    BaseSupperActivity<QuestionnairePresenter, ActivityGroupQuestionnaireBinding>(),
    QuestionnaireContract.View {

    private var groupId: String = ""
    /**
     * Next page to fetch; a response that arrives while this is 1 replaces the whole list.
     */
    private var pageIndex = 1
    private val mAdapter by lazy { QuestionnaireAdapter() }
    private val mViewEmpty by lazy { ViewEmptyNoteBinding.inflate(layoutInflater) }

    override fun getBinding(): ActivityGroupQuestionnaireBinding =
        ActivityGroupQuestionnaireBinding.inflate(layoutInflater)

    override fun createPresenter(): QuestionnairePresenter = QuestionnairePresenter(this)

    override fun initViewEvents() {
        mBinding?.apply {
            ibBack.setOnClickListener {
                finish()
            }
            with(rcvQuestion) {
                adapter = mAdapter
            }
            refreshLayout.setOnRefreshListener { onRefreshData()  }
            // Paging is driven by the adapter's load-more module rather than by the refresh
            // layout.
            refreshLayout.setEnableLoadMore(false)
        }
        mViewEmpty.tvContent.text = "暂无问卷数据"
        mAdapter.apply {
            setEmptyView(mViewEmpty.root)
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            loadMoreModule.setOnLoadMoreListener {
                mPresenter?.asyncQuestion(pageIndex)
            }
            setOnItemClickListener { _, _, position ->
                toQuestionnaire(position)
            }
        }

        // The first load happens only when a "chatId" extra is present; that value is later passed
        // to the web page as its group id.
        intent.getStringExtra("chatId")?.let {
            groupId = it
            mPresenter?.asyncQuestion(pageIndex, true)
        }

    }

    private fun onRefreshData() {
        pageIndex = 1
        mPresenter?.asyncQuestion(pageIndex)
    }

    private fun toQuestionnaire(position: Int) {
        val item = mAdapter.getItem(position)
        // Compared in seconds: with an endDate of 1000 and a current time of 1001 s, the item is
        // refused with a toast.
        val currentTime = System.currentTimeMillis() / 1000
        if (currentTime > item.endDate) {
            ToastUtils.showShort("答题时间已结束")
            return
        }
        val bundle = bundleOf()
        bundle.putInt("question_id_key", item.id)
        bundle.putString("question_groupid_key", groupId)
        // Opened as manager, so its back button finishes without the unsaved-answers prompt; this
        // list closes behind it.
        bundle.putBoolean("question_manager_key", true)
        val intent = Intent(this, GroupQuestionWebActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

    override fun getQuestionnaire(item: QuestionnaireBean) {
        mBinding?.apply {
            refreshLayout.finishRefresh()
            if (pageIndex == 1 && item.rows.isEmpty()) {
                ToastUtils.showShort("暂无问卷信息")
            }
        }
        mAdapter.apply {
            if (pageIndex == 1) {
                setNewInstance(item.rows.toMutableList())
            } else {
                if (item.rows.isNotEmpty())
                    addData(item.rows)
                else {
                    // An empty later page ends paging and switches load more off.
                    loadMoreModule.loadMoreEnd()
                    loadMoreModule.isEnableLoadMore = false
                }
            }
            // Incremented after every response, including an empty one.
            pageIndex++
            loadMoreModule.loadMoreComplete()

        }
    }


}
