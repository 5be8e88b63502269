/*
 * Records the call end time, converted by CallStatsManager.getDuration, under call_end in the
 * profile_call_status_detail report, then calls CallStatsManager.flush.
 */
package com.tencent.qcloud.tuikit.tuicallengine.stats;

import com.tencent.qcloud.tuikit.tuicallengine.impl.base.Observer;

public class CallEndObserver implements Observer {
    public final CallStatsManager owner;

    public CallEndObserver(CallStatsManager owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        long callEnd = (long) value;
        ProfileReport.get(owner.context, "profile_call_status_detail").put("call_end", CallStatsManager.getDuration(owner, callEnd));
        CallStatsManager.flush(owner);
    }
}
