package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener for one announcement request. The url and refresh flag are fixed when it is built, so
 * each request with other values needs its own instance.
 */
final class AnnouncementLoader$1 extends CttripUIListener {
    String val$url;
    
    boolean val$refresh;
    
    AnnouncementLoader val$this$0;
    
    static {
        fixHelper.fixfunc(new int[]{19669, 19670, 19671});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    AnnouncementLoader$1(AnnouncementLoader loader, String url, boolean refresh) {
        val$this$0 = loader;
        val$url = url;
        val$refresh = refresh;
    }
    
    @Override
    public final native void onComplete(Object t, NetUtils.NetRequestStatus netRequestStatus);
    
    @Override
    public final native CommonParamsBean submitNetParams();
}
