package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Holds the values as they were at construction. Strings are immutable, so later changes to the
 * activity's fields do not change what this listener holds.
 */
final class ChildrenInfoAddActivity$3 extends CttripUIListener
{

    String name;
    String birthday;
    String cardType;
    String cardNumber;
    ChildrenInfoAddActivity activity;
    static {
        fixHelper.fixfunc(new int[]{12495, 12496, 12497});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final native void onComplete(Object jsonObject, NetUtils.NetRequestStatus mNetRequestStatus);

    @Override
    public final native CommonParamsBean submitNetParams();

    /**
     * The order matches submitChildInfo without its leading visitorId.
     */
    ChildrenInfoAddActivity$3(ChildrenInfoAddActivity activity, String name, String birthday, String cardType, String cardNumber)
    {
        this.activity = activity;
        this.name = name;
        this.birthday = birthday;
        this.cardType = cardType;
        this.cardNumber = cardNumber;
    }


}
