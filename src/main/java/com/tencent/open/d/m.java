/*
 * Holds one 16-bit value, either read little-endian from the first two bytes of an array or set to
 * a fixed constant. Equality and hash use that value.
 */
package com.tencent.open.d;

/**
 * <pre>
 * 手动恢复short类型数据必须使用Little Endian的字节顺序。
 * </pre>
 */
public final class m implements Cloneable {

    int a;

    /**
     * The array needs at least two elements: byte 0 is the low byte and byte 1 the high byte, e.g.
     * {0x34, 0x12} gives 0x1234.
     */
    public m(byte[] bytes) {
        // The byte is sign-extended before the shift, so the mask keeps just its eight bits:
        // (byte) 0xFF becomes 0xFF00, not a negative value.
        a = (bytes[1] << 8) & 0x0000FF00;
        // Masking with 0xFF stops sign extension of the low byte, keeping the result within 0 to
        // 65535.
        a += (bytes[0] & 0x000000FF);
    }

    public m() {
        a = 0x96fb;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof m)) return false;
        m other = (m) o;
        return a == other.a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
