/*
 * Packages a completed capture result with its request and host as a Runnable. Running it passes
 * all three to CameraCaptureHost.handleCaptureCompleted on whatever thread the Runnable is posted
 * to. The fields are final and are set once through create.
 */
package com.tencent.liteav.videoproducer.capture.callback;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

final class CaptureResultRunnable implements Runnable {
    private final CameraCaptureHost owner;
    private final TotalCaptureResult result;
    private final CaptureRequest request;

    private CaptureResultRunnable(CameraCaptureHost owner, TotalCaptureResult result, CaptureRequest request) {
        this.owner = owner;
        this.result = result;
        this.request = request;
    }

    public static Runnable create(CameraCaptureHost owner,  TotalCaptureResult result, CaptureRequest request) {
        return new CaptureResultRunnable(owner, result, request);
    }

    @Override
    public final void run() {
        CameraCaptureHost.handleCaptureCompleted(owner, result, request);
    }
}
