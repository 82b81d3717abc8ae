package com.melritix.hotel.widgetForHotel.ads;

import android.content.Context;

/**
 * dp to pixel conversion for the hotel widgets.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dip2px(Context context, int dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }
}
