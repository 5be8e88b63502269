// Stand-in for TUICore's TUILogin: logs a user in to the in-process IM and keeps the app context.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;

public class TUILogin {
    private static Context appContext;

    static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Logs userID in; on success TUICore's "eventIMSDKInitStateChanged"/"eventSubKeyStartInit" listeners hear of it. */
    public static void login(Context context, String userID, V2TIMCallback callback) {
        init(context);
        V2TIMManager.getInstance().login(userID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TUICore.notifyEvent("eventIMSDKInitStateChanged", "eventSubKeyStartInit", new HashMap<>());
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static void logout(V2TIMCallback callback) {
        V2TIMManager.getInstance().logout(callback);
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
