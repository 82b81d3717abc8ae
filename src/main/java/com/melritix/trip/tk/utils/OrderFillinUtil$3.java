package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.OrderFillingPageStateRecordBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network callback whose captured values match, in type and order, the parameters of the
 * doGetSubmitOrder overload that takes a state record.
 */
final class OrderFillinUtil$3 extends CttripUIListener {
    OrderFillingPageStateRecordBean stateRecord;
    CityBean cityBean;
    CityBean secondCityBean;
    String firstValue;
    String secondValue;
    String thirdValue;
    OrderFillinUtil util;

    static {
        fixHelper.fixfunc(new int[]{17748, 17749, 17750});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps references, not copies; changes made to stateRecord or either CityBean after
     * construction are visible to the callbacks.
     */
    OrderFillinUtil$3(OrderFillinUtil util, OrderFillingPageStateRecordBean stateRecord, CityBean cityBean, CityBean secondCityBean, String firstValue, String secondValue, String thirdValue) {
        this.util = util;
        this.stateRecord = stateRecord;
        this.cityBean = cityBean;
        this.secondCityBean = secondCityBean;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
