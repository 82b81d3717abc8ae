package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.util.List;

/**
 * Public listener carrying six strings and a list, all fixed at construction in order from value1
 * to value6.
 */
public final class PassengerLoader$2 extends CttripUISeniorListener {
    String val$value1;
    
    String val$value2;
    
    String val$value3;
    
    String val$value4;
    
    String val$value5;
    
    String val$value6;
    
    List val$arrayList;
    
    PassengerLoader val$this$0;
    
    static {
        fixHelper.fixfunc(new int[]{22277, 22278, 22279});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    public PassengerLoader$2(PassengerLoader loader, String value1, String value2, String value3, String value4, String value5, String value6, List list) {
        val$this$0 = loader;
        val$value1 = value1;
        val$value2 = value2;
        val$value3 = value3;
        val$value4 = value4;
        val$value5 = value5;
        val$value6 = value6;
        // The list is stored by reference, so changes others make to it are visible when this
        // listener later reads it.
        val$arrayList = list;
    }
    
    @Override
    public final native void onComplete(Object t, NetUtils.NetRequestStatus netRequestStatus);
    
    @Override
    public final native CommonParamsBean submitNetParams();
}
