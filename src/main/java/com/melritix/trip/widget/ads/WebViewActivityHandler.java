/*
 * Main-thread handler the activity creates in onCreate; bridge methods and the PreSaleLoader post
 * to it. Bridge messages show a tip (text in obj), the share dialog or the loading dialog. The
 * loader's answers drive the route search the bridge started. The sale-period answer either
 * requests the reservation period or opens the line list at once. The reservation answer may copy
 * its reserve day into the sale detail. showLines passes both cities, the sale period and drvDate
 * to the result list.
 */
package com.melritix.trip.widget.ads;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.trip.tk.activity.LinesSearchResultActivity;
import com.melritix.trip.tk.bean.BookFormulateReserveBean;
import com.melritix.trip.utils.CheckInput;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.tools.NetUtils;

class WebViewActivityHandler extends Handler {

    static {
        fixHelper.fixfunc(new int[]{25155, 25156});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WebViewActivity activity;

    WebViewActivityHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * The page's requests (tip, share, loading) and the route search it started: the sale period
     * (MSG_DONE_THIRD), then the reservation period (MSG_DONE_SIXTH), then the result list.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case WebViewActivity.MSG_TIP:
                activity.tip((String) msg.obj);
                break;
            case WebViewActivity.MSG_SHARE:
                activity.showShare();
                break;
            case WebViewActivity.MSG_LOADING:
                activity.showLoadingDialog();
                break;
            case HandlerCASE.MSG_DONE_THIRD:
                activity.preSaleBean = activity.preSaleUtil.preSale;
                // Result "0" asks the loader for the reservation period; when requestReserve
                // returns false, the dialog closes and the list opens with the sale period alone.
                // Code "000062" also opens the list. Any other code only shows the server's note.
                if ("0".equals(activity.preSaleBean.getResult())) {
                    if (!activity.preSaleUtil.requestReserve(activity.startCityBean, activity.endCityBean, true)) {
                        activity.cancelLoadingDialog();
                        showLines();
                    }
                } else if ("000062".equals(activity.preSaleBean.getResult())) {
                    activity.cancelLoadingDialog();
                    showLines();
                } else {
                    activity.cancelLoadingDialog();
                    activity.tip(activity.preSaleBean.getResultNote());
                }
                break;
            case HandlerCASE.MSG_DONE_SIXTH:
                activity.cancelLoadingDialog();
                activity.mBookFormulateReserveBean = activity.preSaleUtil.reserveInfo;
                if ("0".equals(activity.mBookFormulateReserveBean.getResult())) {
                    BookFormulateReserveBean.Detail reserve = activity.mBookFormulateReserveBean.getDetail();
                    // The reserve day is copied only when it is all digits and the sale bean has a
                    // detail. A reserve day of "7" becomes the appointment date, while a
                    // non-numeric one leaves it unchanged.
                    if (reserve != null && CheckInput.isDigit(reserve.getReserveDay())
                            && activity.preSaleBean.getDetail() != null) {
                        activity.preSaleBean.getDetail().setAppointmentDate(reserve.getReserveDay());
                    }
                    showLines();
                } else {
                    // A failed reservation answer shows a tip and opens no list; the dialog was
                    // already closed above.
                    activity.tip(activity.mBookFormulateReserveBean.getResultNote());
                }
                break;
            case HandlerCASE.MSG_NET_ERROR:
                activity.cancelLoadingDialog();
                // A network failure in the loader's requests shows the shared NET_ERROR note.
                activity.tip(NetUtils.NetRequestStatus.NET_ERROR.getNote());
                break;
            default:
                break;
        }
    }

    private void showLines() {
        Intent intent = new Intent(activity, LinesSearchResultActivity.class);
        intent.putExtra(LinesSearchResultActivity.START_CITY_EXTRA, activity.startCityBean);
        intent.putExtra(LinesSearchResultActivity.END_CITY_EXTRA, activity.endCityBean);
        intent.putExtra(LinesSearchResultActivity.PRESALE_EXTRA, activity.preSaleBean);
        // drvDate is the day after the server's date, or the device's date if the server sent
        // none.
        intent.putExtra(LinesSearchResultActivity.DRIVE_DATE_EXTRA, activity.drvDate);
        activity.startActivity(intent);
    }
}
