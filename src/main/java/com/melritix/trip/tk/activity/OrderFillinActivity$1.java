/*
 * Takes the passenger loader's answers on the main thread. Each case reads the loader's fields as
 * they stand when the message arrives: loader.visitors for the frequent passengers,
 * loader.premiumList for the insurance. It hands them to the page's passenger part.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.trip.my.adapter2.PassengerLoader;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.tk.fragment.orderfillin.PassengerFragment;
import com.melritix.trip.utils.HandlerCASE;

final class OrderFillinActivity$1 extends Handler {
    OrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{11036, 11037});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinActivity$1(OrderFillinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // the member's frequent passengers (offered by the passenger part; the default one is the
        // contact while there is none), and the insurance for the passengers
        PassengerLoader loader = OrderFillinActivity.access$8500(activity);
        PassengerFragment fragment = OrderFillinActivity.access$7500(activity);
        // A passenger part that is missing, or no longer attached to an activity, gets nothing, so
        // an answer that arrives after the page rebuilt its parts or closed is dropped.
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        switch (message.what) {
            case HandlerCASE.MSG_DONE:
                fragment.setChildPassengers(loader.visitors);
                // A visitor is picked only while no pick-up passenger is set, so a choice already
                // made by the user or by a restored leg is kept; the first visitor whose default
                // flag is "1" wins and the loop stops there.
                if (fragment.getPickUp() == null && loader.visitors != null) {
                    for (ResponseCommonVisitorsBean.VisitorsListItem visitor : loader.visitors) {
                        if ("1".equals(visitor.getDefaultFlag())) {
                            fragment.pickUpPassenger(visitor);
                            break;
                        }
                    }
                }
                break;
            case HandlerCASE.MSG_DONE_THIRD:
                // The premium list or its detail may be absent; then the insurance the passenger
                // part holds is left as it was.
                if (loader.premiumList != null && loader.premiumList.getDetail() != null) {
                    fragment.setInsureLists(loader.premiumList.getDetail().getInsureList());
                }
                break;
            default:
                break;
        }
    }
}
