package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;

/**
 * 往期行程
 */
public class HasPassActivity extends TTSActivity {

    // Binds the native method bodies; the class reference below is never reached.
    static {
        fixHelper.fixfunc(new int[]{9728, 9729});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * All screen setup is in this native method; the class declares no fields and no other
     * members.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

}
