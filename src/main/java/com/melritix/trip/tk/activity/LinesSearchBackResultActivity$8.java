/*
 * Handles the answer to the reservation check that $1$4 sends through inboundOrderUtil, which
 * onCreate built with this handler as delayHandler. On success it stores the result and opens the
 * reserved order form.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CheckSchReserveBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.tools.NetUtils;

final class LinesSearchBackResultActivity$8 extends Handler {
    LinesSearchBackResultActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{18604, 18605});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LinesSearchBackResultActivity$8(LinesSearchBackResultActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // A reserved return line checked (checkSchReserve): its order form with the reservation
        LinesSearchBackResultActivity activity = this$0;
        // The loading dialog shown by $1$4 is closed before any outcome is reported.
        activity.cancelLoadingDialog();
        CheckSchReserveBean reserve = LinesSearchBackResultActivity.access$4800(activity).getCheckSchReserveBean();
        // A network-error message and a missing bean both show the generic network-error note.
        if (message.what == HandlerCASE.MSG_NET_ERROR || reserve == null) {
            activity.tip(NetUtils.NetRequestStatus.NET_ERROR.getNote());
            return;
        }
        if (!"0".equals(reserve.getResult())) {
            activity.tip(reserve.getResultNote());
            return;
        }
        // The order of these three calls matters. The reserve bean is stored before access$4400
        // puts it into the order form, and setting appointmentDone to true also makes toDialog
        // skip the festival dialog from then on.
        LinesSearchBackResultActivity.access$3000(activity, reserve);
        LinesSearchBackResultActivity.access$3900(activity, true);
        LinesSearchBackResultActivity.access$4400(activity);
    }
}
