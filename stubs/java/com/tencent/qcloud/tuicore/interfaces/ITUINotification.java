// Stand-in for TUICore's event callback (com.tencent.qcloud.tuicore.interfaces): called by TUICore.notifyEvent.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUINotification {
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
