// Stand-in for ZXing's WriterException under its obfuscated name.
package com.google.zxing;

public class s extends Exception {
    public s(Throwable cause) {
        super(cause);
    }
}
