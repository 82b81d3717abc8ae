package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;

/**
 * Activity whose only override, onCreate, is native. The static block registers its method ids
 * first.
 */
public class TestActivity extends TTSActivity {
    static {
        // Registers this class's method ids with fixHelper
        fixHelper.fixfunc(new int[]{12088, 12089});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
