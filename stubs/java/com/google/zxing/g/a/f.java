// Stand-in for ZXing's ErrorCorrectionLevel under its obfuscated name (a..d = L, M, Q, H).
package com.google.zxing.g.a;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public enum f {
    a(ErrorCorrectionLevel.L),
    b(ErrorCorrectionLevel.M),
    c(ErrorCorrectionLevel.Q),
    d(ErrorCorrectionLevel.H);

    public final ErrorCorrectionLevel level;

    f(ErrorCorrectionLevel level) {
        this.level = level;
    }
}
