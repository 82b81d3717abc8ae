// Stand-in for the bundled ZXing scanner's CameraManager (obfuscated com.google.zxing.d.a_2). The device's
// camera is not here: the stand-in camera opens and gives no frames, so nothing is decoded from it.
package com.google.zxing.d;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraManager {

    public CameraManager(Context context) {
    }

    /** The preview would go to holder. */
    public void openDriver(SurfaceHolder holder) throws IOException {
    }

    public void closeDriver() {
    }
}
