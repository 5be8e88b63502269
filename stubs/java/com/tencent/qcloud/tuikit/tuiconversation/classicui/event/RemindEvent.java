// Stand-in for the customised TUIConversation's RemindEvent: an EventBus event saying the task reminders changed.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.event;

public class RemindEvent {
}
