// Stand-in for ZXing's EncodeHintType under its obfuscated name (a = error correction, b = character set).
package com.google.zxing;

public enum f_2 {
    a(EncodeHintType.ERROR_CORRECTION),
    b(EncodeHintType.CHARACTER_SET);

    public final EncodeHintType type;

    f_2(EncodeHintType type) {
        this.type = type;
    }
}
