/*
 * A mutable holder for one behaviour event: its name, its time kept as a string, and an int type
 * code, in public fields with no validation.
 */
package com.melritix.trip.behaviorcollect.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public final class BehaviorRecord {
    public String eventName;
    public String eventTime;
    public int eventType;

    static {
        fixHelper.fixfunc(new int[]{13564, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BehaviorRecord() {
    }
}
