/*
 * Sends taps on the book-again button of HotelOrderDetailsActivity to its static bookAgain, which
 * opens the hotel's detail page. The provider and tag are handed to the OnClickRecordListener
 * base.
 */
package com.melritix.hotel.orders.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class OrderDetailsClickListener extends OnClickRecordListener {
    HotelOrderDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17055, 17056});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderDetailsClickListener(HotelOrderDetailsActivity activity, UniqueIdProvider uniqueIdProvider, String tag) {
        super(uniqueIdProvider, tag);
        this.activity = activity;
    }

    /** "再次预订": the hotel's detail. */
    @Override
    public final void click(View view) {
        // Uses the stored activity, whose cityId and hotelId come from the order it last showed.
        HotelOrderDetailsActivity.bookAgain(activity);
    }
}
