package com.melritix.trip.tk.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * passenger bean
 */
public class PassengerItemBean {
    /**
     * All six accessors are native. No Java code in this class reads or writes these three fields.
     */
    private String code;
    private String name;
    private String phone;

    // Registers the native implementations of the methods below
    static {
        fixHelper.fixfunc(new int[]{19714, 19715, 19716, 19717, 19718, 19719, 19720});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native String getCode();

    public native void setCode(String code);

    public native String getName();

    public native void setName(String name);

    public native String getPhone();

    public native void setPhone(String phone);
}
