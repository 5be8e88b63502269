// Stand-in for TUICallEngine's ProfileReport: a named set of call statistics kept in shared preferences.
package com.tencent.qcloud.tuikit.tuicallengine.stats;

import android.content.Context;
import android.content.SharedPreferences;

public class ProfileReport {
    public final SharedPreferences preferences;

    private ProfileReport(SharedPreferences preferences) { this.preferences = preferences; }

    public static ProfileReport get(Context context, String name) {
        return new ProfileReport(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public void put(String key, String value) { preferences.edit().putString(key, value).apply(); }

    public void put(String key, long value) { preferences.edit().putLong(key, value).apply(); }
}
