/*
 * Shows task reminders in a four-column grid, first filled from a bundled JSON asset and then
 * replaced by whatever the presenter delivers through getTaskRemind. Pull-to-refresh, incoming
 * one-to-one text messages, RemindEvent posts and a successful return from TaskNoticeActivity all
 * lead to presenter.asyncTaskRemind. The message listener is added in initData and removed in
 * onDestroyView, so those two calls must stay paired.
 */
package com.lorvozo.doctor.chat.ui.main.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.misanix.common.base.BaseSupperFragment
import com.misanix.common.bean.remind.RemindBean
import com.misanix.common.core.ext.dp2px
import com.misanix.common.core.ext.gone
import com.misanix.common.core.ext.visible
import com.misanix.common.util.AssetsUtil
import com.misanix.common.widget.decoration.GridSpaceItemDecoration
import com.misanix.common.widget.full.FullyGridLayoutManager
import com.lorvozo.doctor.chat.adapter.WorkspaceTaskAdapter
import com.lorvozo.doctor.chat.databinding.FragmentWorkspaceBinding
import com.lorvozo.doctor.chat.mvp.contract.RemindContract
import com.lorvozo.doctor.chat.mvp.presenter.TaskRemindPresenter
import com.lorvozo.doctor.chat.ui.profile.remind.TaskNoticeActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.tencent.qcloud.tuikit.tuiconversation.classicui.event.RemindEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkSpaceFragment : BaseSupperFragment<FragmentWorkspaceBinding>(), RemindContract.View {

  private val mAdapter by lazy { WorkspaceTaskAdapter() }
  private val presenter by lazy { TaskRemindPresenter(this) }
  /**
   * Read lazily, so the asset is only loaded when initView first parses it.
   */
  private val workData by lazy { AssetsUtil.readJsonFromAssets(mContext,"home_work.json") }

  private val mV2TIMSimpleMsgListener: V2TIMSimpleMsgListener = object : V2TIMSimpleMsgListener() {
    //接收online消息
    override fun onRecvC2CTextMessage(msgID: String, sender: V2TIMUserInfo, text: String) {
      // The message content and sender are ignored; any one-to-one text message triggers a full
      // reminder reload.
      onRefreshData()
    }
  }

  override fun initView(view: View, savedInstanceState: Bundle?) {

    mBinding.rcvTask.layoutManager = FullyGridLayoutManager(mContext, 4)
    mBinding.rcvTask.addItemDecoration(GridSpaceItemDecoration(4, dp2px(mContext, 3f)))
    mBinding.rcvTask.adapter = mAdapter

    mBinding.refreshLayout.setEnableLoadMore(false)
    mBinding.refreshLayout.setOnRefreshListener { onRefreshData() }
    mAdapter.setOnItemClickListener { _, _, position ->
      toRemindItem(position)
    }
    // The TypeToken keeps the generic List element type so Gson can build RemindBean items, and
    // the grid shows this list before the first presenter result arrives.
    val data = GsonUtils.fromJson<List<RemindBean>>(workData, object : TypeToken<List<RemindBean?>?>() {}.type)
    mAdapter.setNewInstance(data.toMutableList())

  }

  override fun initData() {
    onRefreshData()
    // Registered on the IM manager, which outlives the view, so it is removed again in
    // onDestroyView.
    V2TIMManager.getInstance().addSimpleMsgListener(mV2TIMSimpleMsgListener)
  }

  override fun isRegisterEventBus(): Boolean = true

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onWorkRemindEvent(event: RemindEvent) = onRefreshData()

  private fun onRefreshData() = presenter.asyncTaskRemind()

  private fun toRemindItem(position: Int) {
    val data = mAdapter.getItem(position)
    val bundle = Bundle()
    // The clicked item's type is passed to the opened screen under this key.
    bundle.putString("remind_type_key", data.type)
    val hostActivity = activity ?: return
    val intent = Intent(hostActivity, TaskNoticeActivity::class.java)
    intent.putExtras(bundle)
    // Request code 3000 must match the check in onActivityResult.
    startActivityForResult(intent, 3000)

  }

  override fun getTaskRemind(list: List<RemindBean>) {
    mBinding.tvContent.gone(list.isNotEmpty())
    // The refresh spinner is stopped on both success and failure.
    mBinding.refreshLayout.finishRefresh()
    // The presenter's list replaces the grid contents, including the asset-seeded items.
    mAdapter.setNewInstance(list.toMutableList())
  }

  /**
   * On failure the previous list stays and only the message view is shown.
   */
  override fun onFail() {
    mBinding.tvContent.visible()
    mBinding.refreshLayout.finishRefresh()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    V2TIMManager.getInstance().removeSimpleMsgListener(mV2TIMSimpleMsgListener)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
      presenter.asyncTaskRemind()
      // This fragment also subscribes to RemindEvent, so the post triggers onRefreshData here as
      // well as in other subscribers.
      EventBus.getDefault().post(RemindEvent())
    }
  }
}
