package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class MatchCityListener extends CttripUIListener {
    CityBean orderFromCity;
    String key;
    String from;
    String destCityID;
    String bookType;
    /**
     * roomNum is kept as a String, and nothing here parses it.
     */
    String roomNum;

    /**
     * 向上引用,回调时使用到其成员
     */
    LineOrderLoader loader;

    static {
        // Runs once, before the first instance is built.
        fixHelper.fixfunc(new int[]{15148, 15149, 15150});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * orderFromCity comes first here but third in LineOrderLoader.a(key, from, orderFromCity,
     * ...); the remaining strings keep the same order.
     */
    MatchCityListener(LineOrderLoader loader, CityBean orderFromCity, String key, String from, String destCityID,
                      String bookType, String roomNum) {
        this.loader = loader;
        this.orderFromCity = orderFromCity;
        this.key = key;
        this.from = from;
        this.destCityID = destCityID;
        this.bookType = bookType;
        this.roomNum = roomNum;
    }

    @Override
    public final native void onComplete(Object response, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
