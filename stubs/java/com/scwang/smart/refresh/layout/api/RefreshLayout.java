// Stand-in for SmartRefreshLayout (com.scwang.smart.refresh): the layout as handed to header creators and listeners.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setPrimaryColorsId(int... colorIds);
}
