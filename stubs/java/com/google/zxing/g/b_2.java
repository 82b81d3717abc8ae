// Stand-in for ZXing's QRCodeWriter under its obfuscated name; encodes with zxing core.
package com.google.zxing.g;

import com.google.zxing.WriterException;
import com.google.zxing.a_2;
import com.google.zxing.j;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.s;

import java.util.Hashtable;

public class b_2 {
    /** encode */
    public com.google.zxing.b.b_2 a(String contents, a_2 format, int width, int height, Hashtable hints) throws s {
        try {
            return new com.google.zxing.b.b_2(new QRCodeWriter().encode(contents, format.format, width, height,
                    j.hints(hints)));
        } catch (WriterException e) {
            throw new s(e);
        } catch (IllegalArgumentException e) {
            throw new s(e);
        }
    }
}
