// Stand-in for TUIContact's ContactStartChatUtils: opens the one-to-one or group chat screen.
package com.tencent.qcloud.tuikit.tuicontact.classicui.util;

import android.os.Bundle;

import com.tencent.qcloud.tuicore.TUICore;

public class ContactStartChatUtils {
    public static void startChatActivity(String chatId, String chatName) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType", 1);
        TUICore.startActivity("TUIC2CChatActivity", bundle);
    }

    public static void startChatGroupActivity(String groupId, String groupName, String groupType, String faceUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", groupId);
        bundle.putString("chatName", groupName);
        bundle.putInt("chatType", 2);
        bundle.putString("groupType", groupType);
        bundle.putString("faceUrl", faceUrl);
        TUICore.startActivity("TUIGroupChatActivity", bundle);
    }
}
