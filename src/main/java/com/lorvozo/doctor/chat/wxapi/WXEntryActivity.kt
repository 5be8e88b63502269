/*
 * Receives results from the WeChat OpenSDK and closes once one request or response has been
 * handled. The WeChat API is created and the launching intent dispatched in onCreate, and
 * onNewIntent dispatches any later intent the same way. onResp branches on the response type. A
 * successful login exchanges its code over the network, and the reply comes back as message 1 on
 * the main-thread WxHandler. A successful share posts a ChatEvent built from note values stored in
 * MMKV.
 */
package com.lorvozo.doctor.chat.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.misanix.common.util.spmm.SpMMKVUtils
import com.misanix.common.util.wx.NetworkUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tuikit.timcommon.component.event.ChatEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.lang.ref.WeakReference

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var mWxApi: IWXAPI
    /**
     * Created before handleIntent runs, because a login response handled inside that call passes
     * it to NetworkUtil.
     */
    private lateinit var wxHandler: WxHandler


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The third argument, false, turns off signature checking.
        mWxApi = WXAPIFactory.createWXAPI(
            this,
            "YOUR_WX_APP_ID",
            false
        )
        wxHandler = WxHandler(this)
        mWxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this newest intent and not the one that
        // first started the activity.
        setIntent(intent)
        mWxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        // WeChat requests are not processed; the activity just closes.
        finish()
    }

    override fun onResp(resp: BaseResp) {
        when (resp.type) {
            ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE -> {
                // Each cast relies on the SDK returning the Resp subclass that matches the type
                // constant in the when branch.
                val subscribeMsgResp = resp as SubscribeMessage.Resp
                String.format(
                    "openid=%s\ntemplate_id=%s\nscene=%d\naction=%s\nreserved=%s",
                    subscribeMsgResp.openId,
                    subscribeMsgResp.templateID,
                    subscribeMsgResp.scene,
                    subscribeMsgResp.action,
                    subscribeMsgResp.reserved
                )
            }

            ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM -> {
                val launchMiniResp = resp as WXLaunchMiniProgram.Resp
                String.format(
                    "openid=%s\nextMsg=%s\nerrStr=%s",
                    launchMiniResp.openId,
                    launchMiniResp.extMsg,
                    launchMiniResp.errStr
                )
            }

            ConstantsAPI.COMMAND_OPEN_BUSINESS_WEBVIEW -> {
                val response = resp as WXOpenBusinessWebview.Resp
                String.format(
                    "businessType=%d\nresultInfo=%s\nret=%d",
                    response.businessType,
                    response.resultInfo,
                    response.errCode
                )
            }

            ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW -> {
                val openBusinessViewResp = resp as WXOpenBusinessView.Resp
                String.format(
                    "openid=%s\nextMsg=%s\nerrStr=%s\nbusinessType=%s",
                    openBusinessViewResp.openId,
                    openBusinessViewResp.extMsg,
                    openBusinessViewResp.errStr,
                    openBusinessViewResp.businessType
                )
            }

            ConstantsAPI.COMMAND_SENDAUTH -> {
                val authResp = resp as SendAuth.Resp
                // The one-time code from the login response is combined with the app id and secret
                // into an authorization_code token-exchange request.
                val url = String.format(
                    "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                    "YOUR_WX_APP_ID",
                    "YOUR_WX_APP_SECRET",
                    authResp.code
                )
                // A cancelled or denied login carries no code to exchange.
                if (BaseResp.ErrCode.ERR_OK == resp.errCode) NetworkUtil.sendWxAPI(wxHandler, url, 1)
            }

            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                val sendResp = resp as SendMessageToWX.Resp
                // A cancelled or failed share posts nothing.
                if (BaseResp.ErrCode.ERR_OK == resp.errCode) {
                    val noteId = SpMMKVUtils.getInt("discover_note_id_key")
                    // The chat id is the stored note id as text, and the from value falls back to
                    // 1 when no type is stored, e.g. note 42 with no stored type gives chatId "42"
                    // and from 1.
                    val chatEvent = ChatEvent().setSendType(2).setChatId(noteId.toString())
                    chatEvent.setUrl("").setName("").setGroup(false).setFrom(SpMMKVUtils.getInt("discover_note_type_key", 1))
                    EventBus.getDefault().post(chatEvent)
                }
            }
        }
        // Every response type, including ones not listed above, ends here, so the activity never
        // remains on screen.
        finish()
    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread, and holding the activity
     * through a WeakReference keeps a pending message from holding a finished activity.
     */
    private class WxHandler(wxEntryActivity: WXEntryActivity) : Handler(Looper.getMainLooper()) {
        private val wxEntryActivityWeakReference: WeakReference<WXEntryActivity> = WeakReference(wxEntryActivity);

        override fun handleMessage(msg: Message) {
            // The value 1 matches the what argument that the login branch passes to sendWxAPI;
            // other values are ignored.
            if (1 == msg.what) {
                val msgData = msg.data
                val result = msgData.getString("result")
                // An error reply (expired or reused code) has none of these fields.
                val jsonObject = JSONObject(result ?: return)
                // optString does not throw when a key is absent, unlike getString.
                val openid = jsonObject.optString("openid")
                val access_token = jsonObject.optString("access_token")
                val refresh_token = jsonObject.optString("refresh_token")
                val scope = jsonObject.optString("scope")
            }
        }

    }
}
