/*
 * Hosts the "mine" tab, whose view is a ProfileLayout built in code, and keeps its task badge
 * current. It asks TaskRemindPresenter for reminders on every resume and on every RemindEvent from
 * the default EventBus. getTaskRemind writes the sum of the counts into the layout. EventBus
 * registration lasts from onViewCreated to onDestroyView.
 */
package com.lorvozo.doctor.chat.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.misanix.common.bean.remind.RemindBean
import com.misanix.common.core.network.Response
import com.lorvozo.doctor.chat.mvp.contract.RemindContract
import com.lorvozo.doctor.chat.mvp.presenter.TaskRemindPresenter
import com.tencent.qcloud.tuikit.tuiconversation.classicui.event.RemindEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页“我的”标签：自己的名片、设置开关与各入口都在 ProfileLayout 里；任务行的角标是待处理任务总数
 */
class ProfileFragment : Fragment(), RemindContract.View {
    private val mPresenter by lazy { TaskRemindPresenter(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProfileLayout(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        mPresenter.asyncTaskRemind()
    }

    /**
     * 收到任务提醒事件后刷新任务角标
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemindEvent(event: RemindEvent) {
        mPresenter.asyncTaskRemind()
    }

    /**
     * Sums count over all reminders, e.g. counts 2 and 3 give a badge of 5; the safe cast skips
     * the update when the view is not a ProfileLayout.
     */
    override fun getTaskRemind(list: List<RemindBean>) {
        (view as? ProfileLayout)?.taskUnreadCount(list.sumOf { it.count })
    }

    /**
     * The remaining view callbacks are empty, so loading, errors and failures show nothing here.
     */
    override fun showLoading() {}

    override fun hideLoading() {}

    override fun toLogin() {}

    override fun onErrorCode(response: Response<*>?) {}

    override fun showMsg(msg: String?) {}

    override fun onFail() {}
}
