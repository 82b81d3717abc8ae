/*
 * Fetches one city's details by id through the app's network executor and reports the outcome to
 * the caller's Handler as a message. queryCity creates a CityListener that holds the id. The
 * executor asks the listener for the request params and later calls onComplete. onComplete sorts
 * the answer into a network error, a server failure or a finished CityBean.
 */
package com.melritix.trip.tk.utils;

import android.os.Handler;

import com.melritix.trip.CtTripApplication;
import com.melritix.trip.orders.bean.CityRefreshBean;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Asks the server for a city by its id (getCityInfo), for a search that starts there, and hands
 * the answer to the handler: MSG_DONE with the city (a CityBean: id, name, pinyin), MSG_FAIL with
 * the server's note, MSG_NET_ERROR with the network's.
 */
public final class CityOrderHelper {

    private final Handler handler;

    public CityOrderHelper(Handler handler) {
        this.handler = handler;
    }

    public final void queryCity(String cityId) {
        CttripNetExcutor.executor(CtTripApplication.getAppContext(), CommonRequestConstants.GETREFRESHCITY,
                new CityListener(handler, cityId));
    }

    /**
     * Static and holding only the handler and the id, so it keeps no reference to the helper that
     * created it.
     */
    static final class CityListener extends CttripUIListener<CityRefreshBean> {
        private final Handler handler;
        private final String cityId;

        CityListener(Handler handler, String cityId) {
            this.handler = handler;
            this.cityId = cityId;
        }

        @Override
        public CommonParamsBean submitNetParams() {
            CommonParamsBean params = new CommonParamsBean();
            params.setCityId(cityId);
            return params;
        }

        @Override
        public void onComplete(CityRefreshBean answer, NetUtils.NetRequestStatus status) {
            // A failed request and a missing body both count as network errors, and the message
            // carries the status note.
            if (status != NetUtils.NetRequestStatus.SUCCESS || answer == null) {
                handler.obtainMessage(HandlerCASE.MSG_NET_ERROR, status.getNote()).sendToTarget();
            } else if (!"0".equals(answer.getResult()) || answer.getDetail() == null) {
                handler.obtainMessage(HandlerCASE.MSG_FAIL, answer.getResultNote()).sendToTarget();
            } else {
                // Only the id, name and pinyin are copied from the detail into the CityBean that
                // MSG_DONE carries.
                CityBean city = new CityBean(answer.getDetail().getCityId(), answer.getDetail().getCityName(), "2");
                city.setCityPinyin(answer.getDetail().getCityPinyinUrl());
                handler.obtainMessage(HandlerCASE.MSG_DONE, city).sendToTarget();
            }
        }
    }
}
