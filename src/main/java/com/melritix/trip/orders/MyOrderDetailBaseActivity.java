package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;

/**
 * All three overrides are native. Their bodies are bound at runtime, and a call before binding
 * throws UnsatisfiedLinkError.
 */
public class MyOrderDetailBaseActivity extends TTSActivity {

    static {
        fixHelper.fixfunc(new int[]{19970, 19971, 19972, 19973});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void finishView();

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

}
