/*
 * Holds one passenger's code, name and phone as Strings, each null until set and returned
 * unchanged by its getter; no field is checked or derived.
 */
package com.melritix.trip.tk.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * passenger bean
 */
public class PassengerItemBean {
    private String code;
    private String name;
    /**
     * Kept as plain text with no format check, so a leading zero or plus sign survives exactly as
     * given.
     */
    private String phone;

    // Registers the native implementations of the methods below
    static {
        fixHelper.fixfunc(new int[]{19714, 19715, 19716, 19717, 19718, 19719, 19720});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
