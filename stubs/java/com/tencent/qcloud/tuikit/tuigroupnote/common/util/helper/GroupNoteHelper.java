// Stand-in for TUIGroupNote's GroupNoteHelper: log tags, error delivery, auth-error handling and running requests.
package com.tencent.qcloud.tuikit.tuigroupnote.common.util.helper;

import android.app.Activity;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuigroupnote.presenter.GroupNoteRequest;

public class GroupNoteHelper {
    public static String getLogTag(String name) { return "TUIGroupNote-" + name; }

    public static void notifyError(IUIKitCallback<?> callback, int errCode, String errMsg) {
        if (callback != null) callback.onError("TUIGroupNote", errCode, errMsg);
    }

    public static void handleAuthError(Activity activity) {
        ToastUtil.toastShortMessage("没有权限");
        activity.finish();
    }

    /** Runs the request now; feature is the request's feature flag. */
    public static void runRequest(long feature, GroupNoteRequest request) { request.run(); }
}
