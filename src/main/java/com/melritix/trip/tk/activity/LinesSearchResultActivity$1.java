/*
 * Receives the answer to the single-line request sent by OrderFillinUtil.doGetFilterOneSch and
 * decides what follows. It reads that answer from the activity's orderFillinUtil rather than from
 * the Message, and compares it with the line item stored at the click. An error ends in a tip. A
 * failed result, or a sold-out, stopped or repriced line, ends in a two-button dialog built from
 * the numbered listeners. An unchanged line goes straight on to payButtonClick.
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

final class LinesSearchResultActivity$1 extends Handler
{

    static
    {
        fixHelper.fixfunc(new int[]{22910, 22911});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    /**
     * This is built in init, called from onCreate, so the no-argument Handler constructor binds it
     * to the main thread's Looper and handleMessage may touch views.
     */
    LinesSearchResultActivity$1(LinesSearchResultActivity activity)
    {
        super();
        this.activity = activity; 
    }

	@Override
	public final void handleMessage(final Message msg) {
		// The answer of filterOneSchNew for the line chosen: sold out offers the SMS subscription, a
		// new price asks again, a stopped line says why; otherwise the booking goes on.
		activity.cancelLoadingDialog();
		FilterOneSchBean bean = LinesSearchResultActivity.access$3000(activity).getFilterOneSch();
		LineItemBean item = LinesSearchResultActivity.access$3300(activity);
		// A null bean counts as a network error too, so a missing answer never reaches the checks
		// below.
		if (msg.what == HandlerCASE.MSG_NET_ERROR || bean == null) {
			activity.tip(NetUtils.NetRequestStatus.NET_ERROR.getNote());
			return;
		}
		if (!"0".equals(bean.getResult())) {
			LinesSearchResultActivity.access$4200(activity, "\u63d0\u793a", bean.getResultNote(),
					"\u5237\u65b0\u5217\u8868", new LinesSearchResultActivity$1$6(this, activity, "DIALOG"),
					"\u53d6\u6d88", new LinesSearchResultActivity$1$7(this, activity, "DIALOG"));
			return;
		}
		// The answer is stored before the branches, because payButtonClick, reached here or from
		// LinesSearchResultActivity$1$3, sends filterOneSchBean on.
		LinesSearchResultActivity.access$3200(activity, bean);
		LineItemBean latest = bean.getDetail().getSchMap();
		activity.linesSearchContentFragment.refreshLineItem(bean, true, activity.lastClickPosition);
		// Only the first check that holds acts. With no tickets left, the price is never compared.
		if (bean.getDetail().getMaxTicketNum() <= 0) {
			LinesSearchResultActivity.access$4200(activity, "\u4f59\u7968\u4e0d\u8db3",
					"\u8be5\u73ed\u6b21\u5df2\u552e\u5b8c\uff0c\u53ef\u8ba2\u9605\u77ed\u4fe1\u901a\u77e5\uff0c\u6709\u7968\u65f6\u901a\u77e5\u60a8",
					"\u77ed\u4fe1\u8ba2\u9605", new LinesSearchResultActivity$1$1(this, activity, "DIALOG"),
					"\u91cd\u65b0\u9009\u62e9", new LinesSearchResultActivity$1$2(this, activity, "DIALOG"));
		} else if (latest != null && "1".equals(latest.getIsFlow())) {
			LinesSearchResultActivity.access$4200(activity, "\u63d0\u793a", latest.getFlowDesc(), "\u77e5\u9053\u4e86",
					new LinesSearchResultActivity$1$5(this, activity, "DIALOG"), "\u91cd\u65b0\u9009\u62e9",
					new LinesSearchResultActivity$1$2(this, activity, "DIALOG"));
		} else if (latest != null && item != null && latest.getFullPrice() != null
				&& !latest.getFullPrice().equals(item.getFullPrice())) {
			// The server's price must parse as a float; it is kept in newPrice for
			// LinesSearchResultActivity$1$3. Prices compare as text, so "55" against "55.0" counts
			// as a change.
			LinesSearchResultActivity.access$4300(activity, Float.parseFloat(latest.getFullPrice()));
			LinesSearchResultActivity.access$4200(activity, "\u7968\u4ef7\u53d8\u66f4",
					"\u8be5\u73ed\u6b21\u7968\u4ef7\u5df2\u53d8\u66f4\u4e3a\u00a5" + latest.getFullPrice()
							+ "\uff0c\u662f\u5426\u7ee7\u7eed\u8d2d\u4e70\uff1f",
					"\u7ee7\u7eed\u8d2d\u4e70", new LinesSearchResultActivity$1$3(this, activity, "DIALOG"),
					"\u91cd\u65b0\u9009\u62e9", new LinesSearchResultActivity$1$4(this, activity, "DIALOG"));
		} else {
			activity.payButtonClick(activity.lastClickPosition, item);
		}
	}

    LinesSearchResultActivity activity;
}
