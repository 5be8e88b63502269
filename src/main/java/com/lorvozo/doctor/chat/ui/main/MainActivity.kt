/*
 * Hosts five tab pages in a ViewPager2 whose positions must line up with the tabs list: 0
 * conversations, 1 contacts, 2 workspace, 3 discover, and the rest profile. Page changes set each
 * tab group's selected state and show the action button only on the first two pages, where it
 * opens a menu anchored to a hidden title bar. An IM listener plus an initial count keep the
 * unread badge current, and the presenter's version info may open an update dialog.
 */
package com.lorvozo.doctor.chat.ui.main

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.UpdateBean
import com.lorvozo.doctor.chat.R
import com.lorvozo.doctor.chat.databinding.ActivityMainBinding
import com.lorvozo.doctor.chat.event.ViolationEvent
import com.lorvozo.doctor.chat.mvp.contract.MainContract
import com.lorvozo.doctor.chat.mvp.presenter.MainPresenter
import com.lorvozo.doctor.chat.services.GlobalMessageReceiver
import com.lorvozo.doctor.chat.services.push.TUIUtils
import com.lorvozo.doctor.chat.ui.component.conversation.TUIConversationFragmentExt
import com.lorvozo.doctor.chat.ui.main.fragment.WorkSpaceFragment
import com.lorvozo.doctor.chat.ui.profile.ProfileFragment
import com.yn.medic.discover.biz.home.HomeTabFragment
import com.lorvozo.doctor.chat.view.update.MxxVersionUpdateDialog
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.TUIContactFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页：消息、通讯录、工作台、发现、我的 五个标签
 */
class MainActivity : BaseSupperActivity<MainPresenter, ActivityMainBinding>(), MainContract.View {

    /**
     * Created on the first menu tap and reused afterwards.
     */
    private var menuAnchor: TitleBarLayout? = null

    // 消息标签上的未读数随IM变化
    private val conversationListener = object : V2TIMConversationListener() {
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) = showUnread(totalUnreadCount)
    }

    override fun getBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun createPresenter() = MainPresenter(this)

    override fun isRegisterEventBus() = true

    override fun initViewEvents() {
        val binding = mBinding ?: return
        // Order here defines each tab's index for page selection and clicks, so it must follow the
        // position order in createFragment.
        val tabs = binding.run { listOf(conversationBtnGroup, contactBtnGroup, workspaceBtnGroup, discoverBtnGroup, myselfBtnGroup) }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> TUIConversationFragmentExt()
                1 -> TUIContactFragment()
                2 -> WorkSpaceFragment()
                3 -> HomeTabFragment()
                else -> ProfileFragment()
            }
        }
        // 标签按钮跟随页面：图标与文字的选中态来自各标签组的 selected
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
                // Positions 0 and 1, the conversation and contact pages, are the only ones with a
                // menu, so the button shows just there.
                binding.fabAction.visibility = if (position < 2) View.VISIBLE else View.GONE
                binding.root.findViewById<View>(R.id.fabActionText).visibility = binding.fabAction.visibility
            }
        })
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { binding.viewPager.setCurrentItem(index, false) } }
        binding.fabAction.setOnClickListener { showMenu(binding.viewPager.currentItem) }

        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
        // The listener reports only changes, so the current total is fetched once here; on error
        // the badge keeps its state.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(count: Long) = showUnread(count)

            override fun onError(code: Int, desc: String?) {}
        })

        MainFrameManager.instance.initComponent(this)
        MainFrameManager.instance.checkNoticePermission(this)
        mPresenter?.asyncUpdate()
        // 点击离线推送经启动页带来的 ext：打开推送所指的聊天
        intent.getStringExtra("ext")?.let { TUIUtils.handleOfflinePush(it, null) }
    }

    private fun showUnread(count: Long) {
        val badge = mBinding?.msgTotalUnread ?: return
        // Example: 150 shows 99+, 7 shows 7, and 0 hides the badge.
        badge.text = if (count > 99) "99+" else count.toString()
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        // Removed here because the listener was added in initViewEvents and would otherwise stay
        // registered with this activity.
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
        super.onDestroy()
    }

    /**
     * 消息页：发起会话、扫一扫；通讯录页：添加好友、添加群聊、扫一扫
     * 菜单挂在标题栏的右侧图标下，这里的标题栏不显示，只放在 fabAction 处作锚点
     */
    private fun showMenu(position: Int) {
        val fab = mBinding?.fabAction ?: return
        // The anchor copies the fab's layout params and is added to the fab's parent, so it sits
        // at the same spot; this requires the fab's params to be FrameLayout.LayoutParams.
        val anchor = menuAnchor ?: TitleBarLayout(this).also {
            it.visibility = View.INVISIBLE
            (fab.parent as ViewGroup).addView(it, FrameLayout.LayoutParams(fab.layoutParams as FrameLayout.LayoutParams))
            menuAnchor = it
        }
        // Any position other than 0 gets the contact menu; with the button shown only on pages 0
        // and 1, that means the contacts page.
        val menu = if (position == 0) MenuUtils.showConversationMenuAction(this, anchor) else MenuUtils.showContactMenuAction(this, anchor)
        menu.show()
    }

    override fun getVersionInfo(item: UpdateBean) {
        // A null versionName compares as an empty string, whose single segment parses to 0.
        val appVersion = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
        if (isNewerVersion(item.version, appVersion)) {
            MxxVersionUpdateDialog().setVersionInfo(item).show(supportFragmentManager, "version_update")
        }
    }

    companion object {
        /**
         * 按段比较版本号，如 1.2.12 比 1.2.11 新
         */
        fun isNewerVersion(server: String, app: String): Boolean {
            // Segments that aren't numbers count as 0, so 1.x.3 reads as 1, 0, 3.
            val s = server.split('.').map { it.trim().toIntOrNull() ?: 0 }
            val a = app.split('.').map { it.trim().toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(s.size, a.size)) {
                // A shorter version is padded with zeros: 1.3 against 1.2.9 first differs at the
                // second segment, 3 - 2 = 1, so it is newer.
                val diff = s.getOrElse(i) { 0 } - a.getOrElse(i) { 0 }
                if (diff != 0) return diff > 0
            }
            // Equal versions, such as 1.2 and 1.2.0, are not newer.
            return false
        }
    }

    /**
     * Sticky, so a violation event posted before this activity registered is still delivered on
     * registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onViolationEvent(event: ViolationEvent) {
        GlobalMessageReceiver.showViolationDialog(this)
    }
}
