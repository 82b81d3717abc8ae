package com.melritix.trip.widget.ads;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

class FilterOneSchCallback extends CttripUIListener {

    static {
        fixHelper.fixfunc(new int[]{24140, 24141, 24142, 24143});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * JavaScriptToMobileInterface is an inner class holding a WebViewActivity, so this callback
     * keeps the activity reachable for as long as the callback itself is referenced.
     */
    WebViewActivity.JavaScriptToMobileInterface jsInterface;
    LineItemBean bean;

    CityBean start;
    CityBean end;

    /**
     * Parameters take end before start, the reverse of the field order. Passing them the other way
     * silently swaps the two cities.
     */
    FilterOneSchCallback(WebViewActivity.JavaScriptToMobileInterface jsInterface, LineItemBean bean, CityBean end, CityBean start) {
        this.bean = bean;
        this.start = start;
        this.end = end;
        this.jsInterface = jsInterface;
    }

    @Override
    public native CommonParamsBean submitNetParams();

    /**
     * Overload resolution is static. A call with an Object argument reaches the overriding
     * onComplete below, not this FilterOneSchBean form.
     */
    public native void onComplete(FilterOneSchBean result, NetUtils.NetRequestStatus rsStatus);

    @Override
    public native void onComplete(Object result, NetUtils.NetRequestStatus rsStatus);
}
