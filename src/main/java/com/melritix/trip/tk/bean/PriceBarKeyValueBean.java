package com.melritix.trip.tk.bean;

import java.io.Serializable;

/**
 * One key/value row of the price bar. Serializable because OrderFillingPriceBarState holds lists
 * of it.
 */
public class PriceBarKeyValueBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String key;
    private String value;

    public PriceBarKeyValueBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
