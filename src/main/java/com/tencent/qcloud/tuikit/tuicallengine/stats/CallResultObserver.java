/*
 * Writes the call result, lowercased from its toString, under result in the profile_call_status
 * report, then calls CallStatsManager.flush.
 */
package com.tencent.qcloud.tuikit.tuicallengine.stats;

import com.tencent.qcloud.tuikit.tuicallengine.impl.base.Observer;
import com.tencent.qcloud.tuikit.tuicallengine.state.call.CallResult;

public class CallResultObserver implements Observer {
    public final CallStatsManager owner;

    public CallResultObserver(CallStatsManager owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        CallResult result = (CallResult) value;
        // toLowerCase uses the default locale.
        ProfileReport.get(owner.context, "profile_call_status").put("result", result.toString().toLowerCase());
        CallStatsManager.flush(owner);
    }
}
