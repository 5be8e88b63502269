// Stand-in for the customised kit's ChatEvent: an EventBus event asking to share something into a chat (or WeChat).
package com.tencent.qcloud.tuikit.timcommon.component.event;

public class ChatEvent {
    private int sendType;
    private String chatId;
    private String url;
    private String name;
    private boolean group;
    private String content;
    /** The screen type the share came from; 1 (the app's default fromType) unless a sender sets it. */
    private int from = 1;

    public ChatEvent setSendType(int sendType) { this.sendType = sendType; return this; }

    public ChatEvent setChatId(String chatId) { this.chatId = chatId; return this; }

    public ChatEvent setUrl(String url) { this.url = url; return this; }

    public ChatEvent setName(String name) { this.name = name; return this; }

    public ChatEvent setGroup(boolean group) { this.group = group; return this; }

    public ChatEvent setContent(String content) { this.content = content; return this; }

    public ChatEvent setFrom(int from) { this.from = from; return this; }

    public int getSendType() { return sendType; }

    public String getChatId() { return chatId; }

    public String getUrl() { return url; }

    public String getName() { return name; }

    public boolean isGroup() { return group; }

    public String getContent() { return content; }

    public int getFrom() { return from; }
}
