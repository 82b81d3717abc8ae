/*
 * Mutable pair of two strings, a key and a value, either of which can be set at construction or
 * changed later through its setter.
 */
package com.melritix.charteredbus.orders.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class ChartBusKeyValueBean {
    private String key;
    private String value;

    static {
        // hands this class's native methods to fixHelper
        fixHelper.fixfunc(new int[]{17013, 17014, 17015, 17016, 17017, 17018});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ChartBusKeyValueBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Leaves value null until setValue is called.
     */
    public ChartBusKeyValueBean(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
