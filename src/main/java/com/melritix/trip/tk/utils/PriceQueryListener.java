package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Holds five string inputs; submitNetParams and onComplete are native.
 */
public final class PriceQueryListener extends CttripUIListener {
    String from;
    String to;
    String date;
    String type;
    String source;

    /**
     * 向上引用,回调时使用到其成员
     */
    LineOrderLoader loader;

    static {
        // Runs once, before the first instance is built.
        fixHelper.fixfunc(new int[]{15790, 15791, 15792});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Arguments are stored in the order given, and none is checked for null or empty.
     */
    public PriceQueryListener(LineOrderLoader loader, String from, String to, String date, String type, String source) {
        this.loader = loader;
        this.from = from;
        this.to = to;
        this.date = date;
        this.type = type;
        this.source = source;
    }

    @Override
    public final native void onComplete(Object response, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();

}
