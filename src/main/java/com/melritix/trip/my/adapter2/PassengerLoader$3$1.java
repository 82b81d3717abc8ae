/*
 * Network callback for one passenger's free-insurance check, run in turn by the task in
 * PassengerLoader$3. It sends the passenger's name, card code and mobile. On a good reply it
 * writes the result straight onto that passenger object: the free flag and the insurance tips. It
 * posts nothing to a handler; the task reports the whole list once every check has run.
 */
package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.util.List;
import com.melritix.trip.tk.bean.fillin.FreePremiumBean;
import java.lang.reflect.Type;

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
    
    /** The answer is parsed into FreePremiumBean. */
    @Override
    public Type getType() {
        return FreePremiumBean.class;
    }

    @Override
    public final void onComplete(Object t, NetUtils.NetRequestStatus netRequestStatus) {
        FreePremiumBean bean = netRequestStatus == NetUtils.NetRequestStatus.SUCCESS ? (FreePremiumBean) t : null;
        if (bean == null || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
            // without an answer the passenger keeps what it had
            return;
        }
        // Only "Y" gives 1; "N", null or anything else, e.g. "y", gives 0.
        val$visitor.setFreePremiumFlag("Y".equals(bean.getDetail().getCanGetFreePremium()) ? 1 : 0);
        // The tips are copied as given, null included.
        val$visitor.setInsureTips(bean.getDetail().getInsureTips());
    }
    
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // The values are read from the passenger object when the request is built.
        params.setName(val$visitor.getName());
        params.setCardCode(val$visitor.getCardCode());
        params.setMobile(val$visitor.getMobile());
        return params;
    }
}
