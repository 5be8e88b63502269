/*
 * Routes users into chat screens by activity name through TUICore, passing the chat id, name and
 * type in a Bundle, and handles taps on offline push notifications. Both handleOfflinePush
 * overloads first check the IM login state. When logged out, they relaunch SplashActivity with the
 * push payload and report false. Otherwise they parse the payload into an OfflineMessageBean,
 * clear the app's notifications and open the sender's chat through startOfflineChat. A locale
 * check and a default login config are also offered.
 */
package com.lorvozo.doctor.chat.services.push;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvozo.doctor.chat.MxxApp;
import com.lorvozo.doctor.chat.ui.SplashActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUILoginConfig;
import com.tencent.qcloud.tuicore.util.TUIBuild;

import java.util.List;
import java.util.Locale;

public class TUIUtils {
    public static final String TAG = "TUIUtils";

    /**
     * 离线 启动首页跳转聊天页面
     * @param chatType 聊天类型 1:单聊; 2:群聊
     */
    public static void startOfflineChat(String chatId, String chatName, int chatType) {
        // These are the same keys as startChat plus offline_chat, so the target can tell a
        // push-launched open. A chatType other than 1 or 2 opens nothing.
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType", chatType);
        bundle.putBoolean("offline_chat", true);

        // This chatId is checked before chatType, so it always opens TaskRemindActivity, with no
        // extras, whatever the type.
        if (TextUtils.equals(chatId,"@RBT#333")){
            TUICore.startActivity("TaskRemindActivity");
            return;
        }

        //启动单聊C2C
        if (chatType == 1) {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
            return;
        }
        //启动群聊
        if (chatType == 2) {
            TUICore.startActivity("TUIGroupChatActivity", bundle);
            return;
        }

    }

    /**
     * 用户统一跳转聊天页面
     */
    public static void startChat(String chatId, String chatName, int type) {
        // Unlike startOfflineChat, this sets no offline_chat flag and has no special chatId check;
        // a type other than 1 or 2 builds the bundle but starts nothing.
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType", type);
        if (type == 1) {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        } else if (type == 2) {
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        }
    }

    public static boolean isZh(Context context) {
        Locale locale;
        // Below N the deprecated Configuration.locale is read, and from N on the first entry of
        // the locale list, so only the primary language counts; getLanguage drops the region, so
        // zh_TW and zh_CN both yield true.
        if (TUIBuild.getVersionInt() < Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().locale;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = context.getResources().getConfiguration().getLocales().get(0);
            } else {
                locale = null;
            }
        }
        String language = locale.getLanguage();
        return language.endsWith("zh");
    }

    /**
     * 消息离线推送 (点击)
     */
    public static void handleOfflinePush(Intent intent, HandleOfflinePushCallBack callBack) {
        // This is the application context, not an activity, which is why the launch below adds
        // FLAG_ACTIVITY_NEW_TASK.
        Context mContext = MxxApp.Companion.getAppContext();
        //未登录
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            Intent intentLaunch = new Intent(mContext, SplashActivity.class);
            if (intent != null) {
                intentLaunch.putExtras(intent);
            }
            intentLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intentLaunch);
            if (callBack != null) {
                callBack.onHandleOfflinePush(false);
            }
            return;
        }

        // If parsing yields null, the callback is never called and nothing is opened or cleared.
        OfflineMessageBean bean = OfflineMessageDispatcher.parseOfflineMessage(intent);
        if (bean != null) {
            if (callBack != null) {
                callBack.onHandleOfflinePush(true);
            }

            // All of the app's notifications are cleared, not only the tapped one.
            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }

            //打开单聊
            if (bean.action == 1) {
                if (TextUtils.isEmpty(bean.sender)) {
                    return;
                }
                startOfflineChat(bean.sender, bean.nickname, bean.chatType);
            }
        }
    }
    /**
     * 消息离线推送 (点击)
     */
    public static void handleOfflinePush(String ext, HandleOfflinePushCallBack callBack) {
        // Same flow as the Intent overload, but the payload is the ext string: it is forwarded as
        // the ext extra only when non-empty, and it is parsed with
        // getOfflineMessageBeanFromContainer.
        Context mContext = MxxApp.Companion.getAppContext();
        //未登录
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            Intent intentLaunch = new Intent(mContext, SplashActivity.class);
            if (!TextUtils.isEmpty(ext)){
                intentLaunch.putExtra("ext", ext);
            }
            intentLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intentLaunch);
            if (callBack != null) {
                callBack.onHandleOfflinePush(false);
            }
            return;
        }

        OfflineMessageBean bean = OfflineMessageDispatcher.getOfflineMessageBeanFromContainer(ext);
        if (bean != null) {
            if (callBack != null) {
                callBack.onHandleOfflinePush(true);
            }

            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }

            //打开单聊
            if (bean.action == 1) {
                if (TextUtils.isEmpty(bean.sender)) {
                    return;
                }
                startOfflineChat(bean.sender, bean.nickname, bean.chatType);
            }
        }
    }

    /**
     * Returns true as soon as a running process name equals the package name, and false once the
     * whole list is checked without a match.
     */
    private static boolean isAppAlive(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        for (int i = 0; i < processInfos.size(); i++) {
            if (processInfos.get(i).processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new TUILoginConfig with its default settings, nothing set on it.
     */
    public static TUILoginConfig getLoginConfig(){
        return new TUILoginConfig();
    }
}
