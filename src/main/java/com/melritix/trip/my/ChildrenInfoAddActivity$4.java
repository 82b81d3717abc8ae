package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Same shape as ChildrenInfoAddActivity$3, plus visitorId. The values are fixed at construction,
 * so both callbacks see one consistent set whatever happens on the screen later.
 */
final class ChildrenInfoAddActivity$4 extends CttripUIListener
{

    String visitorId;
    String name;
    String birthday;
    String cardType;
    String cardNumber;
    ChildrenInfoAddActivity activity;
    static {
        fixHelper.fixfunc(new int[]{12570, 12571, 12572});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final native void onComplete(Object jsonObject, NetUtils.NetRequestStatus mNetRequestStatus);

    @Override
    public final native CommonParamsBean submitNetParams();

    /**
     * The order matches submitChildInfo after the activity. All of these are Strings, so a swap
     * compiles without any error.
     */
    ChildrenInfoAddActivity$4(ChildrenInfoAddActivity activity, String visitorId, String name, String birthday, String cardType, String cardNumber)
    {
        this.activity = activity;
        this.visitorId = visitorId;
        this.name = name;
        this.birthday = birthday;
        this.cardType = cardType;
        this.cardNumber = cardNumber;
    }


}
