/*
 * Wraps a camera2 capture request and its host in a Runnable so that running it hands both to
 * CameraCaptureHost.handleCaptureRequest on whatever thread runs it. The static factory is the
 * only way to build one.
 */
package com.tencent.liteav.videoproducer.capture.callback;

import android.hardware.camera2.CaptureRequest;

final class CaptureRequestRunnable implements Runnable {
    private final CameraCaptureHost owner;
    private final CaptureRequest request;

    private CaptureRequestRunnable(CameraCaptureHost owner, CaptureRequest request) {
        this.owner = owner;
        this.request = request;
    }

    public static Runnable create(CameraCaptureHost owner,  CaptureRequest request) {
        return new CaptureRequestRunnable(owner, request);
    }

    @Override
    public final void run() {
        CameraCaptureHost.handleCaptureRequest(owner, request);
    }
}
