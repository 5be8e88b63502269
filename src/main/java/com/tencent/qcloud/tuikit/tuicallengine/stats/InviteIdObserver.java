/*
 * Stores the current invite id under invite_id in the profile_call_base report, then calls
 * CallStatsManager.flush.
 */
package com.tencent.qcloud.tuikit.tuicallengine.stats;

import com.tencent.qcloud.tuikit.tuicallengine.impl.base.Observer;

public class InviteIdObserver implements Observer {
    public final CallStatsManager owner;

    public InviteIdObserver(CallStatsManager owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        // A non-String value throws ClassCastException; a null value passes through to put.
        String inviteId = (String) value;
        ProfileReport.get(owner.context, "profile_call_base").put("invite_id", inviteId);
        CallStatsManager.flush(owner);
    }
}
