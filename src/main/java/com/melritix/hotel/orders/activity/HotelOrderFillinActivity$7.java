/*
 * Hides the fill-in page's dimmed cover and resets the arrow whenever the popup closes, whatever
 * closed it.
 */
package com.melritix.hotel.orders.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.PopupWindow;

import com.ali.fixHelper;

final class HotelOrderFillinActivity$7 implements PopupWindow.OnDismissListener {
    HotelOrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18944, 18945});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelOrderFillinActivity$7(HotelOrderFillinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        HotelOrderFillinActivity.access$6900(activity);
    }
}
