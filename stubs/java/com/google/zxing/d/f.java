// Stand-in for the bundled ZXing scanner's CaptureActivityHandler (obfuscated com.google.zxing.d.f); a field type only.
package com.google.zxing.d;

import android.os.Handler;

public class f extends Handler {
}
