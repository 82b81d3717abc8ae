/*
 * Network callback for one order detail request. It supplies the order id and code as request
 * parameters and names the response class to parse into. On completion it clears the activity's
 * in-flight flag, then either shows the payment result or stops the loading animation and shows an
 * error text. doGetOrderDetail creates one per request and passes it to the network executor.
 */
package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

class SceneryPayFinishActivity$2 extends CttripUISceneryListener {
    SceneryPayFinishActivity this$0;
    String val$pkTouristOrderId;
    String val$touristOrderCode;

    static {
        fixHelper.fixfunc(new int[]{15094, 15095, 15096, 15097});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SceneryPayFinishActivity$2(SceneryPayFinishActivity activity, String pkTouristOrderId, String touristOrderCode) {
        // The activity is kept in this$0.
        super();
        this.this$0 = activity;
        this.val$pkTouristOrderId = pkTouristOrderId;
        this.val$touristOrderCode = touristOrderCode;
    }

    @Override
    public CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // Both values come unchanged from the intent extras, so either may be null.
        params.setPkTouristOrderId(val$pkTouristOrderId);
        params.setTouristOrderCode(val$touristOrderCode);
        return params;
    }

    @Override
    public Type getType() {
        // The response is parsed into the activity's nested response bean, and the untyped
        // onComplete below casts its result to that class.
        return SceneryPayFinishActivity.SceneryOrderDetailResponseBean.class;
    }

    public void onComplete(SceneryPayFinishActivity.SceneryOrderDetailResponseBean result, NetUtils.NetRequestStatus status) {
        // The flag is cleared first and on every outcome, so a later refresh can start a new
        // query. doGetOrderDetail set it with compareAndSet.
        SceneryPayFinishActivity.access$000(this$0).set(false);
        // Success needs all four conditions: SUCCESS status, a body, result code "0" and a detail
        // object. For example, result "0" with a null detail takes the error branch.
        if (status == NetUtils.NetRequestStatus.SUCCESS && result != null && "0".equals(result.getResult()) && result.getDetail() != null) {
            SceneryPayFinishActivity.access$100(this$0, result.getDetail());
            return;
        }
        if (SceneryPayFinishActivity.access$200(this$0) != null) {
            SceneryPayFinishActivity.access$200(this$0).stop();
        }
        // With no body the status note is shown; otherwise the server's own result note is shown.
        // The message goes into tvLoading.
        this$0.tvLoading.setText(result == null ? status.getNote() : result.getResultNote());
    }

    @Override
    public void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // The untyped callback form casts the result and delegates to the typed handler above.
        onComplete((SceneryPayFinishActivity.SceneryOrderDetailResponseBean) result, status);
    }
}
