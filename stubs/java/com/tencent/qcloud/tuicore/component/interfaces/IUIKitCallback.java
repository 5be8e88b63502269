// Stand-in for TUICore's older IUIKitCallback (com.tencent.qcloud.tuicore.component.interfaces): success/error of a kit call.
package com.tencent.qcloud.tuicore.component.interfaces;

public abstract class IUIKitCallback<T> {
    public void onSuccess(T data) {
    }

    public void onError(String module, int errCode, String errMsg) {
    }
}
