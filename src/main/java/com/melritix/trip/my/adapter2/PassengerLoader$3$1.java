package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.util.List;

/**
 * Listener bound to exactly one visitor. It also keeps the shared list and the enclosing runnable,
 * which stay reachable until it is released.
 */
final class PassengerLoader$3$1 extends CttripUIListener {
    ResponseCommonVisitorsBean.VisitorsListItem val$visitor;
    
    List val$arrayList;
    
    PassengerLoader$3 val$this$1;
    
    static {
        fixHelper.fixfunc(new int[]{22481, 22482, 22483});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    PassengerLoader$3$1(PassengerLoader$3 task, ResponseCommonVisitorsBean.VisitorsListItem visitor, List arrayList) {
        val$this$1 = task;
        val$visitor = visitor;
        val$arrayList = arrayList;
    }
    
    @Override
    public final native void onComplete(Object t, NetUtils.NetRequestStatus netRequestStatus);
    
    @Override
    public final native CommonParamsBean submitNetParams();
}
