package com.melritix.scenery.tkpay;

import a.does.not.Exists2;

import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.SceneryActivity;
import com.melritix.scenery.tkpay.bean.SceneryOrderDetailBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.widget.OrderStatusBar;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 门票支付状态Activity
 */
@PageTitle(titleResId = R.string.scenery_order_pay_finish_page)
public class SceneryPayFinishActivity extends SceneryActivity {


    //支付失败
    public int FAIL_ID;
    /**
     * These fields are neither static nor final. Each ID starts at 0 and each string at null until
     * assigned, so before then the three states cannot be told apart.
     */
    public String FAIL_STR;
    //支付成功
    public int SUCCESS_ID;
    public String SUCCESS_STR;
    //支付处理中
    public int PROCESS_ID;
    public String PROCESS_STR;


    @Bind(R.id.tv_loading)
    TextView tvLoading;
    @Bind(R.id.iv_loading)
    ImageView ivLoading;
    /**
     * 加载时显示的界面
     */
    @Bind(R.id.layout_loading)
    RelativeLayout layoutLoading;
    /**
     * 状态栏
     */
    @Bind(R.id.view_order_status_bar)
    OrderStatusBar viewOrderStatusBar;
    /**
     * 实际的界面
     */
    @Bind(R.id.layout_info)
    LinearLayout layoutInfo;

    @Bind(R.id.layout_status_title)
    LinearLayout layoutStatusTitle;
    /**
     * 状态标题
     */
    @Bind(R.id.tv_status_title)
    TextView tvStatusTitle;

    @Bind(R.id.layout_status_detail)
    LinearLayout layoutStatusDetail;
    /**
     * 文字说明
     */
    @Bind(R.id.tv_status_detail)
    TextView tvStatusDetail;
    /**
     * 更多权益
     */
    @Bind(R.id.layout_more_privilege)
    LinearLayout layoutMorePrivilege;

    /**
     * 提示文本
     */
    @Bind(R.id.tv_info)
    TextView tvInfo;
    @Bind(R.id.layout_info_buttons)
    LinearLayout layoutInfoButtons;
    @Bind(R.id.btn_1)
    Button btn1;
    @Bind(R.id.btn_2)
    Button btn2;
    /**
     * 加载状态
     */
    private AnimationDrawable animationDrawable;

    /**
     * 订单ID
     */
    String orderId;
    int dealStatusId;
    SceneryOrderDetailBean sceneryOrderDetailBean;
    /**
     * 订单状态正在查询
     */
    private AtomicBoolean isRunningOrderDetail;

    static {
        // 注册由本地代码实现的方法
        fixHelper.fixfunc(new int[]{8087, 8088, 8089, 8090, 8091, 8092, 8093, 8094, 8095, 8096, 8097, 8098, 8099});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Returns the same AtomicBoolean instance, not a copy. A compareAndSet made through it guards
     * the same in-progress flag as the activity's own field.
     */
    static AtomicBoolean access$000(SceneryPayFinishActivity activity) {
        return activity.isRunningOrderDetail;
    }

    /**
     * Lets nested classes apply a fetched order detail through the private initPayResult.
     */
    static void access$100(SceneryPayFinishActivity activity, SceneryOrderDetailBean bean) {
        activity.initPayResult(bean);
    }

    /**
     * Returns the field as it stands, so callers get null until the animation has been assigned.
     */
    static AnimationDrawable access$200(SceneryPayFinishActivity activity) {
        return activity.animationDrawable;
    }

    public SceneryPayFinishActivity() {
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void init();

    private native void initView();

    private native void initAfter();

    /**
     * Only btn_1, btn_2 and layout_more_privilege are routed here. A new clickable view must be
     * added to this id list before it reaches onClick.
     */
    @Override
    @OnClick({R.id.btn_1, R.id.btn_2, R.id.layout_more_privilege})
    public native void onClick(View v);

    /**
     * 跳转到订单详情
     *
     * @param orderId
     */
    private native void jumpToOrderDetail(String orderId);

    /**
     * 跳转到重新购买
     */
    private native void jumpToRebuy();

    /**
     * 跳转至逛逛
     */
    private native void jumpToHotTravel();

    /**
     * 根据订单状态显示内容
     *
     * @param statusId
     */
    private native void initViewFromStatus(int statusId);

    /**
     * 获取订单信息
     * @param pkTouristOrderId
     * @param touristOrderCode
     */
    private native void doGetOrderDetail(String pkTouristOrderId, String touristOrderCode);

    /**
     * 初始化界面
     *
     * @param orderDetailBean
     */
    private native void initPayResult(final SceneryOrderDetailBean orderDetailBean);

    public native void showOrderInfo();

    /**
     * 解析报文
     */
    class SceneryOrderDetailResponseBean extends BaseResponseBean implements Serializable {
        /**
         * This is a non-static inner class, so each instance holds its enclosing activity.
         * Java-serializing it would also try to serialize that activity.
         */
        private SceneryOrderDetailBean detail;

        /**
         * Private, so only code within SceneryPayFinishActivity can construct it directly.
         */
        private SceneryOrderDetailResponseBean() {
        }

        /**
         * Returns null until setDetail has been called.
         */
        public SceneryOrderDetailBean getDetail() {
            return detail;
        }

        public void setDetail(SceneryOrderDetailBean detail) {
            this.detail = detail;
        }
    }
}
