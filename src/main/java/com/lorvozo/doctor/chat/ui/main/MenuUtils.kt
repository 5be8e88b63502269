/*
 * Builds the pop-up menus shown from a title bar's right icon on the conversation and contact
 * screens, and runs the QR scan flow both menus share. Each show method wraps that icon in a
 * `Menu`, attaches one click listener to every action of a lazily created list, and returns the
 * menu to the caller. The listener first stops visitor-role users with a basic-info dialog.
 * Otherwise it matches the tapped action's name against string resources and either opens a
 * TUICore activity or starts a scan. A scan result is parsed into a `QrCodeBean`, checked through
 * `AddMorePresenter`, and then opens a group chat, a group profile or a friend profile.
 */
package com.lorvozo.doctor.chat.ui.main

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import cn.bertsir.zbar.Qr.ScanResult
import cn.bertsir.zbar.QrConfig
import cn.bertsir.zbar.QrManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonSyntaxException
import com.misanix.common.bean.QrCodeBean
import com.misanix.common.bean.UserRole
import com.misanix.common.util.AppUtil
import com.misanix.common.util.spmm.SpMMKVUtils
import com.lorvozo.doctor.chat.R
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout
import com.tencent.qcloud.tuikit.timcommon.component.action.Menu
import com.tencent.qcloud.tuikit.timcommon.component.action.PopActionClickListener
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuicontact.presenter.AddMorePresenter
import com.yn.medic.home.biz.utils.DialogUtil

object MenuUtils {
    private val homeMenu: MutableList<PopMenuAction> by lazy {
        mutableListOf(
            PopMenuAction("投诉即办", R.mipmap.ic_home_phone),
            PopMenuAction("浦东U健康", R.mipmap.ic_health_u),
            PopMenuAction("上海健康云", R.mipmap.ic_health_cloud),
            PopMenuAction("药品查询", R.mipmap.ic_home_drug)
        )
    }

    /**
     * Created once and reused by every `showConversationMenuAction` call, so each call sets the
     * listener again on the same `PopMenuAction` objects.
     */
    private val conversationMenu: MutableList<PopMenuAction> by lazy {
        mutableListOf(
            PopMenuAction("发起会话", R.mipmap.create_c2c),
            PopMenuAction("扫一扫", R.mipmap.contact_scan),
        )
    }
    /**
     * Shared the same way by every `showContactMenuAction` call.
     */
    private val contactMenu: MutableList<PopMenuAction> by lazy {
        mutableListOf(
            PopMenuAction("添加好友", R.mipmap.contact_add_friend),
            PopMenuAction("添加群聊", R.mipmap.contact_add_group),
            PopMenuAction("扫一扫", R.mipmap.contact_scan),
        )
    }

    /**
     * Returns the menu without showing it; the listener closes over this `menu` and `act`, so taps
     * hide this instance and start activities from this context.
     */
    fun showConversationMenuAction(act: Context, titleBar: TitleBarLayout): Menu {
        val menu = Menu(act, titleBar.rightIcon)
        val actionClickListener = PopActionClickListener { position, data ->
            if(SpMMKVUtils.getString("user_role") == UserRole.VISITOR.name) {
                menu.hide()
                DialogUtil.showBasicInfoDialog(act)
                return@PopActionClickListener
            }
            val action = data as PopMenuAction
            val item: String = action.getActionName()
            // A fresh bundle is made on each tap; the "type" value 0 to 3 written below tells
            // `StartGroupChatActivity` which kind of group to create.
            val param = bundleOf()
            if (TextUtils.equals(item, act.getString(R.string.start_conversation))) {
                TUICore.startActivity("StartC2CChatActivity")
            }
            if (TextUtils.equals(item, act.getString(R.string.create_private_group))) {
                param.putInt("type", 0)
                TUICore.startActivity("StartGroupChatActivity", param)
            }
            if (TextUtils.equals(item, act.getString(R.string.create_group_chat))) {
                param.putInt("type", 1)
                TUICore.startActivity("StartGroupChatActivity", param)
            }
            if (TextUtils.equals(item, act.getString(R.string.create_chat_room))) {
                param.putInt("type", 2)
                TUICore.startActivity("StartGroupChatActivity", param)
            }
            if (TextUtils.equals(item, act.getString(R.string.create_community))) {
                param.putInt("type", 3)
                TUICore.startActivity("StartGroupChatActivity", param)
            }
            // Scanning needs `act` to be an Activity, because `toScanAction` casts it.
            if (TextUtils.equals(item, act.getString(R.string.scan_to_scan))) {
                toScanAction(act)
            }
            // Runs after whatever action matched, and also when no name matched.
            menu.hide()
        }
        // Listeners must be set before the list is handed to the menu.
        for (action in conversationMenu) {
            action.setActionClickListener(actionClickListener)
        }
        menu.setMenuAction(conversationMenu)
        return menu
    }

