// Stand-in for TUIContact's ContactEventListener: asked to redraw when the user-status setting changes.
package com.tencent.qcloud.tuikit.tuicontact.interfaces;

public abstract class ContactEventListener {
    public void refreshUserStatusFragmentUI() {
    }
}
