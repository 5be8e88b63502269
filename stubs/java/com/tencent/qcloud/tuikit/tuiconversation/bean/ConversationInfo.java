// Stand-in for TUIConversation's ConversationInfo: one conversation as the conversation screens list it.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ConversationInfo {
    private final String id;
    private final String title;
    private final String iconPath;
    private final boolean group;
    private final String lastMessage;

    public ConversationInfo(V2TIMConversation conversation) {
        group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        id = group ? conversation.getGroupID() : conversation.getUserID();
        title = conversation.getShowName();
        iconPath = conversation.getFaceUrl();
        V2TIMMessage last = conversation.getLastMessage();
        lastMessage = last == null ? "" : last.getText() != null ? last.getText() : "[自定义消息]";
    }

    public String getId() { return id; }

    public String getTitle() { return title; }

    public String getIconPath() { return iconPath; }

    public boolean isGroup() { return group; }

    public String getLastMessage() { return lastMessage; }
}
