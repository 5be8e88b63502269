// Stand-in for the Tencent TBS file reader (com.tencent.tbs.reader): the reader engine is a native download that is not here, so it never loads and opens no file type.
package com.tencent.tbs.reader;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class TbsFileInterfaceImpl {

    /** Action code of the engine-init answer; its args are 0 when the engine loaded. */
    public static final int ACTION_INIT_FINISHED = 7002;

    private static final TbsFileInterfaceImpl INSTANCE = new TbsFileInterfaceImpl();

    public static TbsFileInterfaceImpl getInstance() {
        return INSTANCE;
    }

    public static boolean isEngineLoaded() {
        return false;
    }

    /** Answers at once that the engine did not load. */
    public static void initEngineAsync(Context context, ITbsReaderCallback callback) {
        callback.onCallBackAction(ACTION_INIT_FINISHED, -1, null);
    }

    public static boolean canOpenFileExt(String ext) {
        return false;
    }

    public int openFileReader(Context context, Bundle params, ITbsReaderCallback callback, FrameLayout parent) {
        return -1;
    }

    public void closeFileReader() {
    }

    public void onSizeChanged(int width, int height) {
    }

    public void gotoPosition(Bundle position) {
    }
}