    /**
     * Each call creates one bundle and one presenter that every lambda below shares. Control flows
     * from the scanner callback into `scanCodeResultInfo`, then to the group or friend check, then
     * to an activity start.
     */
    private fun toScanAction(context: Context) {
        val bundle = Bundle()
        val presenter = AddMorePresenter()
        // This is the fallback when the user has not joined the scanned group: it fetches the
        // group's info and opens `FriendProfileActivity` with it under "content".
        val loadUnKnowGroupInfo: (String) -> Unit = { result ->
            val callBack: IUIKitCallback<GroupInfo?> =
                object : IUIKitCallback<GroupInfo?>() {
                    override fun onSuccess(data: GroupInfo?) {
                        bundle.putSerializable("content", data)
                        TUICore.startActivity("FriendProfileActivity", bundle)
                    }

                    override fun onError(module: String, errCode: Int, errMsg: String) {
                        ToastUtils.showShort("获取群组信息失败")
                    }
                }
            presenter.getGroupInfo(result, callBack)
        }
        // `couldJoin` comes from `checkGroupInfo`: it is true only when `checkJoinedGroup`
        // returned a non-null group. In that case the group chat opens with chatType 2 and the
        // group's id and name.
        val toGroupScanResultAction: (Boolean, GroupInfo?, String) -> Unit = { couldJoin, groupInfo, result ->
            if (couldJoin) {
                bundle.putString("chatId", groupInfo?.id)
                bundle.putString("chatName", groupInfo?.groupName)
                bundle.putInt("chatType", 2)
                TUICore.startActivity("TUIGroupChatActivity", bundle)
            } else {
                loadUnKnowGroupInfo(result)
            }
        }
        // For example, for chat number "123", a non-null `GroupInfo` opens the chat directly,
        // while null leads to `loadUnKnowGroupInfo("123")`.
        val checkGroupInfo: (String) -> Unit = { result ->
            presenter.checkJoinedGroup(result, object : IUIKitCallback<GroupInfo?>() {
                override fun onSuccess(groupInfo: GroupInfo?) {
                    toGroupScanResultAction(groupInfo != null, groupInfo, result)
                }

                override fun onError(module: String, errCode: Int, errMsg: String) {
                    ToastUtils.showShort("获取群组信息失败")
                }
            })
        }
        // The contact bean may be null and is still put under "content" before the profile opens.
        val toFriendScanResultAction: (ContactItemBean?) -> Unit = { scanResult ->
            bundle.putSerializable(
                "content", scanResult)
            TUICore.startActivity("FriendProfileActivity", bundle)
        }
        // On success it always opens the profile, whatever bean comes back; only an error shows a
        // toast instead.
        val checkFriendInfo: (String) -> Unit = { result ->
            presenter.checkFriend(result, object : IUIKitCallback<ContactItemBean?>() {
                override fun onSuccess(contactItemBean: ContactItemBean?) {
                    toFriendScanResultAction(contactItemBean)
                }

                override fun onError(module: String, errCode: Int, errMsg: String) {
                    ToastUtils.showShort("获取用户信息失败")
                }
            })
        }
        // Results whose text lacks "chatNumber" or is not QrCodeBean JSON are dropped without
        // feedback; the rest are routed by isGroup.
        val scanCodeResultInfo: (ScanResult) -> Unit = scanCodeResultInfo@{ scanResult ->
            // 继续将扫码结果传下去
            if (!scanResult.content.contains("chatNumber")) {
                return@scanCodeResultInfo
            }
            // A malformed JSON string ends the flow silently, just like the missing-key check
            // above.
            val codeBean: QrCodeBean = try {
                GsonUtils.fromJson(scanResult.content, QrCodeBean::class.java)
            } catch (e: JsonSyntaxException) {
                return@scanCodeResultInfo
            }
            val isGroup: Boolean = codeBean.isGroup
            val chatNum = codeBean.chatNumber
            // For example, a bean with `isGroup` true and `chatNumber` "123" goes to
            // `checkGroupInfo("123")`; with `isGroup` false it goes to `checkFriendInfo("123")`.
            if (isGroup) {
                checkGroupInfo(chatNum)
            } else {
                checkFriendInfo(chatNum)
            }
        }
        // A new config is built and passed to `init` on the shared `QrManager` instance each time
        // a scan starts.
        val mQrConfig = QrConfig.Builder()
            .setScanLineStyle(1)
            .setDoubleEngine(true)
            .setScanType(1)
            .setScanViewType(1)
            .create()
        // If `context` is not an Activity, the cast throws a `ClassCastException`. Each result the
        // scanner delivers is handed to `scanCodeResultInfo`.
        QrManager.getInstance().init(mQrConfig).startScan(context as Activity, "医小信医生") { scanCodeResultInfo(it) }
    }
    private fun alertScanPermissionDialog(act: Activity) {
        val permissionDialog = TUIKitDialog(act)
            .builder()
        permissionDialog.setTitle("相机权限未获取")
        permissionDialog.setContent("你的手机没有授权医小信医生获得相机及存储权限，扫码识别功能不能正常使用")
        permissionDialog.setNegativeButton("取消") { permissionDialog.dismiss() }
        permissionDialog.setPositiveButton("去设置") {
            AppUtil.goToAppInfoPage(act)
            permissionDialog.dismiss()
        }
        permissionDialog.show()
    }

