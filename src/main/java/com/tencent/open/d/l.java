/*
 * Wraps one long value, set by the constructor to the signature constant; equality and hash both
 * depend only on that value.
 */
package com.tencent.open.d;

/**
 * <pre>
 * ZIP 中央目录结束记录的签名 (0x06054b50)
 * </pre>
 */
public final class l implements Cloneable {
    long a;

    public l() {
        a = 0x06054b50;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof l)) return false;
        l other = (l) o;
        return a == other.a;
    }

    @Override
    public int hashCode() {
        // The cast keeps the low 32 bits, and the signature fits in them.
        return (int) a;
    }
}
