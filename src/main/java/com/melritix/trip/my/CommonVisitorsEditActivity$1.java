package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * A snapshot of the five saveVisitor values. The fields follow saveVisitor's order, with name
 * before surname, and cardType is already a String here.
 */
final class CommonVisitorsEditActivity$1 extends CttripUIListener
{

    String name;
    String surname;
    String cardNumber;
    String visitorId;
    String cardType;
    CommonVisitorsEditActivity activity;
    static {
        fixHelper.fixfunc(new int[]{21974, 21975, 21976});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final native void onComplete(Object jsonObject, NetUtils.NetRequestStatus mNetRequestStatus);

    @Override
    public final native CommonParamsBean submitNetParams();

    /**
     * Keep the argument order in step with saveVisitor. A mismatch among these Strings is not
     * caught at compile time.
     */
    CommonVisitorsEditActivity$1(CommonVisitorsEditActivity activity, String name, String surname, String cardNumber, String visitorId, String cardType)
    {
        this.activity = activity;
        this.name = name;
        this.surname = surname;
        this.cardNumber = cardNumber;
        this.visitorId = visitorId;
        this.cardType = cardType;
    }


}
