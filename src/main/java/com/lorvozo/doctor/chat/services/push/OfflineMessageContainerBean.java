package com.lorvozo.doctor.chat.services.push;

/**
 * 通知类
 */
public class OfflineMessageContainerBean {
    /**
     * 这个对象主要是封装的推送的消息结构体
     */
    public OfflineMessageBean entity;
}
