/*
 * Lists the remind categories that the presenter loads on each refresh. Tapping a category opens
 * TaskNoticeActivity with that item's type. When that screen returns RESULT_OK, the list is
 * reloaded and a RemindEvent is posted on the default EventBus so subscribers can update.
 */
package com.lorvozo.doctor.chat.ui.profile.remind

import android.content.Intent
import android.os.Bundle
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.remind.RemindBean
import com.misanix.common.databinding.ViewEmptyNoteBinding
import com.lorvozo.doctor.chat.adapter.TaskRemindAdapter
import com.lorvozo.doctor.chat.databinding.ActivityTaskRemindBinding
import com.lorvozo.doctor.chat.mvp.contract.RemindContract
import com.lorvozo.doctor.chat.mvp.presenter.TaskRemindPresenter
import com.tencent.qcloud.tuikit.tuiconversation.classicui.event.RemindEvent
import org.greenrobot.eventbus.EventBus

/**
 *
 * @desribe : 任务
 */
class TaskRemindActivity : BaseSupperActivity<TaskRemindPresenter, ActivityTaskRemindBinding>(), RemindContract.View {

    private val mAdapter by lazy { TaskRemindAdapter()}
    private val mViewEmpty by lazy { ViewEmptyNoteBinding.inflate(getLayoutInflater()) }

    override fun getBinding(): ActivityTaskRemindBinding = ActivityTaskRemindBinding.inflate(getLayoutInflater())

    override fun createPresenter(): TaskRemindPresenter {
        return TaskRemindPresenter(this)
    }

    override fun initViewEvents() {

        mBinding?.apply {
            this.ibBack.setOnClickListener { finish() }

            this.refreshLayout.setEnableLoadMore(false)
            this.refreshLayout.setOnRefreshListener {
                // Each refresh reloads the whole list, since there is no paging here.
                mPresenter?.asyncTaskRemind()
            }

            this.rcvTask.adapter = mAdapter
        }

        mAdapter.apply {
            this.setEmptyView(mViewEmpty.root)
            this.setOnItemClickListener { adapter, view, position ->
                toRemindItem(position)
            }
        }
        mBinding?.refreshLayout?.autoRefresh()
    }

    /**
     * 打开该类型的任务通知列表
     */
    private fun toRemindItem(position: Int) {
        // The item's type is passed under remind_type_key, the extra that TaskNoticeActivity
        // reads.
        val taskType = mAdapter.getItem(position)
        val args = Bundle()
        args.putString("remind_type_key", taskType.type)
        val intent = Intent(this, TaskNoticeActivity::class.java)
        intent.putExtras(args)
        // Request code 3000 is the one onActivityResult checks before reloading.
        startActivityForResult(intent, 3000)
    }

    override fun getTaskRemind(list: List<RemindBean>) {
        mBinding?.refreshLayout?.finishRefresh()
        // The whole list is replaced. An empty list shows the empty view set above.
        mAdapter.setNewInstance(list.toMutableList())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // TaskNoticeActivity sets RESULT_OK from both its back button and its back key, so
        // returning from it normally reloads the list and posts the event.
        if (requestCode == 3000 && resultCode == RESULT_OK) {
            mPresenter?.asyncTaskRemind()
            EventBus.getDefault().post(RemindEvent())
        }
    }

    override fun isRestricted(): Boolean {
        return true
    }

    override fun onFail() {
    }
}
