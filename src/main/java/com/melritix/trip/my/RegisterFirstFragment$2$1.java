package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * A recording click listener. The id provider and label go to OnClickRecordListener, and val$a
 * keeps the listener passed in.
 */
final class RegisterFirstFragment$2$1 extends OnClickRecordListener {

    RegisterFirstFragment$2 val$a;

    static {
        fixHelper.fixfunc(new int[]{16693, 16694});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RegisterFirstFragment$2$1(RegisterFirstFragment$2 listener, UniqueIdProvider idProvider, String label) {
        super(idProvider, label);
        this.val$a = listener;
    }

    @Override
    public final native void click(View view);
}
