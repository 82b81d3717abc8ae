package com.melritix.trip.home.data;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.BusStationListBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Listener for a single loadStations request. catId, keyword and needSave are fixed when it is
 * created.
 */
final class StationSearchHelper$1 extends CttripUIListener {
    StationSearchHelper helper;
    String catId;
    String keyword;
    boolean needSave;
    /**
     * The page asked for, and the stations of the pages before it.
     */
    int page = 1;
    List<BusStationListBean.StationList> loaded = new ArrayList<BusStationListBean.StationList>();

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
     * The city's stations a hundred a page; onComplete asks for the next page until the last.
     */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setCityId(catId);
        params.setKeyWord(keyword);
        params.setPage(String.valueOf(page));
        params.setPageSize("100");
        return params;
    }

    @Override
    public final Type getType() {
        return BusStationListBean.class;
    }

    /**
     * Puts this page's stations after those of the pages before it, all in the bean's list; true
     * while the answer names a page still to come.
     */
    private boolean addPage(BusStationListBean bean) {
        if (bean.getDetail().getStationList() != null) {
            loaded.addAll(bean.getDetail().getStationList());
        }
        bean.getDetail().setStationList(loaded);
        return StringUtil.isNumeric(bean.getPages()) && page < Integer.parseInt(bean.getPages());
    }

    @Override
    public final void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus) {
        Handler handler = StationSearchHelper.access$3000(helper);
        BusStationListBean bean = (BusStationListBean) object;
        if (netRequestStatus != NetUtils.NetRequestStatus.SUCCESS) {
            handler.obtainMessage(HandlerCASE.MSG_NET_ERROR, netRequestStatus.getNote()).sendToTarget();
        } else if (!"0".equals(bean.getResult()) || bean.getDetail() == null) {
            handler.obtainMessage(HandlerCASE.MSG_FAIL, bean.getResultNote()).sendToTarget();
        } else if (addPage(bean)) {
            page++;
            CttripNetExcutor.executor(helper.context, "cityStationList", this);
        } else if (needSave) {
            helper.stations = bean;
            handler.sendEmptyMessage(HandlerCASE.MSG_DONE);
        } else {
            helper.pendingStations = bean;
            handler.sendEmptyMessage(HandlerCASE.MSG_DONE_SECOND);
        }
    }
}
