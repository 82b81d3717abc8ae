package com.melritix.charteredbus.buslist.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Holds the dialog fragment it was created for, so click can act on that dialog's state.
 */
final class FilterDialogFragment$1 extends OnClickRecordListener {
    FilterDialogFragment fragment;

    // Registers the ids of the methods whose bodies fixHelper supplies at runtime
    static {
        // Two ids are registered, matching the constructor and click.
        fixHelper.fixfunc(new int[]{15348, 15349});
        // Never runs; only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The provider and text go unchanged to OnClickRecordListener. Click handling lives entirely
     * in the native click method.
     */
    FilterDialogFragment$1(FilterDialogFragment instance, UniqueIdProvider provider, String text) {
        // Body is supplied at runtime through fixHelper
        super(provider, text);
    }

    @Override
    public final native void click(View view);
}
