package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

/**
 * Listener for one order-detail request. Both order identifiers are captured at construction, so
 * later changes elsewhere cannot alter this request's parameters.
 */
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
        params.setPkTouristOrderId(val$pkTouristOrderId);
        params.setTouristOrderCode(val$touristOrderCode);
        return params;
    }

    @Override
    public Type getType() {
        return SceneryPayFinishActivity.SceneryOrderDetailResponseBean.class;
    }

    /**
     * This is the typed overload. The Object overload below is the override the base class
     * dispatches to.
     */
    public void onComplete(SceneryPayFinishActivity.SceneryOrderDetailResponseBean p0, NetUtils.NetRequestStatus p1) {
        SceneryPayFinishActivity.access$000(this$0).set(false);
        if (p1 == NetUtils.NetRequestStatus.SUCCESS && p0 != null && "0".equals(p0.getResult()) && p0.getDetail() != null) {
            SceneryPayFinishActivity.access$100(this$0, p0.getDetail());
            return;
        }
        if (SceneryPayFinishActivity.access$200(this$0) != null) {
            SceneryPayFinishActivity.access$200(this$0).stop();
        }
        this$0.tvLoading.setText(p0 == null ? p1.getNote() : p0.getResultNote());
    }

    @Override
    public void onComplete(Object p0, NetUtils.NetRequestStatus p1) {
        onComplete((SceneryPayFinishActivity.SceneryOrderDetailResponseBean) p0, p1);
    }
}
