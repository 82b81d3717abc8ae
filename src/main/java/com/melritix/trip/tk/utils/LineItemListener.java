package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Holds the inputs for one request; submitNetParams and onComplete are native.
 */
public final class LineItemListener extends CttripUIListener {

    LineItemBean item;
    String remark;
    CityBean city;
    boolean flag;

    /**
     * 向上引用,回调时使用到其成员
     */
    LineOrderLoader loader;

    static {
        // Runs once, before the first instance is built.
        fixHelper.fixfunc(new int[]{15090, 15091, 15092});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * lineReturn is kept under the field name flag. item, city and remark are stored as passed,
     * not copied.
     */
    public LineItemListener(LineOrderLoader loader, LineItemBean item, CityBean city, String remark, boolean lineReturn) {
        this.loader = loader;
        this.item = item;
        this.city = city;
        this.remark = remark;
        this.flag = lineReturn;
    }

    @Override
    public final native void onComplete(Object response, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();

}
