/*
 * Holds one insurance display row as a name, a unit price string and an int count. It is built
 * either empty and then filled by setters, or in one step by the three-argument constructor.
 */
package com.melritix.trip.tk.bean.fillin;

import java.io.Serializable;

/**
 * One insurance row for display: its name (key), unit price (value) and count.
 */
public class InsuranceForDisplayBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String key;
    private String value;
    /**
     * Zero after the empty constructor, and nothing stops a negative value being set.
     */
    private int count;

    public InsuranceForDisplayBean() {
    }

    public InsuranceForDisplayBean(String key, String value, int count) {
        this.key = key;
        this.value = value;
        this.count = count;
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
