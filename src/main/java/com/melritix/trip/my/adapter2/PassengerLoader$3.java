/*
 * Background task that runs the free-insurance check for each passenger and then posts the list to
 * the loader's handler as MSG_DONE_SECOND. Each check is done on this same thread, so the message
 * goes out only after every reply has been applied to its passenger, and the handler sees the
 * final flags.
 */
package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.NetOptions;

final class PassengerLoader$3 implements Runnable {
    List val$arrayList;
    
    PassengerLoader val$this$0;
    
    static {
        fixHelper.fixfunc(new int[]{22247, 22248});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    PassengerLoader$3(PassengerLoader loader, List arrayList) {
        val$this$0 = loader;
        val$arrayList = arrayList;
    }
    
    @Override
    public final void run() {
        // A null list skips the checks, but MSG_DONE_SECOND is still sent, with null as its
        // payload.
        if (val$arrayList != null) {
            for (Object visitor : val$arrayList) {
                // answered on this thread, one passenger after the other
                CttripNetExcutor.executor(PassengerLoader.access$3300(val$this$0), CommonRequestConstants.VERIFYFREEPREMIUM,
                        NetOptions.CURRENT_THREAD_RUN,
                        new PassengerLoader$3$1(this, (ResponseCommonVisitorsBean.VisitorsListItem) visitor, val$arrayList));
            }
        }
        PassengerLoader.access$3000(val$this$0).obtainMessage(HandlerCASE.MSG_DONE_SECOND, val$arrayList).sendToTarget();
    }
}
