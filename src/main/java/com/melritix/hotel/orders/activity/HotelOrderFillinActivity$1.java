/*
 * Handles the passenger loader's answers on the fill-in page. A finished load copies the member's
 * saved passengers into the activity's guest-choice list, hands that list to the visitor adapter
 * and opens the guest popup (kind 2). A failure or network error shows its message instead. The
 * activity's state is read and written through its static access methods.
 */
package com.melritix.hotel.orders.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.hotel.orders.adapter.VisitorListAdapter;
import com.melritix.hybird.R;
import com.melritix.trip.my.bean.PassengerFragmentAdapterType;
import com.melritix.trip.utils.HandlerCASE;

import java.util.List;

final class HotelOrderFillinActivity$1 extends Handler {
    HotelOrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19405, 19406});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelOrderFillinActivity$1(HotelOrderFillinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatchMessage(Message msg) {
        switch (msg.what) {
            case HandlerCASE.MSG_DONE: {
                // the member's passengers to pick guests from
                List visitors = HotelOrderFillinActivity.access$3600(activity).visitors;
                List all = HotelOrderFillinActivity.access$4400(activity);
                // Clearing and refilling keeps the same list object that visitorAdapter was built
                // on; a null list from the loader leaves it empty.
                all.clear();
                if (visitors != null) {
                    all.addAll(visitors);
                }
                HotelOrderFillinActivity.access$3700(activity, all);
                VisitorListAdapter adapter = HotelOrderFillinActivity.access$4600(activity);
                adapter.setData(all, PassengerFragmentAdapterType.TYPE_LIST_PASSENGERS);
                activity.showPopup(2, activity.getString(R.string.hotel_choose_guest),
                        activity.getString(R.string.hotel_guest_hint), adapter);
                // The popup is already open at this point, so an empty list only swaps the hint
                // text for the no-passengers message.
                if (all.isEmpty()) {
                    HotelOrderFillinActivity.access$4500(activity).setText(R.string.hotel_no_passengers);
                }
                break;
            }
            case HandlerCASE.MSG_FAIL:
            case HandlerCASE.MSG_NET_ERROR:
                // A null obj gives tip a null message rather than the text "null".
                activity.tip(msg.obj == null ? null : String.valueOf(msg.obj));
                break;
            default:
                // Other message codes take the normal Handler path, so posted Runnables still run.
                super.dispatchMessage(msg);
                break;
        }
    }
}
