package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Holds the four submit values as they were at construction. Strings are immutable, so edits to
 * the form after this point do not change them.
 */
final class CommonVisitorsAddActivity$3 extends CttripUIListener
{

    String surname;
    String givenName;
    String cardNumber;
    String passengerId;
    CommonVisitorsAddActivity activity;
    static {
        fixHelper.fixfunc(new int[]{15431, 15432, 15433});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final native void onComplete(Object jsonObject, NetUtils.NetRequestStatus mNetRequestStatus);

    @Override
    public final native CommonParamsBean submitNetParams();

    /**
     * The parameter order follows submitVisitor after the activity.
     */
    CommonVisitorsAddActivity$3(CommonVisitorsAddActivity activity, String surname, String givenName, String cardNumber, String passengerId)
    {
        this.activity = activity;
        this.surname = surname;
        this.givenName = givenName;
        this.cardNumber = cardNumber;
        this.passengerId = passengerId;
    }


}
