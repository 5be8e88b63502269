// Stand-in for TUICore's TUIThemeManager: keeps the app's light/lively/serious theme ids and resolves theme attributes.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.util.TypedValue;

public class TUIThemeManager {
    private static int lightTheme, livelyTheme, seriousTheme;

    public static void addLightTheme(int resId) { lightTheme = resId; }

    public static void addLivelyTheme(int resId) { livelyTheme = resId; }

    public static void addSeriousTheme(int resId) { seriousTheme = resId; }

    /** The resource the context's theme gives attrId, or 0 if none. */
    public static int getAttrResId(Context context, int attrId) {
        if (context == null || attrId == 0) return 0;
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attrId, value, true) ? value.resourceId : 0;
    }
}
