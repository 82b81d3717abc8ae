// Stand-in for the bundled ZXing scanner's CameraManager (obfuscated com.google.zxing.d.a_2); a field type only.
package com.google.zxing.d;

public class a_2 {
}
