// Stand-in for ZXing's BarcodeFormat under its obfuscated name (a = QR code, h = Code 128); maps onto zxing core.
package com.google.zxing;

public enum a_2 {
    a(BarcodeFormat.QR_CODE),
    h(BarcodeFormat.CODE_128);

    public final BarcodeFormat format;

    a_2(BarcodeFormat format) {
        this.format = format;
    }
}
