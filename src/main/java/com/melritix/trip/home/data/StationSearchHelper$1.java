package com.melritix.trip.home.data;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.BusStationListBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;

/**
 * Listener for a single loadStations request. catId, keyword and needSave are fixed when it is
 * created.
 */
final class StationSearchHelper$1 extends CttripUIListener {
    StationSearchHelper helper;
    String catId;
    String keyword;
    boolean needSave;

    static {
        fixHelper.fixfunc(new int[]{18169, 18170, 18171});
        // SDK_INT is never <= 0; this branch only references Exists0.
        if (Build.VERSION.SDK_INT <= 0) Exists0.class.toString();
    }

    StationSearchHelper$1(StationSearchHelper helper, String catId, String keyword, boolean needSave) {
        super();
        // Holding the helper keeps it reachable while this listener is referenced.
        this.helper = helper;
        this.catId = catId;
        this.keyword = keyword;
        this.needSave = needSave;
    }

    /**
     * All the city's stations in one answer (the list pages them itself).
     */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setCityId(catId);
        params.setKeyWord(keyword);
        params.setPage("1");
        params.setPageSize("100");
        return params;
    }

    @Override
    public final Type getType() {
        return BusStationListBean.class;
    }

    @Override
    public final void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus) {
        Handler handler = StationSearchHelper.access$3000(helper);
        BusStationListBean bean = (BusStationListBean) object;
        if (netRequestStatus != NetUtils.NetRequestStatus.SUCCESS) {
            handler.obtainMessage(HandlerCASE.MSG_NET_ERROR, netRequestStatus.getNote()).sendToTarget();
        } else if (!"0".equals(bean.getResult()) || bean.getDetail() == null) {
            handler.obtainMessage(HandlerCASE.MSG_FAIL, bean.getResultNote()).sendToTarget();
        } else if (needSave) {
            helper.stations = bean;
            handler.sendEmptyMessage(HandlerCASE.MSG_DONE);
        } else {
            helper.pendingStations = bean;
            handler.sendEmptyMessage(HandlerCASE.MSG_DONE_SECOND);
        }
    }
}
