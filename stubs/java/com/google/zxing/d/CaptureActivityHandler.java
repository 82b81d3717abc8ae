// Stand-in for the bundled ZXing scanner's CaptureActivityHandler (obfuscated com.google.zxing.d.f). The
// stand-in camera gives no frames, so no text is ever decoded and no result comes.
package com.google.zxing.d;

import android.os.Handler;

import com.google.zxing.BarcodeFormat;
import com.melritix.trip.home.MipcaActivityCapture;

import java.util.Vector;

public class CaptureActivityHandler extends Handler {

    public CaptureActivityHandler(MipcaActivityCapture activity, Vector<BarcodeFormat> decodeFormats, String characterSet,
            CameraManager cameraManager) {
    }

    public void quitSynchronously() {
    }
}
