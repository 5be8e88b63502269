// Stand-in for the IM SDK's V2TIMUserInfo: a user's id, nickname and avatar.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class V2TIMUserInfo implements Serializable {
    String userID;
    String nickName;
    /** An unset avatar reads as an empty address, as the SDK gives it. */
    String faceUrl = "";
    /** Fields set by the caller, so setSelfInfo changes only those. */
    final Set<String> modified = new HashSet<>();

    public String getUserID() { return userID; }

    public String getNickName() { return nickName; }

    public String getFaceUrl() { return faceUrl; }

    public void setNickname(String nickName) { this.nickName = nickName; modified.add("nickName"); }

    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; modified.add("faceUrl"); }
}
