/*
 * Records when signaling was sent, converted by CallStatsManager.getDuration, under send_signaling
 * in the profile_call_status_detail report, then calls CallStatsManager.flush.
 */
package com.tencent.qcloud.tuikit.tuicallengine.stats;

import com.tencent.qcloud.tuikit.tuicallengine.impl.base.Observer;

public class SendSignalingObserver implements Observer {
    public final CallStatsManager owner;

    public SendSignalingObserver(CallStatsManager owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        // The cast throws on a null value or on any value that is not a Long, such as an Integer.
        long sendSignaling = (long) value;
        ProfileReport.get(owner.context, "profile_call_status_detail").put("send_signaling", CallStatsManager.getDuration(owner, sendSignaling));
        CallStatsManager.flush(owner);
    }
}
