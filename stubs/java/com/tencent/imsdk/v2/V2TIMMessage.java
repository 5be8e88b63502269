// Stand-in for the IM SDK's V2TIMMessage: one text or custom (JSON) message held by the in-process IM.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    String msgID;
    String sender;
    String userID;
    String groupID;
    String text;
    String customData;
    long timestamp;
    /** The users who have opened this message's conversation since it came. */
    final java.util.Set<String> readers = new java.util.HashSet<>();

    public String getMsgID() { return msgID; }

    public String getSender() { return sender; }

    /** The receiver of a C2C message, null for a group message. */
    public String getUserID() { return userID; }

    public String getGroupID() { return groupID; }

    public String getText() { return text; }

    public String getCustomData() { return customData; }

    public long getTimestamp() { return timestamp; }

    public boolean isSelf() { return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser()); }

    /** The other side of the conversation seen by user: the group, or the C2C peer. */
    String peerOf(String user) { return groupID != null ? groupID : (user.equals(sender) ? userID : sender); }
}
