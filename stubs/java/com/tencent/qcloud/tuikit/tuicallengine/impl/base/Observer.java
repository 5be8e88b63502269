// Stand-in for TUICallEngine's Observer: told when an observed call value changes.
package com.tencent.qcloud.tuikit.tuicallengine.impl.base;

public interface Observer {
    void onChanged(Object value);
}
