package com.melritix.trip.debug;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.debug.view.DebugImageView;

public class ImageActivity extends TTSActivity {
    private DebugImageView imageView;

    static {
        fixHelper.fixfunc(new int[]{20092, 20093});
        // Never taken at runtime; only keeps the class reference.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ImageActivity() {
        super();
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
