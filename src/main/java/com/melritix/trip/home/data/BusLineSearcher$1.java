/*
 * Listener for the two requests of a bus-line search started by BusLineSearcher.execute. The first
 * answer brings the start city's pre-sale period. When its result is "0", a second request, with a
 * new listener of this class, asks for the reservable days, and that answer ends in open. open
 * checks the chosen day against the period, records the search with BusLineSearcher$2, and starts
 * the result list. Each path through onComplete clears the searcher's running flag, so a later
 * execute can start again.
 */
package com.melritix.trip.home.data;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.tk.activity.LinesSearchResultActivity;
import com.melritix.trip.tk.bean.BookFormulateReserveBean;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.utils.CheckInput;
import com.melritix.trip.utils.DateUtil;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;

final class BusLineSearcher$1 extends CttripUIListener {
    BusLineSearcher searcher;

    static {
        fixHelper.fixfunc(new int[]{12905, 12906, 12907});
        // SDK_INT is never <= 0; this branch only references Exists0.
        if (Build.VERSION.SDK_INT <= 0) Exists0.class.toString();
    }

    BusLineSearcher$1(BusLineSearcher searcher) {
        super();
        this.searcher = searcher;
    }

    /**
     * The route: its start city for the sale period (bookFormula), with the end city for the days
     * a line of it can be reserved (bookFormulatReserve).
     */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // Both requests send the same parameters, read from the searcher at the moment they are
        // built.
        params.setStartCityId(BusLineSearcher.access$3000(searcher).getCityId());
        params.setCityId(BusLineSearcher.access$3100(searcher).getCityId());
        params.setEndTypeId(BusLineSearcher.access$3100(searcher).getEndTypeId());
        return params;
    }

    @Override
    public final Type getType() {
        // The command reported by getCmd, not the reply itself, decides how the reply is parsed.
        return CommonRequestConstants.GETRESERVATION.equals(getCmd()) ? BookFormulateReserveBean.class : PreSaleBean.class;
    }

    /**
     * The start city's pre-sale period, then (for an open period) the days a line of the route can
     * be reserved beyond it, which extend the period as every reader of bookFormulatReserve does
     * (without them the period alone counts). A day after the period is refused; otherwise the
     * search goes into the history and the result list opens.
     */
    @Override
    public final void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus) {
        if (CommonRequestConstants.GETRESERVATION.equals(getCmd())) {
            BookFormulateReserveBean reserve = (BookFormulateReserveBean) object;
            // The pre-sale answer kept from the first request; the reservation reply can only
            // extend it.
            PreSaleBean preSale = BusLineSearcher.access$3800(searcher);
            // A failed or non-numeric reservation reply is not an error. The appointment date
            // stays as the first answer set it, and the search goes on.
            if (netRequestStatus == NetUtils.NetRequestStatus.SUCCESS && reserve != null && "0".equals(reserve.getResult())
                    && reserve.getDetail() != null && CheckInput.isDigit(reserve.getDetail().getReserveDay())) {
                preSale.getDetail().setAppointmentDate(reserve.getDetail().getReserveDay());
            }
            open(preSale);
            return;
        }
        PreSaleBean preSale = (PreSaleBean) object;
        if (netRequestStatus != NetUtils.NetRequestStatus.SUCCESS) {
            searcher.running.set(false);
            tell(netRequestStatus.getNote());
            return;
        }
        // Results "0" and "000062" both go on. Anything else, or an answer without a detail, ends
        // the search with the server's note.
        if (!("0".equals(preSale.getResult()) || "000062".equals(preSale.getResult())) || preSale.getDetail() == null) {
            searcher.running.set(false);
            tell(preSale.getResultNote());
            return;
        }
        // Kept on the searcher so the second request's listener can read it back through
        // access$3800.
        BusLineSearcher.access$3300(searcher, preSale);
        // Only result "0" asks for reservable days; "000062" opens with the sale period alone.
        if ("0".equals(preSale.getResult())) {
            CttripNetExcutor.executor(searcher.context, CommonRequestConstants.GETRESERVATION, new BusLineSearcher$1(searcher));
            return;
        }
        open(preSale);
    }

    private void open(PreSaleBean preSale) {
        searcher.running.set(false);
        String day = BusLineSearcher.access$3200(searcher);
        try {
            SimpleDateFormat format = BusLineSearcher.access$3700();
            // With a max sell day D and an appointment of "3", last becomes the day DateUtil gives
            // three days after D. An empty, null or non-numeric appointment leaves last at D.
            Date last = format.parse(preSale.getDetail().getMaxSellDay());
            String appointment = preSale.getDetail().getAppointmentDate();
            if (appointment != null && appointment.matches("\\d+")) {
                last = format.parse(DateUtil.getSpecifiedDayAfterX(preSale.getDetail().getMaxSellDay(),
                        Integer.parseInt(appointment)));
            }
            // A day equal to last passes, because only a strictly later day is refused.
            if (format.parse(day).after(last)) {
                tell("\u65e5\u671f\u8d85\u8fc7\u57ce\u5e02\u9884\u552e\u671f\uff0c\u8bf7\u91cd\u9009");
                return;
            }
        } catch (Exception e) {
            // A period that cannot be read does not hold the search.
        }
        CityBean from = BusLineSearcher.access$3000(searcher);
        CityBean to = BusLineSearcher.access$3100(searcher);
        // The history request goes out before the result list opens, and the list does not wait
        // for it.
        CttripNetExcutor.executor(searcher.context, "recordQueryHistory", new BusLineSearcher$2(searcher, from, to, day));
        String lineType = BusLineSearcher.access$3600(searcher);
        Intent intent = new Intent(searcher.context, LinesSearchResultActivity.class);
        intent.putExtra(LinesSearchResultActivity.START_CITY_EXTRA, from);
        intent.putExtra(LinesSearchResultActivity.END_CITY_EXTRA, to);
        intent.putExtra(LinesSearchResultActivity.DRIVE_DATE_EXTRA, day);
        intent.putExtra(LinesSearchResultActivity.PRESALE_EXTRA, preSale);
        // An empty or null line type opens the list as a single trip.
        intent.putExtra(LinesSearchResultActivity.LINETYPE_KEY,
                TextUtils.isEmpty(lineType) ? LinesSearchResultActivity.SINGLE : lineType);
        // Only a round trip carries the return day and the last outbound day sold with a return,
        // taken from the searcher's departTime and keyword.
        if (LinesSearchResultActivity.MULTIRETURN.equals(lineType)) {
            intent.putExtra(LinesSearchResultActivity.EXTRA_RETURN_DATE, BusLineSearcher.access$3400(searcher));
            intent.putExtra(LinesSearchResultActivity.EXTRA_RETURN_MAX_CAN_SELL, BusLineSearcher.access$3500(searcher));
        }
        // Android refuses to start an activity from a non-activity context without a new task, so
        // the flag is added for such contexts.
        if (!(searcher.context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        searcher.context.startActivity(intent);
    }

    private void tell(String message) {
        // A TTSActivity shows the message through its own tip; any other context gets a short
        // toast.
        if (searcher.context instanceof TTSActivity) {
            ((TTSActivity) searcher.context).tip(message);
        } else {
            Toast.makeText(searcher.context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
