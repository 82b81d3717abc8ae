/*
 * Click listener for the add-passenger and change-contact views of PassengerFragment. The
 * OnClickRecordListener base is built with the id provider and event name passed in by the
 * fragment. click hands the view to the fragment's onClick, which chooses what to do by view id.
 */
package com.melritix.trip.tk.fragment.orderfillin;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class PassengerFragment$3 extends OnClickRecordListener {

    PassengerFragment fragment;

    static {
        // Registers the bodies of the native methods
        fixHelper.fixfunc(new int[]{22395, 22396});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PassengerFragment$3(PassengerFragment fragment, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.fragment = fragment;
    }

    @Override
    public final void click(View view) {
        fragment.onClick(view);
    }
}
