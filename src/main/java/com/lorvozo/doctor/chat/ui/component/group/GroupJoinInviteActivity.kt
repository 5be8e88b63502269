/*
 * Shows a group invite passed in the "tuiMessage" extra and lets the user join the group or enter
 * it. loadGroupInfo picks one of three states: the invite was sent by this user (button hidden),
 * the user has already joined (button enters the chat), or the invite is pending and expires after
 * 24 hours. Joining goes through GroupPresenter.asyncJoinGroup, and the result comes back in
 * getJoinGroupResult. On success or already-joined, the invite message is rewritten through
 * C2CChatPresenter and isJoinGroup switches the button to entering the chat. Every path that uses
 * the invite needs mCustomInviteBean to be set first.
 */
package com.lorvozo.doctor.chat.ui.component.group

import android.os.Build
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.core.ext.clickWithTrigger
import com.misanix.common.core.ext.gone
import com.lorvozo.doctor.chat.databinding.ActivityGroupJoinInviteBinding
import com.lorvozo.doctor.chat.mvp.contract.GroupContract
import com.lorvozo.doctor.chat.mvp.presenter.GroupPresenter
import com.tencent.qcloud.tuicore.TUIThemeManager
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGroupInviteBean
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import com.tencent.qcloud.tuikit.tuicontact.presenter.AddMorePresenter
import java.util.Date

class GroupJoinInviteActivity : BaseSupperActivity<GroupPresenter, ActivityGroupJoinInviteBinding>(), GroupContract.View {

    /**
     * When true, the button opens the group chat instead of asking to join.
     */
    private var isJoinGroup = false
    private lateinit var mCustomInviteBean: CustomGroupInviteBean
    /**
     * Stays empty when the "toUserID" extra is missing, and is sent along with the join request.
     */
    private var chatId = ""

    private val c2CChatPresenter by lazy {
        C2CChatPresenter()
    }

    private val addMorePresenter by lazy {
        AddMorePresenter()
    }

    /**
     * Sets btnJoin's gone state from whether checkJoinedGroup returned null group info.
     */
    private val mGroupInfoIUIKitCallback = object : IUIKitCallback<GroupInfo?>() {
        override fun onSuccess(groupInfo: GroupInfo?) {
            mBinding?.btnJoin?.gone(groupInfo == null)
        }
    }

    override fun getBinding(): ActivityGroupJoinInviteBinding = ActivityGroupJoinInviteBinding.inflate(layoutInflater)

    override fun createPresenter(): GroupPresenter? = GroupPresenter(this)

    override fun initViewEvents() {
        mBinding?.apply {
            ibBack.setOnClickListener { finish() }

            btnJoin.text = "加入群聊"
            btnJoin.clickWithTrigger {
                joinGroupInvite()
            }
        }

        intent?.apply {
            getStringExtra("toUserID")?.let {
                chatId = it
            }

            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra("tuiMessage", CustomGroupInviteBean::class.java)
            } else {
                getSerializableExtra("tuiMessage") as? CustomGroupInviteBean
            })?.let {
                loadGroupInfo(it)
            }
        }
    }

    private fun loadGroupInfo(invite: CustomGroupInviteBean) {
        // Stored before the binding check, so joining and navigation still have the invite even
        // when there is no view.
        mCustomInviteBean = invite
        if (mBinding == null) return
        mBinding?.tvName?.text = invite.groupName

        mBinding?.btnJoin?.gone(invite.isSelf)
        mBinding?.tvTitle?.visibility = View.VISIBLE

        // isSelf is checked first, so an invite sent by this user never reaches the joined or
        // expiry branches.
        if (invite.isSelf) {
            mBinding?.tvTitle?.text = "该群聊邀请已发送"
        } else if (invite.isJoined) {
            isJoinGroup = true
            mBinding?.btnJoin?.text = "进入群聊"
            mBinding?.tvTitle?.text = "已经加入${invite.groupName}群聊"

            addMorePresenter.checkJoinedGroup(mCustomInviteBean.groupId, mGroupInfoIUIKitCallback)
        } else {
            // 群邀请24小时过期
            if (!isInviteInTime(invite.messageTime, 24)) {
                mBinding?.btnJoin?.gone()
                mBinding?.tvTitle?.text = "群邀请邀请已过期"
            }
        }

        // The same theme default group icon is used as both the placeholder and the error image.
        val attrResId = TUIThemeManager.getAttrResId(
            mBinding?.ivPhoto?.context, com.tencent.qcloud.tuikit.tuipoll.R.attr.core_default_group_icon_public
        )
        Glide.with(mBinding!!.ivPhoto).load(invite.groupUrl)
            .apply(RequestOptions().placeholder(attrResId).error(attrResId))
            .into(mBinding!!.ivPhoto)
    }

    private fun isInviteInTime(messageTime: Long, hour: Int): Boolean {
        // Date(x).time gives x back unchanged, so both values are plain numbers. The current time
        // is in seconds, and the difference is treated as seconds and divided by 3600.
        val timeDate = Date(messageTime).time
        val currentParse = Date(System.currentTimeMillis() / 1000).time
        val time = currentParse - timeDate
        // A message time later than now counts as out of time.
        if (time < 0) {
            return false
        }
        // For example, a difference of 86400 gives 24.0, which is still in time, while 90000 gives
        // 25.0, which is not.
        return ((time * 1.0) / (60 * 60) <= hour)
    }

    private fun joinGroupInvite() {
        // 已经是群成员，进入群聊
        if (isJoinGroup) {
            toChatGroup()
            return
        }
        // Without the invite extra there is no group to join.
        if (!this::mCustomInviteBean.isInitialized) return
        // The message is marked joined only once the server has let the user in.
        mPresenter?.asyncJoinGroup(mCustomInviteBean.groupId, chatId)
    }

    /**
     * Only 0 counts as a failure and only 2 as already joined. Every other value, 1 included, is
     * treated as success.
     */
    override fun getJoinGroupResult(type: Int) {
        when (type) {
            0 -> ToastUtils.showShort("加入群聊失败")
            // 已经加过群
            2 -> joinedGroup()
            else -> joinGroupSuccess()
        }
    }

    private fun joinedGroup() {
        // Everything here, including the message rewrite, is skipped when the binding is null.
        // Unlike joinGroupSuccess, this path stays on the screen instead of opening the chat.
        mBinding?.apply {
            modifyMessageInfo()
            isJoinGroup = true
            btnJoin.text = "进入群聊"
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = "已经加入${mCustomInviteBean.groupName}群聊"
            addMorePresenter.checkJoinedGroup(mCustomInviteBean.groupId, mGroupInfoIUIKitCallback)
        }
    }

    private fun modifyMessageInfo() {
        // The bean is changed first and then passed to modifyMessage, so the chat message holds
        // the updated invite.
        mCustomInviteBean.setCustomInviteMessage()
        c2CChatPresenter.modifyMessage(mCustomInviteBean)
    }

    private fun joinGroupSuccess() {
        modifyMessageInfo()
        isJoinGroup = true
        mBinding?.btnJoin?.text = "进入群聊"
        ToastUtils.showShort("加群成功")
        toChatGroup()
    }

    private fun toChatGroup() {
        // Without an invite there is no group ID, so nothing happens. Otherwise the group chat
        // opens as a "Public" group and this screen closes.
        if (this@GroupJoinInviteActivity::mCustomInviteBean.isInitialized) {
            ContactStartChatUtils.startChatGroupActivity(
                mCustomInviteBean.groupId,
                mCustomInviteBean.groupName,
                "Public",
                mCustomInviteBean.groupUrl
            )
            finish()
        }
    }
}
