/*
 * Holds the activity and order id shared by the four booking callbacks, BookFormulaLoader$1 to $4,
 * which read them through the public fields. The chain begins when a BookFormulaLoader$1 built on
 * this loader is executed, and access$3000 links step two to step three.
 */
package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.orders.bean.CityRefreshBean;
import com.melritix.trip.orders.bean.OrderDetailBean;
import com.melritix.trip.utils.net.CttripNetExcutor;

public final class BookFormulaLoader {

    public TTSActivity activity;
    public String orderId;

    static {
        fixHelper.fixfunc(new int[]{13986, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void access$3000(BookFormulaLoader loader, CityRefreshBean cityRefresh, OrderDetailBean orderDetail,
            String orderId) {
        // "bookFormula" is the request of step three, sent with the city reply and the order
        // detail from the earlier steps.
        CttripNetExcutor.executor(loader.activity, "bookFormula",
                new BookFormulaLoader$3(loader, orderId, orderDetail, cityRefresh));
    }

    public BookFormulaLoader(TTSActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }
}
