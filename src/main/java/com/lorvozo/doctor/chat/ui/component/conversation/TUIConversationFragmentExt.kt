/*
 * Extends the stock conversation list so it also shows a task-reminder total, kept current while
 * the fragment is shown. A refresh starts on every resume and on every RemindEvent posted to
 * EventBus, and the presenter answers through getTaskRemind, which sums the counts and passes the
 * total to updateTaskRemindConversation. The remaining view callbacks are left empty.
 */
package com.lorvozo.doctor.chat.ui.component.conversation

import android.os.Bundle
import android.view.View
import com.misanix.common.bean.remind.RemindBean
import com.misanix.common.core.network.Response
import com.lorvozo.doctor.chat.mvp.contract.RemindContract
import com.lorvozo.doctor.chat.mvp.presenter.TaskRemindPresenter
import com.tencent.qcloud.tuikit.tuiconversation.classicui.event.RemindEvent
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息拓展
 */
class TUIConversationFragmentExt: TUIConversationFragment(), RemindContract.View {
    private val mPresenter by lazy { TaskRemindPresenter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration here is paired with unregistering in onDestroyView, so each view lifetime
        // registers exactly once and EventBus does not reject a second registration.
        EventBus.getDefault().register(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // A refresh caused by resuming clears the inherited flag, while onRemindEvent sets it, so
        // the two triggers can be told apart.
        isNeedRefreshTask = false
        refreshTaskRemind()
    }

    /**
     * 收到任务提醒事件后刷新任务消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemindEvent(event: RemindEvent) {
        isNeedRefreshTask = true
        refreshTaskRemind()
    }

    override fun refreshTaskRemind() {
        mPresenter.asyncTaskRemind()
    }

    override fun getTaskRemind(list: List<RemindBean>) {
        // Sums count over every entry, for example counts 2 and 3 give 5, and an empty list gives
        // 0.
        var total = 0
        list.forEach {
            total += it.count
        }
        updateTaskRemindConversation(total)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun toLogin() {
    }

    override fun onErrorCode(response: Response<*>?) {
    }

    override fun showMsg(msg: String?) {
    }

    override fun onFail() {
    }
}
