/*
 * Receives the answer to the reservation check that payButtonClick starts through
 * orderFillinUtil_Appoint. On success it opens OrderFillinActivity with the stored line item, the
 * reservation answer, the fragment's pre-sale data and both cities. A network error, a missing
 * answer or a non-"0" result ends in a tip instead. Like the other handler, it reads its data from
 * OrderFillinUtil, not from the Message.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CheckSchReserveBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.tools.NetUtils;

final class LinesSearchResultActivity$5 extends Handler
{

    static
    {
        fixHelper.fixfunc(new int[]{17612, 17613});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    @Override
    public final void handleMessage(Message msg) {
		// A reservation checked (checkSchReserve): the order form with it
		activity.cancelLoadingDialog();
		CheckSchReserveBean reserve = LinesSearchResultActivity.access$3700(activity).getCheckSchReserveBean();
		if (msg.what == HandlerCASE.MSG_NET_ERROR || reserve == null) {
			activity.tip(NetUtils.NetRequestStatus.NET_ERROR.getNote());
			return;
		}
		if (!"0".equals(reserve.getResult())) {
			activity.tip(reserve.getResultNote());
			return;
		}
		// The answer is kept on the activity before the order screen opens.
		LinesSearchResultActivity.access$3800(activity, reserve);
		Intent intent = new Intent(activity, OrderFillinActivity.class);
		intent.putExtra("lineitem", LinesSearchResultActivity.access$3300(activity));
		intent.putExtra("reserve", reserve);
		intent.putExtra("pre", activity.linesSearchContentFragment.preSale);
		intent.putExtra("startcity", LinesSearchResultActivity.access$3400(activity));
		intent.putExtra("endcity", LinesSearchResultActivity.access$3500(activity));
		// The reservation path sends 55, where the plain order path in payButtonClick sends 52.
		intent.putExtra("ticketIdentification", 55);
		activity.startActivity(intent);
    }
    LinesSearchResultActivity$5(LinesSearchResultActivity activity)
    {
        super();
        this.activity = activity;
    }

    LinesSearchResultActivity activity;
}
