/*
 * Handles taps in the room-count and arrival-time popups of the fill-in page. The popup kind is
 * fixed at construction, and the popup closes after each pick.
 */
package com.melritix.hotel.orders.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.ItemClickRecordListener;

final class HotelOrderFillinActivity$8 extends ItemClickRecordListener {
    /**
     * Holds the popup kind (0 rooms, 1 arrival times), not a row; the tapped row comes as
     * itemClick's parameter.
     */
    int position;
    HotelOrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18865, 18866});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelOrderFillinActivity$8(HotelOrderFillinActivity activity, UniqueIdProvider provider, String label, int position) {
        super(provider, label);
        this.activity = activity;
        this.position = position;
    }

    /**
     * Kind 0: rooms (row 0 is one room); kind 1: the latest arrival time.
     */
    @Override
    public final void itemClick(AdapterView<?> parent, View view, int position, long id) {
        String item = (String) parent.getItemAtPosition(position);
        if (this.position == 0) {
            // Rows count from 0, so row 2 means 3 rooms; setRoomCount then resizes the guests and
            // asks for the bonus.
            HotelOrderFillinActivity.roomsChosen(activity, position + 1);
        } else {
            // The time is stored for checkOrder and the request, and shown on the page.
            HotelOrderFillinActivity.access$4300(activity, item);
            HotelOrderFillinActivity.access$3200(activity).setText(item);
        }
        // Closing also hides the cover through the dismiss listener.
        HotelOrderFillinActivity.access$4700(activity).dismiss();
    }
}
