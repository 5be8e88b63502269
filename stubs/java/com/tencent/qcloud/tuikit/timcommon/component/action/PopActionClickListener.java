// Stand-in for TIMCommon's PopActionClickListener: told which menu action was tapped.
package com.tencent.qcloud.tuikit.timcommon.component.action;

public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
