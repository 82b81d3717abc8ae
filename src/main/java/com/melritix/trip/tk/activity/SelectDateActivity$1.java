/*
 * Handles the messages that the activity's PreSaleLoader posts, turning its answers first into the
 * activity's date period and then into the three month grids. A MSG_DONE_THIRD answer with a
 * usable pre-sale period sets startDate, endDate and currentDate, then asks the loader for the
 * reservation days of the line between the two cities. A MSG_DONE_SIXTH answer stores the
 * reservation and draws the grids. A network error draws the grids from a period already stored,
 * or shows the error view, whose click reloads through SelectDateActivity$2. All state lives in
 * the activity and is read and written through its static accessors.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.BookFormulateReserveBean;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.tk.utils.PreSaleLoader;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.tools.NetUtils;

final class SelectDateActivity$1 extends Handler {
    /**
     * The activity whose fields this handler reads and writes; set once in the constructor.
     */
    SelectDateActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14066, 14067});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SelectDateActivity$1(SelectDateActivity activity) {
        this.activity = activity;
    }

    /**
     * Answers of the activity's PreSaleLoader: the pre-sale period of the start city, then the
     * days a line can be reserved beyond it; the grids follow.
     */
    @Override
    public final void handleMessage(Message msg) {
        // The loader holds the parsed answers: each case reads the field its message refers to,
        // preSale for MSG_DONE_THIRD and reserveInfo for MSG_DONE_SIXTH.
        PreSaleLoader loader = SelectDateActivity.access$3300(activity);
        switch (msg.what) {
            case HandlerCASE.MSG_DONE_THIRD: {
                PreSaleBean preSale = loader.preSale;
                // Only result codes "0" and "000062" with a detail count as a usable period;
                // anything else, including a null bean, shows the error view, with the server's
                // note as a tip when a bean came back.
                if (preSale == null || preSale.getDetail() == null
                        || !("0".equals(preSale.getResult()) || "000062".equals(preSale.getResult()))) {
                    if (preSale != null) {
                        activity.tip(preSale.getResultNote());
                    }
                    activity.setErrorDisplay(View.VISIBLE);
                    activity.setErrorDisplayClickListener(new SelectDateActivity$2(activity, activity, "error"));
                    break;
                }
                // The bean is stored before the grids are built, since access$3600 passes it to
                // every grid and MSG_NET_ERROR checks it to decide whether grids can still be
                // drawn.
                SelectDateActivity.access$3200(activity, preSale);
                PreSaleBean.Detail detail = preSale.getDetail();
                // The period starts at stDate, or at currentDay when stDate is empty.
                String first = TextUtils.isEmpty(detail.getStDate()) ? detail.getCurrentDay() : detail.getStDate();
                // A return leg cannot start before the outbound day.
                String outbound = SelectDateActivity.access$4400(activity);
                // access$3400(first, outbound) is true when first is not after outbound, so a
                // period starting on the 1st with an outbound day on the 3rd moves the start to
                // the 3rd; a null first also gives true.
                if (outbound != null && SelectDateActivity.access$3400(first, outbound)) {
                    first = outbound;
                }
                SelectDateActivity.access$3500(activity, first);
                // endDate becomes the last day on sale, maxSellDay.
                String last = SelectDateActivity.access$3800(activity, detail.getMaxSellDay());
                // On a return leg the return day chosen before, when there is one, is preferred as
                // the highlighted day; otherwise the day passed in as "date" is kept.
                String current = outbound != null && SelectDateActivity.access$3900(activity) != null
                        ? SelectDateActivity.access$3900(activity) : SelectDateActivity.access$4200(activity);
                // A day outside the period is replaced by the first day.
                if (current == null || !SelectDateActivity.access$3400(first, current)
                        || !SelectDateActivity.access$3400(current, last)) {
                    // For example, with the period from the 3rd to the 20th and a current day of
                    // the 1st, the first check fails and the 3rd is highlighted.
                    current = first;
                }
                SelectDateActivity.access$4300(activity, current);
                // requestReserve takes the start and end cities; when it returns false the grids
                // are drawn at once with no appointment day, otherwise the MSG_DONE_SIXTH case
                // draws them.
                if (!loader.requestReserve(SelectDateActivity.access$4700(activity), SelectDateActivity.access$4800(activity), true)) {
                    SelectDateActivity.access$3600(activity, 0);
                }
                break;
            }
            case HandlerCASE.MSG_DONE_SIXTH: {
                BookFormulateReserveBean reserve = loader.reserveInfo;
                // The reservation is stored as it came, even when null or failed.
                SelectDateActivity.access$3000(activity, reserve);
                int days = 0;
                // Only an all-digit reserveDay counts: "3" gives days 3, while "", "-1" or "3 "
                // leave days at 0, so no appointment day is marked.
                if (reserve != null && "0".equals(reserve.getResult()) && reserve.getDetail() != null
                        && reserve.getDetail().getReserveDay() != null
                        && reserve.getDetail().getReserveDay().matches("\\d+")) {
                    days = Integer.parseInt(reserve.getDetail().getReserveDay());
                    // The card extends the period by these days.
                    SelectDateActivity.access$3700(activity).getDetail().setAppointmentDate(reserve.getDetail().getReserveDay());
                }
                SelectDateActivity.access$3600(activity, days);
                break;
            }
            case HandlerCASE.MSG_NET_ERROR:
                activity.tip(NetUtils.NetRequestStatus.NET_ERROR.getNote());
                // Without the reservation days the period alone is shown.
                if (SelectDateActivity.access$3700(activity) != null) {
                    SelectDateActivity.access$3600(activity, 0);
                } else {
                    // No period has been stored yet, so the grids cannot be drawn and the error
                    // view offers a reload.
                    activity.setErrorDisplay(View.VISIBLE);
                    activity.setErrorDisplayClickListener(new SelectDateActivity$2(activity, activity, "error"));
                }
                break;
            default:
                break;
        }
    }
}
