// Stand-in for the IM SDK's V2TIMManager: an in-process IM (users, profiles, friends, groups, messages) for one login at a time.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike the SDK's manager, which works through a server, this one keeps all users, friends,
 * groups and messages in this process's memory, and they are lost when the process ends.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_NOT_FOUND = 6013;

    /** Told of every message the IM takes in, so open screens can show it. */
    public interface MessageObserver {
        void onNewMessage(V2TIMMessage message);
    }

    private static final V2TIMManager instance = new V2TIMManager();

    static {
        // the backend stand-in, where it runs in this JVM, does its IM side (group members, shared cards) here
        backend.BackendServer.imHook = new backend.BackendServer.Im() {
            @Override
            public void addMembers(String groupId, String name, List<String> members) { instance.addMembers(groupId, "Public", name, members); }

            @Override
            public void post(String sender, String userId, String groupId, String text, String customData) { instance.postMessage(sender, userId, groupId, text, customData); }
        };
    }

    private final Map<String, V2TIMUserFullInfo> users = new LinkedHashMap<>();
    private final Map<String, Set<String>> friends = new HashMap<>();
    private final Map<String, V2TIMGroupInfo> groups = new LinkedHashMap<>();
    private final Map<String, Set<String>> members = new HashMap<>();
    private final List<V2TIMMessage> messages = new ArrayList<>();
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    private final List<MessageObserver> messageObservers = new CopyOnWriteArrayList<>();
    private final V2TIMGroupManager groupManager = new V2TIMGroupManager(this);
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);
    private String loginUser;

    public static V2TIMManager getInstance() { return instance; }

    public static V2TIMGroupManager getGroupManager() { return instance.groupManager; }

    public static V2TIMConversationManager getConversationManager() { return instance.conversationManager; }

    // ---- login ----

    /** Logs userID in (registering it on first use); the previous user, if any, is logged out. */
    public synchronized void login(String userID, V2TIMCallback callback) {
        // The SDK's login also takes a userSig that the server checks, and needs initSDK first;
        // here any non-empty ID logs in, and the callback runs at once on the caller's thread.
        if (userID == null || userID.isEmpty()) {
            if (callback != null) callback.onError(ERR_NOT_FOUND, "empty user id");
            return;
        }
        user(userID);
        loginUser = userID;
        if (callback != null) callback.onSuccess();
    }

    public synchronized void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) callback.onSuccess();
    }

    public synchronized String getLoginUser() { return loginUser; }

    public synchronized int getLoginStatus() { return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED; }

    /**
     * Reads the device clock in seconds, where the SDK gives the server's time.
     */
    public long getServerTime() { return System.currentTimeMillis() / 1000L; }

    // ---- profiles ----

    private V2TIMUserFullInfo user(String userID) {
        V2TIMUserFullInfo info = users.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.userID = userID;
            users.put(userID, info);
        }
        return info;
    }

    public synchronized boolean hasUser(String userID) { return users.containsKey(userID); }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (this) {
            for (String id : userIDList) {
                V2TIMUserFullInfo info = users.get(id);
                if (info != null) result.add(info.copy());
            }
        }
        if (result.isEmpty()) {
            callback.onError(ERR_NOT_FOUND, "user not found: " + userIDList);
        } else {
            callback.onSuccess(result);
        }
    }

    /** Stores the fields set on info into the logged-in user's profile and tells the SDK listeners. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        V2TIMUserFullInfo updated;
        synchronized (this) {
            if (loginUser == null) {
                if (callback != null) callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            V2TIMUserFullInfo self = user(loginUser);
            self.mergeFrom(info, false);
            updated = self.copy();
        }
        if (callback != null) callback.onSuccess();
        for (V2TIMSDKListener l : sdkListeners) l.onSelfInfoUpdated(updated);
    }

    /** A new app process starts with no listeners: they belong to the process that registered them. */
    public void onProcessStart() {
        sdkListeners.clear();
        simpleMsgListeners.clear();
        messageObservers.clear();
    }

    public void addIMSDKListener(V2TIMSDKListener listener) { if (!sdkListeners.contains(listener)) sdkListeners.add(listener); }

    public void removeIMSDKListener(V2TIMSDKListener listener) { sdkListeners.remove(listener); }

    // ---- friends ----

    /** Makes the logged-in user and userID friends of each other. */
    public void addFriend(String userID, V2TIMCallback callback) {
        // The SDK adds friends through its friendship manager with an application the other side
        // may have to accept; here both become friends at once.
        synchronized (this) {
            if (loginUser == null || !users.containsKey(userID)) {
                callback.onError(loginUser == null ? ERR_NOT_LOGGED_IN : ERR_NOT_FOUND, "cannot add " + userID);
                return;
            }
            friends.computeIfAbsent(loginUser, k -> new LinkedHashSet<>()).add(userID);
            friends.computeIfAbsent(userID, k -> new LinkedHashSet<>()).add(loginUser);
        }
        callback.onSuccess();
    }

    public synchronized boolean isFriend(String userID) {
        Set<String> set = loginUser == null ? null : friends.get(loginUser);
        return set != null && set.contains(userID);
    }

    public synchronized List<V2TIMUserFullInfo> getFriends() {
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        Set<String> set = loginUser == null ? null : friends.get(loginUser);
        if (set != null) for (String id : set) result.add(users.get(id).copy());
        return result;
    }

    // ---- groups ----

    synchronized V2TIMGroupInfo group(String groupID) { return groups.get(groupID); }

    synchronized boolean isMember(String groupID, String userID) {
        Set<String> set = members.get(groupID);
        return set != null && set.contains(userID);
    }

    void createGroup(String groupType, String groupName, List<String> memberIDs, V2TIMValueCallback<String> callback) {
        String groupID = "@TGS#" + UUID.randomUUID().toString().substring(0, 8).toUpperCase();
        synchronized (this) {
            if (loginUser == null) {
                callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            List<String> all = new ArrayList<>(memberIDs);
            all.add(0, loginUser);
            addMembers(groupID, groupType, groupName, all);
        }
        callback.onSuccess(groupID);
    }

    /** Makes the group (of this type and name, owned by its first member) exist and memberIDs its members. */
    synchronized void addMembers(String groupID, String groupType, String groupName, List<String> memberIDs) {
        if (!groups.containsKey(groupID)) {
            V2TIMGroupInfo info = new V2TIMGroupInfo();
            info.groupID = groupID;
            info.groupName = groupName;
            info.groupType = groupType;
            info.owner = memberIDs.get(0);
            groups.put(groupID, info);
            members.put(groupID, new LinkedHashSet<>());
        }
        members.get(groupID).addAll(memberIDs);
    }

    void joinGroup(String groupID, V2TIMCallback callback) {
        // The SDK's joinGroup also takes a request message and may need approval, depending on the
        // group type; here the user joins at once.
        synchronized (this) {
            if (loginUser == null || !groups.containsKey(groupID)) {
                callback.onError(loginUser == null ? ERR_NOT_LOGGED_IN : ERR_NOT_FOUND, "cannot join " + groupID);
                return;
            }
            members.get(groupID).add(loginUser);
        }
        callback.onSuccess();
    }

    // ---- messages ----

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) { if (!simpleMsgListeners.contains(listener)) simpleMsgListeners.add(listener); }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) { simpleMsgListeners.remove(listener); }

    public void addMessageObserver(MessageObserver observer) { if (!messageObservers.contains(observer)) messageObservers.add(observer); }

    public void removeMessageObserver(MessageObserver observer) { messageObservers.remove(observer); }

    /**
     * Takes in a message from sender to a user (userID) or a group (groupID), with a text or custom JSON
     * data. The logged-in user's own sends come here too. Listeners are called on the main thread.
     */
    public V2TIMMessage postMessage(String sender, String userID, String groupID, String text, String customData) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.msgID = UUID.randomUUID().toString();
        msg.sender = sender;
        msg.userID = groupID == null ? userID : null;
        msg.groupID = groupID;
        msg.text = text;
        msg.customData = customData;
        msg.timestamp = getServerTime();
        String receiver;
        synchronized (this) {
            user(sender);
            if (groupID == null) user(userID);
            messages.add(msg);
            receiver = loginUser;
        }
        Runnable notify = () -> {
            if (groupID == null && text != null && userID.equals(receiver)) {
                V2TIMUserInfo from = users.get(sender).copy();
                for (V2TIMSimpleMsgListener l : simpleMsgListeners) l.onRecvC2CTextMessage(msg.msgID, from, text);
            }
            for (MessageObserver o : messageObservers) o.onNewMessage(msg);
            conversationManager.notifyTotalUnread();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) notify.run(); else new Handler(Looper.getMainLooper()).post(notify);
        return msg;
    }

    /** Sends a text or custom message from the logged-in user; null when nobody is logged in. */
    public V2TIMMessage sendMessage(String userID, String groupID, String text, String customData) {
        String self = getLoginUser();
        return self == null ? null : postMessage(self, userID, groupID, text, customData);
    }

    /** Replaces the custom data of a stored message. */
    public synchronized boolean modifyMessage(String msgID, String customData) {
        for (V2TIMMessage m : messages) {
            if (m.msgID.equals(msgID)) {
                m.customData = customData;
                return true;
            }
        }
        return false;
    }

    /** The messages of the logged-in user's conversation with a user or group, oldest first; they count as read from then on. */
    public List<V2TIMMessage> getMessages(String userID, String groupID) {
        List<V2TIMMessage> result = new ArrayList<>();
        boolean newlyRead = false;
        synchronized (this) {
            if (loginUser == null) return result;
            for (V2TIMMessage m : messages) {
                boolean match = groupID != null ? groupID.equals(m.groupID)
                        : m.groupID == null && (loginUser.equals(m.sender) && userID.equals(m.userID)
                        || userID.equals(m.sender) && loginUser.equals(m.userID));
                if (match) {
                    result.add(m);
                    // Fetching marks messages read, which the SDK's history calls do not; there a
                    // separate mark-as-read call is needed.
                    newlyRead |= m.readers.add(loginUser);
                }
            }
        }
        if (newlyRead) conversationManager.notifyTotalUnread();
        return result;
    }

    /** Messages to the logged-in user (one-to-one or in their groups) from others that they have not read yet. */
    synchronized long unreadCount() {
        long count = 0;
        if (loginUser == null) return count;
        for (V2TIMMessage m : messages) {
            boolean toMe = m.groupID != null ? isMember(m.groupID, loginUser) : loginUser.equals(m.userID);
            if (toMe && !loginUser.equals(m.sender) && !m.readers.contains(loginUser)) count++;
        }
        return count;
    }

    /** The logged-in user's conversations, latest first. */
    public synchronized List<V2TIMConversation> getConversationList() {
        // The SDK's conversation list comes from its conversation manager, paged and through a
        // callback; here the whole list is returned at once.
        Map<String, V2TIMConversation> byPeer = new LinkedHashMap<>();
        if (loginUser == null) return new ArrayList<>();
        for (V2TIMMessage m : messages) {
            boolean mine = m.groupID != null ? isMember(m.groupID, loginUser)
                    : loginUser.equals(m.sender) || loginUser.equals(m.userID);
            if (!mine) continue;
            String peer = m.peerOf(loginUser);
            String key = (m.groupID != null ? "group_" : "c2c_") + peer;
            V2TIMConversation c = byPeer.remove(key);
            if (c == null) {
                c = new V2TIMConversation();
                c.type = m.groupID != null ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C;
                c.peerID = peer;
                if (m.groupID != null) {
                    c.showName = groups.get(peer).groupName;
                    c.faceUrl = groups.get(peer).faceUrl;
                } else {
                    V2TIMUserFullInfo u = users.get(peer);
                    c.showName = u.nickName == null || u.nickName.isEmpty() ? peer : u.nickName;
                    c.faceUrl = u.faceUrl;
                }
            }
            c.lastMessage = m;
            byPeer.put(key, c);
        }
        List<V2TIMConversation> result = new ArrayList<>(byPeer.values());
        java.util.Collections.reverse(result);
        return result;
    }
}
