/*
 * Listener on the popup's add-passenger row. It passes the view to PassengerFragment.onClick,
 * which opens CommonVisitorsAddActivity with request code 1102. onActivityResult puts the returned
 * passenger at the top of the popup list, and on the order when there is room.
 */
package com.melritix.trip.tk.fragment.orderfillin;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class PassengerFragment$6 extends OnClickRecordListener {

    PassengerFragment fragment;

    static {
        // Registers the bodies of the native methods
        fixHelper.fixfunc(new int[]{22509, 22510});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PassengerFragment$6(PassengerFragment fragment, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.fragment = fragment;
    }

    @Override
    public final void click(View view) {
        fragment.onClick(view);
    }
}
