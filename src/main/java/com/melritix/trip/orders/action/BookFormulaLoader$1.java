package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Its only state is the loader. The loader's public activity and orderId fields are what tie this
 * request to an order.
 */
public final class BookFormulaLoader$1 extends CttripUIListener {
    BookFormulaLoader loader;

    static {
        fixHelper.fixfunc(new int[]{22645, 22646, 22647});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BookFormulaLoader$1(BookFormulaLoader loader) {
        this.loader = loader;
    }

    @Override
    public final native void onComplete(Object apiResponse, NetUtils.NetRequestStatus statusCode);

    @Override
    public final native CommonParamsBean submitNetParams();
}
