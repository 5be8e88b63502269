// Stand-in for the IM SDK's V2TIMSimpleMsgListener: gets the C2C texts the logged-in user receives.
package com.tencent.imsdk.v2;

public abstract class V2TIMSimpleMsgListener {
    public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
    }
}
