// Stand-in for the IM SDK's V2TIMConversation: a C2C or group conversation of the logged-in user.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    int type;
    String peerID;
    String showName;
    String faceUrl;
    V2TIMMessage lastMessage;

    public int getType() { return type; }

    public String getUserID() { return type == V2TIM_C2C ? peerID : null; }

    public String getGroupID() { return type == V2TIM_GROUP ? peerID : null; }

    public String getShowName() { return showName; }

    public String getFaceUrl() { return faceUrl; }

    public V2TIMMessage getLastMessage() { return lastMessage; }
}
