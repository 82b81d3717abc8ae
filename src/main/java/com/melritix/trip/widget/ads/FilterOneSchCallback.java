/*
 * Network callback for the line check that the bridge starts through doGetFilterOneSch after a
 * page calls jumpToOrderFill. submitNetParams builds the request from the chosen line and the two
 * cities. The untyped onComplete converts the reply with LineOrderLoader.toBean and passes it to
 * the typed onComplete. That method closes the loading dialog the bridge opened, then either shows
 * a tip or opens the order form.
 */
package com.melritix.trip.widget.ads;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.activity.OrderFillinActivity;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.utils.LineOrderLoader;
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
     * The bridge that started the request; its activity receives the dialog, tips and the next
     * screen.
     */
    WebViewActivity.JavaScriptToMobileInterface jsInterface;
    LineItemBean bean;

    CityBean start;
    CityBean end;

    /**
     * The parameter order puts end before start, and doGetFilterOneSch passes (this, bean,
     * endBean, startBean) to match, so swapping one side alone would reverse the route.
     */
    FilterOneSchCallback(WebViewActivity.JavaScriptToMobileInterface jsInterface, LineItemBean bean, CityBean end, CityBean start) {
        this.bean = bean;
        this.start = start;
        this.end = end;
        this.jsInterface = jsInterface;
    }

    @Override
    public CommonParamsBean submitNetParams() {
        // The line the page chose, for filterOneSchNew
        CommonParamsBean params = new CommonParamsBean();
        params.setPlanId(bean.getId());
        // The origin goes into startCityId and the destination into cityId.
        params.setStartCityId(start.getCityId());
        params.setCityId(end.getCityId());
        // drvDate may already have been replaced by the date the page passed to jumpToOrderFill.
        params.setPlanDate(bean.getDrvDate());
        params.setCarryStaId(bean.getCarryStaId());
        params.setSchSource(bean.getSchSource());
        return params;
    }

    public void onComplete(FilterOneSchBean result, NetUtils.NetRequestStatus rsStatus) {
        // The line confirmed: its order form; sold out or refused: why
        WebViewActivity activity = jsInterface.activity;
        activity.cancelLoadingDialog();
        // The checks run in order: transport failure or no body, then a server result other than
        // "0", then no tickets left. Only a reply that passes all three opens the form.
        if (rsStatus != NetUtils.NetRequestStatus.SUCCESS || result == null) {
            activity.tip(rsStatus.getNote());
        } else if (!"0".equals(result.getResult())) {
            activity.tip(result.getResultNote());
        } else if (result.getDetail().getMaxTicketNum() <= 0) {
            activity.tip("\u8be5\u73ed\u6b21\u5df2\u552e\u5b8c");
        } else {
            Intent intent = new Intent(activity, OrderFillinActivity.class);
            intent.putExtra("lineItemSingleOrInbound", result);
            intent.putExtra("lineitem", result.getDetail().getSchMap());
            intent.putExtra("startcity", start);
            intent.putExtra("endcity", end);
            intent.putExtra("ticketIdentification", 52);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onComplete(Object result, NetUtils.NetRequestStatus rsStatus) {
        // When conversion gives null, the typed overload treats the reply like a failed request
        // and shows the status note.
        onComplete(LineOrderLoader.toBean(result, FilterOneSchBean.class), rsStatus);
    }
}
