package com.lorvozo.doctor.chat.services.push;

/**
 * 离线推送消息体（推送 ext 中 entity 的内容）
 */
public class OfflineMessageBean {
    /**
     * 1: 打开聊天
     */
    public int action;
    /**
     * 单聊为对方的 userID，群聊为群 ID
     */
    public String sender;
    public String nickname;
    /**
     * 1:单聊; 2:群聊
     */
    public int chatType;
}
