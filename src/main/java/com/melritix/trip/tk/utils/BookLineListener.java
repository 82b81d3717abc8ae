package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class BookLineListener extends CttripUIListener {
    CityBean city;
    String phone;
    String lineType;
    String lineId;
    String name;
    String remark;
    /**
     * Holding the activity and image view keeps both reachable for as long as this listener is.
     */
    TTSActivity act;
    ImageView smsCode;

    /**
     * 向上引用,回调时使用到其成员
     */
    LineOrderLoader loader;

    static {
        fixHelper.fixfunc(new int[]{15428, 15429, 15430});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * city comes before phone here, while LineOrderLoader.a takes phone first; the string
     * arguments that follow keep the same order.
     */
    BookLineListener(LineOrderLoader loader, CityBean city, String phone, String lineType, String lineId, String name,
                     String remark, TTSActivity act, ImageView smsCode) {
        this.loader = loader;
        this.city = city;
        this.phone = phone;
        this.lineType = lineType;
        this.lineId = lineId;
        this.name = name;
        this.remark = remark;
        this.act = act;
        this.smsCode = smsCode;
    }

    @Override
    public final native void onComplete(Object response, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
