// Stand-in for the customised TUIChat's C2CChatPresenter: writes a changed custom message back to the in-process IM.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class C2CChatPresenter {
    public boolean modifyMessage(TUIMessageBean message) {
        return V2TIMManager.getInstance().modifyMessage(message.getMsgID(), message.getData());
    }
}
