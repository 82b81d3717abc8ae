package com.melritix.widget;

import a.does.not.Exists0;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Build;
import android.widget.TimePicker;

import com.ali.fixHelper;

public final class IntervalTimePickerDialog extends TimePickerDialog {
    /**
     * Static, so every dialog shares the 10-minute step set in __clinit__.
     */
    private static int minuteInterval;
    private int minute, hour;
    /**
     * Each new dialog starts with isSelecting set to true.
     */
    private boolean isSelecting = true;
    private boolean is24HourView;

    static {
        // binds the natively implemented method bodies
        fixHelper.fixfunc(new int[]{26366, 26367});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        minuteInterval = 10;
    }

    public IntervalTimePickerDialog(Context context, TimePickerDialog.OnTimeSetListener callBack, int hourOfDay, int minute, boolean is24Hour) {
    	super(context, callBack, hourOfDay, minute, is24Hour);
    	// The given hour and minute are passed to TimePickerDialog unchanged. For example, a start
    	// minute of 25 is not snapped to the 10-minute step here.
    	this.hour = hourOfDay;
    	this.minute = minute;
    }
    
    @Override
    public final void onTimeChanged(TimePicker view, int hour, int minute) {
        // Snaps the minute to the step: one up from a step goes to the next step, others to the step
        // below. isSelecting is off while the picker is set here.
        if (!isSelecting) {
            return;
        }
        if (minute % minuteInterval != 0) {
            int floor = minute - minute % minuteInterval;
            minute = floor + (minute == floor + 1 ? minuteInterval : 0);
            if (minute >= 60) {
                minute = 0;
            }
            isSelecting = false;
            view.setCurrentMinute(minute);
            isSelecting = true;
        }
        this.hour = hour;
        this.minute = minute;
    }
}
