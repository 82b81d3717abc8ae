/*
 * Handles the answer to the line request that getFilterOneSch and $11 send through
 * outboundOrderUtil, which onCreate built with this handler. It reads the result back from that
 * util, stores it in the activity and refreshes the tapped row. It then shows at most one warning
 * dialog or goes straight on through $1$4. The first button of each warning gets a $1$x listener,
 * and those listeners reach the activity through this handler's this$0 field.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.tools.NetUtils;

final class LinesSearchBackResultActivity$1 extends Handler {
    LinesSearchBackResultActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{17995, 17996});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LinesSearchBackResultActivity$1(LinesSearchBackResultActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // filterOneSchNew for the return line: sold out offers the SMS subscription, a new price
        // asks again, a stopped line says why; a reservation is checked; else the round-trip order.
        LinesSearchBackResultActivity activity = this$0;
        // The loading dialog from getFilterOneSch is closed first, so it goes away on every path,
        // including the early returns.
        activity.cancelLoadingDialog();
        FilterOneSchBean bean = LinesSearchBackResultActivity.access$3600(activity).getFilterOneSch();
        LineItemBean item = LinesSearchBackResultActivity.access$4300(activity);
        // A network-error message and a missing bean both end here with the generic network-error
        // note; no dialog is built.
        if (message.what == HandlerCASE.MSG_NET_ERROR || bean == null) {
            activity.tip(NetUtils.NetRequestStatus.NET_ERROR.getNote());
            return;
        }
        if (!"0".equals(bean.getResult())) {
            LinesSearchBackResultActivity.access$3700(activity, "\u63d0\u793a", bean.getResultNote(),
                    "\u5237\u65b0\u5217\u8868", new LinesSearchBackResultActivity$1$6(this, activity, "DIALOG"),
                    "\u53d6\u6d88");
            return;
        }
        // Only a result of "0" is stored. It replaces outboundFilterBean, which $1$3 and
        // access$4600 read later.
        LinesSearchBackResultActivity.access$3400(activity, bean);
        LineItemBean latest = bean.getDetail().getSchMap();
        // tabIndex is the position set by listItemClick_buy, so the refreshed row is the one that
        // was tapped.
        activity.contentFragment.refreshLineItem(bean, true, activity.tabIndex);
        // The checks run in this order and the first match wins: no tickets left, then isFlow "1",
        // then a changed price. For example, a maxTicketNum of 0 shows the sold-out dialog even if
        // the price also changed.
        if (bean.getDetail().getMaxTicketNum() <= 0) {
            LinesSearchBackResultActivity.access$3700(activity, "\u4f59\u7968\u4e0d\u8db3",
                    "\u8be5\u73ed\u6b21\u5df2\u552e\u5b8c\uff0c\u53ef\u8ba2\u9605\u77ed\u4fe1\u901a\u77e5\uff0c\u6709\u7968\u65f6\u901a\u77e5\u60a8",
                    "\u77ed\u4fe1\u8ba2\u9605", new LinesSearchBackResultActivity$1$1(this, activity, "DIALOG"),
                    "\u91cd\u65b0\u9009\u62e9");
        } else if (latest != null && "1".equals(latest.getIsFlow())) {
            LinesSearchBackResultActivity.access$3700(activity, "\u63d0\u793a", latest.getFlowDesc(),
                    "\u77e5\u9053\u4e86", new LinesSearchBackResultActivity$1$5(this, activity, "DIALOG"),
                    "\u91cd\u65b0\u9009\u62e9");
        } else if (latest != null && item != null && latest.getFullPrice() != null
                && !latest.getFullPrice().equals(item.getFullPrice())) {
            LinesSearchBackResultActivity.access$3700(activity, "\u7968\u4ef7\u53d8\u66f4",
                    "\u8be5\u73ed\u6b21\u7968\u4ef7\u5df2\u53d8\u66f4\u4e3a\u00a5" + latest.getFullPrice()
                            + "\uff0c\u662f\u5426\u7ee7\u7eed\u8d2d\u4e70\uff1f",
                    "\u7ee7\u7eed\u8d2d\u4e70", new LinesSearchBackResultActivity$1$3(this, activity, "DIALOG"),
                    "\u91cd\u65b0\u9009\u62e9");
        } else {
            // No warning applies, so the next step runs at once with a null view.
            new LinesSearchBackResultActivity$1$4(this, activity, "DIALOG").click(null);
        }
    }
}
