/*
 * Saves the call's ability flag as a boolean in the shared preferences of the
 * profile_call_status_detail report whenever the observed value changes. Unlike most of the other
 * stats observers, it does not call CallStatsManager.flush.
 */
package com.tencent.qcloud.tuikit.tuicallengine.stats;

import android.text.TextUtils;

import com.tencent.qcloud.tuikit.tuicallengine.impl.base.Observer;

public class AbilityBitObserver implements Observer {
    public final CallStatsManager owner;

    public AbilityBitObserver(CallStatsManager owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        ProfileReport report = ProfileReport.get(owner.context, "profile_call_status_detail");
        // A null value or a non-Boolean value throws on this cast.
        boolean abilityBit = (boolean) value;
        // Stored directly in the report's shared preferences.
        if (!TextUtils.isEmpty("ability_bit")) {
            report.preferences.edit().putBoolean("ability_bit", abilityBit).commit();
        }
    }
}
