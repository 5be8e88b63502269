/*
 * Static log helpers, one per IMLog level, that each pass the message on unchanged after rewriting
 * the tag through mixTag.
 */
package com.lorvozo.doctor.chat.services.push;

import com.tencent.imsdk.common.IMLog;

/**
 * IMLog wrapper that prefixes every tag with "OfflineLog-".
 */
public class OfflineLog extends IMLog {
    private static final String PRE = "OfflineLog-";

    /**
     * Plain concatenation: tag "Push" becomes "OfflineLog-Push", and a null tag becomes
     * "OfflineLog-null".
     */
    private static String mixTag(String tag) {
        return PRE + tag;
    }

    public static void v(String tag, String msg) {
        IMLog.v(mixTag(tag), msg);
    }

    public static void d(String tag, String msg) {
        IMLog.d(mixTag(tag), msg);

    }

    public static void i(String tag, String msg) {
        IMLog.i(mixTag(tag), msg);
    }

    public static void w(String tag, String msg) {
        IMLog.w(mixTag(tag), msg);
    }

    public static void e(String tag, String msg) {
        IMLog.e(mixTag(tag), msg);
    }
}
