/*
 * Network callback that loads the saved visitor list for one kind of passenger screen. The kind
 * decides the type filter sent to the server. On success the kind is stored on the reply, the
 * reply becomes the loader's visitorResponse and its station list becomes visitors. Failures go to
 * the handler as MSG_NET_ERROR when there was no reply and as MSG_FAIL when the server refused.
 */
package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.PassengerFragmentAdapterType;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.os.Handler;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.utils.HandlerCASE;
import java.util.ArrayList;
import java.lang.reflect.Type;

final class PassengerLoader$1 extends CttripUIListener {
    PassengerFragmentAdapterType val$type;
    
    PassengerLoader val$this$0;
    
    static {
        fixHelper.fixfunc(new int[]{22333, 22334, 22335});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    PassengerLoader$1(PassengerLoader loader, PassengerFragmentAdapterType type) {
        val$this$0 = loader;
        val$type = type;
    }
    
    /** The answer is parsed into ResponseCommonVisitorsBean. */
    @Override
    public Type getType() {
        return ResponseCommonVisitorsBean.class;
    }

    @Override
    public final void onComplete(Object t, NetUtils.NetRequestStatus netRequestStatus) {
        ResponseCommonVisitorsBean bean = netRequestStatus == NetUtils.NetRequestStatus.SUCCESS ? (ResponseCommonVisitorsBean) t : null;
        Handler handler = PassengerLoader.access$3000(val$this$0);
        if (bean == null || !"0".equals(bean.getResult())) {
            // Example: a non-SUCCESS status gives MSG_NET_ERROR with the status note, while result
            // "1" gives MSG_FAIL with the server's note.
            handler.obtainMessage(bean == null ? HandlerCASE.MSG_NET_ERROR : HandlerCASE.MSG_FAIL,
                    bean == null ? netRequestStatus.getNote() : bean.getResultNote()).sendToTarget();
            return;
        }
        // The list's kind rides with the answer: the screen reads visitorResponse.getType().
        bean.setType(val$type);
        val$this$0.visitorResponse = bean;
        // visitors is never left null on success: a missing detail or list becomes an empty list,
        // so the screen can loop over it without checks.
        val$this$0.visitors = bean.getDetail() == null || bean.getDetail().getStationList() == null
                ? new ArrayList<ResponseCommonVisitorsBean.VisitorsListItem>() : bean.getDetail().getStationList();
        // No payload: the handler reads visitors and visitorResponse from the loader.
        handler.sendEmptyMessage(HandlerCASE.MSG_DONE);
    }
    
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // 1 adults, 2 children (travelling with an adult); the selected lists take all
        if (val$type == PassengerFragmentAdapterType.TYPE_LIST_PASSENGERS_WITHCHILD) {
            params.setType("2");
        } else if (val$type == PassengerFragmentAdapterType.TYPE_LIST_PASSENGERS
                || val$type == PassengerFragmentAdapterType.TYPE_LIST_PASSENGER_PICK_UP) {
            // Any other kind leaves type unset on the request.
            params.setType("1");
        }
        return params;
    }
}
