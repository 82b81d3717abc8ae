/*
 * Requests one page of the lines between two cities on a date for LineOrderLoader.queryLines.
 * submitNetParams sends both cities, the date, the page and the caller's filter and sort strings
 * unchanged. onComplete parses the same answer twice, as a LineTotalBean and as a
 * LineTotalTimeTableBean, stores both on the loader, and then picks the done code from the stored
 * page text alone, which lets the handler tell a fresh list from an appended page.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.line.LineTotalBean;
import com.melritix.trip.tk.bean.line.LineTotalTimeTableBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Package-private, so only code in com.melritix.trip.tk.utils can build it.
 */
final class LinePriceListener extends CttripUIListener {
    CityBean from;
    CityBean to;
    String date;
    /**
     * page is "1" for the first page, which answers MSG_DONE; a further page answers
     * MSG_DONE_SECOND.
     */
    String page;
    String carryStaIds;
    String localCarryStaIds;
    String endStationNames;
    String timeFlags;
    String sort;

    /**
     * 向上引用,回调时使用到其成员
     */
    LineOrderLoader loader;

    static {
        fixHelper.fixfunc(new int[]{15468, 15469, 15470});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Same argument order as LineOrderLoader.queryLines after the loader; values are
     * stored as passed.
     */
    LinePriceListener(LineOrderLoader loader, CityBean from, CityBean to, String date, String page, String carryStaIds,
                      String localCarryStaIds, String endStationNames, String timeFlags, String sort) {
        this.loader = loader;
        this.from = from;
        this.to = to;
        this.date = date;
        this.page = page;
        this.carryStaIds = carryStaIds;
        this.localCarryStaIds = localCarryStaIds;
        this.endStationNames = endStationNames;
        this.timeFlags = timeFlags;
        this.sort = sort;
    }

    /**
     * The page lands in lineTotal (and, read as a timetable, in lineTimeTable); the first page
     * sends MSG_DONE, a further page MSG_DONE_SECOND, a failed request MSG_NET_ERROR.
     */
    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        // Only this bean decides success; the timetable parsed below is stored without a null
        // check.
        LineTotalBean lineTotal = LineOrderLoader.toBean(response, LineTotalBean.class);
        if (status != NetUtils.NetRequestStatus.SUCCESS || lineTotal == null) {
            LineOrderLoader.access$3000(loader).sendEmptyMessage(HandlerCASE.MSG_NET_ERROR);
            return;
        }
        // Both lineTotal and lineTimeTable are replaced on each page, so they hold the latest
        // page, not a running total of pages.
        LineOrderLoader.access$3300(loader, lineTotal);
        LineOrderLoader.access$3400(loader, LineOrderLoader.toBean(response, LineTotalTimeTableBean.class));
        loader.sendEmptyMessage(loader.context, LineOrderLoader.access$3000(loader),
                "1".equals(page) ? HandlerCASE.MSG_DONE : HandlerCASE.MSG_DONE_SECOND);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // from and to must be non-null; the destination's id goes in cityId, with its end type id
        // beside it.
        params.setStartCityId(from.getCityId());
        params.setStartCityName(from.getCityName());
        params.setCityId(to.getCityId());
        params.setEndCityName(to.getCityName());
        params.setEndTypeId(to.getEndTypeId());
        params.setPlanDate(date);
        params.setPage(page);
        // The filter and sort strings pass through as given, null included.
        params.setCarrayStaId(carryStaIds);
        params.setLocalCarrayStaId(localCarryStaIds);
        params.setEndStationName(endStationNames);
        params.setTimeFlag(timeFlags);
        params.setSort(sort);
        return params;
    }
}
