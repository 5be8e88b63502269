// Stand-in for TUICallEngine's CallStatsManager: the call start time the statistics are measured from; flush counts finished reports (nothing is uploaded here).
package com.tencent.qcloud.tuikit.tuicallengine.stats;

import android.content.Context;

public class CallStatsManager {
    public final Context context;
    public final long startTime;
    public int flushCount;

    public CallStatsManager(Context context, long startTime) {
        this.context = context;
        this.startTime = startTime;
    }

    /** Milliseconds from the call start to time. */
    public static long getDuration(CallStatsManager owner, long time) { return time - owner.startTime; }

    public static void flush(CallStatsManager owner) { owner.flushCount++; }
}
