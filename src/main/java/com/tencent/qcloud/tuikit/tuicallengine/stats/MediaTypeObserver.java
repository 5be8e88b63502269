/*
 * Records the media type, lowercased from its toString, under media_type in the profile_call_base
 * report, then calls CallStatsManager.flush.
 */
package com.tencent.qcloud.tuikit.tuicallengine.stats;

import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallengine.impl.base.Observer;

public class MediaTypeObserver implements Observer {
    public final CallStatsManager owner;

    public MediaTypeObserver(CallStatsManager owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        TUICallDefine.MediaType mediaType = (TUICallDefine.MediaType) value;
        // A null value passes the cast but throws NullPointerException here on toString.
        ProfileReport.get(owner.context, "profile_call_base").put("media_type", mediaType.toString().toLowerCase());
        CallStatsManager.flush(owner);
    }
}
