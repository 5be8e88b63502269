// Stand-in for the video SDK's camera capture host: keeps the last capture request and completed result it is handed.
package com.tencent.liteav.videoproducer.capture.callback;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public class CameraCaptureHost {
    public CaptureRequest lastRequest;
    public TotalCaptureResult lastResult;

    public static void handleCaptureRequest(CameraCaptureHost owner, CaptureRequest request) { owner.lastRequest = request; }

    public static void handleCaptureCompleted(CameraCaptureHost owner, TotalCaptureResult result, CaptureRequest request) {
        owner.lastRequest = request;
        owner.lastResult = result;
    }
}
