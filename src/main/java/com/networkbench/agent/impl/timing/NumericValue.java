/*
 * Mutable numeric holder with a separate boolean flag; every value is stored as a Double, whether
 * it was set from a double or a long.
 */
package com.networkbench.agent.impl.timing;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class NumericValue {
    private Double number;
    private boolean flag;

    static {
        fixHelper.fixfunc(new int[]{12753, 12754, 12755, 12756, 12757, 12758, 12759, 12760, 12761});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public NumericValue(double value) {
        this.number = Double.valueOf(value);
    }

    /**
     * Longs above 2^53 lose precision as doubles: 9007199254740993 reads back as 9007199254740992.
     */
    public NumericValue(long value) {
        this.number = Double.valueOf(value);

    }

    public Number getNumber() {
        return number;
    }

    public void setDoubleValue(double d) {
        number = Double.valueOf(d);
    }

    public void setLongValue(long l) {
        number = Double.valueOf(l);
    }

    public Double getDouble() {
        return number;
    }

    /**
     * Truncates toward zero: 2.9 gives 2, -2.9 gives -2.
     */
    public Long getLong() {
        return Long.valueOf(number.longValue());
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
