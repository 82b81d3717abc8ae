package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.PassengerFragmentAdapterType;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener for one request tied to a PassengerFragmentAdapterType. The type is fixed at
 * construction and cannot be changed afterwards.
 */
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
    
    @Override
    public final native void onComplete(Object t, NetUtils.NetRequestStatus netRequestStatus);
    
    @Override
    public final native CommonParamsBean submitNetParams();
}
