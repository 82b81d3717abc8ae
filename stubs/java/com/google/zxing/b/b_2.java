// Stand-in for ZXing's BitMatrix under its obfuscated name: wraps zxing core's matrix, a = width, b = height.
package com.google.zxing.b;

import com.google.zxing.common.BitMatrix;

public class b_2 {
    public final int a;
    public final int b;
    private final BitMatrix matrix;

    public b_2(BitMatrix matrix) {
        this.matrix = matrix;
        this.a = matrix.getWidth();
        this.b = matrix.getHeight();
    }

    /** get(x, y) */
    public boolean a(int x, int y) {
        return matrix.get(x, y);
    }
}
