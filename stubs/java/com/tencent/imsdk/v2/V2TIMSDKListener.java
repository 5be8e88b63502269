// Stand-in for the IM SDK's V2TIMSDKListener: told when the logged-in user's profile changes.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
    }
}