    /**
     * This uses the same visitor guard and hide-after-tap pattern as the conversation menu. The
     * two add actions open `AddMoreExtActivity`, with "isGroup" choosing between finding a friend
     * and finding a group.
     */
    fun showContactMenuAction(act: Context, titleBar: TitleBarLayout): Menu {
        val menu = Menu(act, titleBar.rightIcon)
        val actionClickListener = PopActionClickListener { position, data ->
            if(SpMMKVUtils.getString("user_role") == UserRole.VISITOR.name) {
                menu.hide()
                DialogUtil.showBasicInfoDialog(act)
                return@PopActionClickListener
            }
            val action = data as PopMenuAction
            val item: String = action.getActionName()
            val param = bundleOf()
            if (TextUtils.equals(item, act.getString(R.string.add_friend))) {
                param.putBoolean("isGroup", false)
                TUICore.startActivity("AddMoreExtActivity", param)
            }
            if (TextUtils.equals(item, act.getString(R.string.add_group))) {
                param.putBoolean("isGroup", true)
                TUICore.startActivity("AddMoreExtActivity", param)
            }
            // This is the same scan flow as the conversation menu, so `act` must be an Activity
            // here too.
            if (TextUtils.equals(item, act.getString(R.string.scan_to_scan))) {
                toScanAction(act)
            }
            menu.hide()
        }
        for (action in contactMenu) {
            action.setActionClickListener(actionClickListener)
        }
        // The listeners were set in the loop above, before the shared list is handed to this menu.
        menu.setMenuAction(contactMenu)
        return menu
    }

}
