// Stand-in for SmartRefreshLayout (com.scwang.smart.refresh): a header that gives the refresh indicator its colours.
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader {
    /** Colours of the refresh indicator, or an empty array to keep the layout's own. */
    int[] getIndicatorColors();
}
