/*
 * Stores the first invite id under initial_invite_id in the profile_call_base report. Unlike
 * InviteIdObserver, it does not call CallStatsManager.flush afterwards.
 */
package com.tencent.qcloud.tuikit.tuicallengine.stats;

import com.tencent.qcloud.tuikit.tuicallengine.impl.base.Observer;

public class InitialInviteIdObserver implements Observer {
    public final CallStatsManager owner;

    public InitialInviteIdObserver(CallStatsManager owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        String initialInviteId = (String) value;
        ProfileReport.get(owner.context, "profile_call_base").put("initial_invite_id", initialInviteId);
    }
}
