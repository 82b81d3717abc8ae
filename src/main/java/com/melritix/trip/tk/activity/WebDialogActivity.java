package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;

/**
 * Activity that holds a Dialog. Both onCreate and onClick are native.
 */
public class WebDialogActivity extends TTSActivity {
    /**
     * Package-private, so code in this package reaches the dialog without an accessor.
     */
    Dialog dialog;

    static {
        // Registers this class's method ids with fixHelper
        fixHelper.fixfunc(new int[]{14144, 14145, 14146});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View view);
}
