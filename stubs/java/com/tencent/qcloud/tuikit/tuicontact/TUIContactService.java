// Stand-in for TUIContact's TUIContactService: holds the contact screens' event listeners.
package com.tencent.qcloud.tuikit.tuicontact;

import com.tencent.qcloud.tuikit.tuicontact.interfaces.ContactEventListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIContactService {
    private static final TUIContactService instance = new TUIContactService();
    private final List<ContactEventListener> listeners = new CopyOnWriteArrayList<>();

    public static TUIContactService getInstance() { return instance; }

    public void addContactEventListener(ContactEventListener listener) { listeners.add(listener); }

    public List<ContactEventListener> getContactEventListenerList() { return listeners; }
}
