/*
 * Network callback for one page of announcements that stores the parsed page on the loader and
 * then tells the loader's handler how the request went. It separates a missing reply
 * (MSG_NET_ERROR) from a refusal by the server (MSG_FAIL). On success it keeps the page as
 * announcement, also keeps it as cachedAnnouncement when this is a refresh, and sends MSG_DONE.
 */
package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.ResponseAnnouncementBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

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
    
    /** The answer is parsed into ResponseAnnouncementBean. */
    @Override
    public Type getType() {
        return ResponseAnnouncementBean.class;
    }

    @Override
    public final void onComplete(Object t, NetUtils.NetRequestStatus netRequestStatus) {
        Handler handler = AnnouncementLoader.access$3000(val$this$0);
        ResponseAnnouncementBean bean = netRequestStatus == NetUtils.NetRequestStatus.SUCCESS ? (ResponseAnnouncementBean) t : null;
        // One message is obtained up front and filled in by whichever branch runs, then sent once
        // at the end.
        Message message = handler.obtainMessage();
        if (bean == null) {
            message.what = HandlerCASE.MSG_NET_ERROR;
            message.obj = netRequestStatus.getNote();
        } else if (!"0".equals(bean.getResult())) {
            message.what = HandlerCASE.MSG_FAIL;
            message.obj = bean.getResultNote();
        } else {
            // The fields are written before the message is sent, so the handler finds the page
            // already stored when MSG_DONE arrives.
            val$this$0.announcement = bean;
            if (val$refresh) {
                val$this$0.cachedAnnouncement = bean;
            }
            message.what = HandlerCASE.MSG_DONE;
            // arg1 is 1 for a refresh and 0 otherwise; on the failure branches it stays at the 0
            // of a freshly obtained message.
            message.arg1 = val$refresh ? 1 : 0;
        }
        handler.sendMessage(message);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // The url argument is sent as the page parameter.
        params.setPage(val$url);
        // Fixed page size of ten items.
        params.setPageSize("10");
        return params;
    }
}
