// Stand-in for the bundled ZXing scanner's CaptureActivityHandler (obfuscated com.google.zxing.d.f). The
// stand-in camera gives no frames, so no text is ever decoded and no result comes; b() = quitSynchronously.
package com.google.zxing.d;

import android.os.Handler;

import com.google.zxing.BarcodeFormat;
import com.melritix.trip.home.MipcaActivityCapture;

import java.util.Vector;

public class f extends Handler {

    public f(MipcaActivityCapture activity, Vector<BarcodeFormat> decodeFormats, String characterSet, com.google.zxing.d.a_2 cameraManager) {
    }

    /** quitSynchronously */
    public void b() {
    }
}
