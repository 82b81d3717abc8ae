/*
 * Item click listener for the phone list in TripsDetailActivity's choose dialog. It closes the
 * dialog and opens the dialer with the tapped number. items is the same array the list's adapter
 * shows, so a row position indexes that row's number.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.ItemClickRecordListener;

final class TripsDetailActivity$3 extends ItemClickRecordListener {
    String[] items;
    TripsDetailActivity activity;

    static {
        // Registers this class's method ids with fixHelper
        fixHelper.fixfunc(new int[]{17706, 17707});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * uniqueIdProvider and eventLabel go to ItemClickRecordListener. itemClick is the handler it
     * dispatches to.
     */
    TripsDetailActivity$3(TripsDetailActivity activity, UniqueIdProvider uniqueIdProvider, String eventLabel, String[] items) {
        super(uniqueIdProvider, eventLabel);
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final void itemClick(AdapterView<?> parent, View view, int position, long id) {
        // The number picked, to the dialer
        activity.chooseDialog.dismiss();
        // ACTION_DIAL only fills in the number in the dialer; the user still places the call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + items[position])));
    }
}
