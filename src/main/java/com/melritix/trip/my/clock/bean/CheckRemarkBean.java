/*
 * Holds a response whose single Detail carries two description strings, checkDesc and actionDesc,
 * exposed only through getters.
 */
package com.melritix.trip.my.clock.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

public class CheckRemarkBean extends BaseResponseBean {

    /**
     * With no setters or constructors here, detail and both description fields stay null unless
     * assigned by code outside these classes, so callers of getDetail should expect null.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {

        private String checkDesc;
        private String actionDesc;

        static {
            // This runs once during class initialization, before any getter can be called.
            fixHelper.fixfunc(new int[]{12477, 12478, 12479});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public String getCheckDesc() {
            return checkDesc;
        }

        public String getActionDesc() {
            return actionDesc;
        }

    }
}
