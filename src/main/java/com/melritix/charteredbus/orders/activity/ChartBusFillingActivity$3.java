/*
 * Handles taps in the contacts popup list. Both item-click forms send the tapped position to
 * ChartBusFillingActivity.chooseContact, which fills the name and phone fields from that visitor
 * and closes the popup; the type argument is ignored.
 */
package com.melritix.charteredbus.orders.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.my.adapter.PassengerAdapter;
import com.melritix.trip.my.bean.PassengerFragmentAdapterType;

final class ChartBusFillingActivity$3
        implements PassengerAdapter.OnPassengerActionListener
{
    ChartBusFillingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{13802, 13803, 13804, 13805});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartBusFillingActivity$3(ChartBusFillingActivity activity) {
        this.activity = activity;
    }

    /** The pick-up list deletes nothing. */
    @Override
    public final void onDeleteClick(int i) {
    }

    @Override
    public final void onItemClick(int i) {
        // i indexes the activity's visitors, the same list the popup adapter was built on, so
        // positions line up.
        ChartBusFillingActivity.chooseContact(activity, i);
    }

    @Override
    public final void onItemClick(int i, PassengerFragmentAdapterType type) {
        ChartBusFillingActivity.chooseContact(activity, i);
    }
}
