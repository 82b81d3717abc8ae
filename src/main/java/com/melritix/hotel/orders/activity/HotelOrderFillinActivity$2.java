/*
 * Turns a tap in the guest popup into a filled guest row. The tapped passenger's name and mobile
 * are copied into a row of the activity's selected-guests list, the guest rows redraw and the
 * popup closes. A delete tap only closes the popup.
 */
package com.melritix.hotel.orders.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.melritix.trip.my.adapter.PassengerAdapter;
import com.melritix.trip.my.bean.PassengerFragmentAdapterType;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;

import java.util.List;

/**
 * Passenger action listener created in the activity constructor and stored as its passengerListener
 * field.
 */
final class HotelOrderFillinActivity$2 implements PassengerAdapter.OnPassengerActionListener {
    HotelOrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18805, 18806, 18807, 18808});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelOrderFillinActivity$2(HotelOrderFillinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        // The one-argument form is treated as a tap in the passengers list.
        onItemClick(position, PassengerFragmentAdapterType.TYPE_LIST_PASSENGERS);
    }

    /**
     * The type argument is a PassengerFragmentAdapterType and can be mapped through
     * HotelOrderFillinActivity$9. A passenger of the list fills the first guest row still empty
     * (else the last); a guest already chosen is left.
     */
    @Override
    public final void onItemClick(int position, PassengerFragmentAdapterType type) {
        // The table in HotelOrderFillinActivity$9 gives 2 for TYPE_LIST_PASSENGERS and 1 for
        // TYPE_PASSENGERS_SELECTED; 1 and any unmapped type (0) fall to default and do nothing.
        switch (HotelOrderFillinActivity$9.$SwitchMap$com$tts$trip$my$bean$PassengerFragmentAdapterType[type.ordinal()]) {
            case 2: {
                // position indexes allVisitors, the same list the popup's adapter shows, so the
                // tapped row and this item match.
                ResponseCommonVisitorsBean.VisitorsListItem visitor =
                        (ResponseCommonVisitorsBean.VisitorsListItem) HotelOrderFillinActivity.access$4400(activity).get(position);
                List<ResponseCommonVisitorsBean.VisitorsListItem> guests = HotelOrderFillinActivity.access$5600(activity);
                // The last row is the fallback; the list holds one row per room and at least one,
                // so this index exists. Example: rows named A, empty, empty make the loop pick row
                // 1; with all three named, row 2 is overwritten.
                ResponseCommonVisitorsBean.VisitorsListItem target = guests.get(guests.size() - 1);
                for (ResponseCommonVisitorsBean.VisitorsListItem guest : guests) {
                    if (TextUtils.isEmpty(guest.getName())) {
                        target = guest;
                        break;
                    }
                }
                target.setName(visitor.getName());
                target.setMobile(visitor.getMobile());
                // The guest rows' adapter shares the selected-guests list, so a redraw is all it
                // needs.
                HotelOrderFillinActivity.access$3000(activity).notifyDataSetChanged();
                // Dismissing also hides the dimmed cover through the popup's dismiss listener.
                HotelOrderFillinActivity.access$4700(activity).dismiss();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onDeleteClick(int position) {
        // The position is not used; the popup just closes.
        HotelOrderFillinActivity.access$4700(activity).dismiss();
    }
}
