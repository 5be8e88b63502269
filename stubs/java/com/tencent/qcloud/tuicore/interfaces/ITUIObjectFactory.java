// Stand-in for TUICore's object factory (com.tencent.qcloud.tuicore.interfaces): makes a named object on request.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUIObjectFactory {
    Object onCreateObject(String objectName, Map<String, Object> param);
}
