/*
 * Lets the user pick a coupon for an order, or none, and returns the choice to the caller.
 * onCreate shows a loading fragment, adds the no-coupon header and reads the start city, line
 * item, amount, prior coupon and couponUsed from the Intent. onResume asks OrderFillinUtil for the
 * coupon list, and the reply reaches MycouponsSelectHandler, which hides the loading view and
 * fills the list sorted by sortCoupons. A chosen coupon returns with result code 45 under "data";
 * choosing none returns the same code without that extra.
 */
package com.melritix.trip.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.common.fragment.LoadingFragment;
import com.melritix.trip.my.adapter.SelectableCouponAdapter;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.fillin.CouponListBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.utils.OrderFillinUtil;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.view.PullToRefreshView;
import com.melritix.trip.widget.ads.WebViewActivity;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

public class MycouponsSelectActivity extends TTSActivity implements View.OnClickListener,
        SelectableCouponAdapter.OnCouponSelectListener, PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener {

    FrameLayout loadingLayout;
    private PullToRefreshView refreshView;
    private View headerView;
    public LinearLayout noUseLayout;
    private CheckBox headCheckBox;
    private LinearLayout noticeLayout;

    LineItemBean lineItem;
    CityBean startCity;
    String orderMoney;
    ListView couponListView;
    CouponListBean couponList;
    CouponListBean.Detail.Data selectedCoupon;
    SelectableCouponAdapter adapter;
    OrderFillinUtil fillinUtil;
    private String couponUsed;

    /**
     * The handler is created with the activity on the main thread, so handleMessage runs there and
     * may touch the views.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new MycouponsSelectHandler(this);

    // Usable coupons first (marking the previously selected one as checked), then the unusable ones
    static List<CouponListBean.Detail.Data> sortCoupons(MycouponsSelectActivity activity, CouponListBean bean) {
        // A coupon counts as usable only when its flag is "Y" and its usable amount is a number
        // above zero; any other amount puts it with the unusable ones.
        int i = 0;
        // The data items are changed in place: the checked flag is set on the bean's own objects.
        List<CouponListBean.Detail.Data> data = bean.getDetail().getData();
        List<CouponListBean.Detail.Data> list = new ArrayList<>();
        for (int index = 0; index < data.size(); index++) {
            // The && short-circuits, so parseFloat is reached only after isNumeric accepts the
            // amount.
            if ("Y".equals(data.get(index).getCanUserFlag()) && StringUtil.isNumeric(data.get(index).getCanUseMoney())
                    && Float.parseFloat(data.get(index).getCanUseMoney()) > 0.0F) {
                // Coupons match the previous choice by getPkCouponId; with no prior coupon,
                // nothing is checked.
                if (activity.selectedCoupon != null && data.get(index).getPkCouponId()
                        .equals(activity.selectedCoupon.getPkCouponId())) {
                    data.get(index).setChecked(true);
                }
                list.add(data.get(index));
            }
        }
        // Trace: for [A(Y,"5"), B(N,"3"), C(Y,"0"), D(Y,"10", prior choice)], the first loop gives
        // A and then D, checked, and the second loop gives B and then C. Each group keeps its
        // input order.
        for (; i < data.size(); i++) {
            if ("N".equals(data.get(i).getCanUserFlag()) || !StringUtil.isNumeric(data.get(i).getCanUseMoney())
                    || Float.parseFloat(data.get(i).getCanUseMoney()) <= 0.0F) {
                list.add(data.get(i));
            }
        }
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupons_select);
        initTitleBarBack();
        setTitleBarText("选择优惠券");
        setTitleBarRightText("激活");
        setTitleBarRightLayout(0);
        setTitleBarRightTextOnClickListener(new RightTextClickListener(this));

        loadingLayout = (FrameLayout) findViewById(R.id.layout_loading1);
        // The loading fragment fills R.id.layout_loading1, which stays visible until the handler's
        // first message hides it.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        LoadingFragment loadingFragment = new LoadingFragment();
        Bundle pBundle = new Bundle();
        pBundle.putString("msg", "努力加载中，请稍等...");
        loadingFragment.setArguments(pBundle);
        transaction.replace(R.id.layout_loading1, loadingFragment);
        transaction.commit();
        loadingLayout.setVisibility(View.VISIBLE);

        refreshView = (PullToRefreshView) findViewById(R.id.pullToRefreshView1);
        couponListView = (ListView) findViewById(R.id.listView1);

        headerView = LayoutInflater.from(this).inflate(R.layout.view_head_coupons, null);
        noUseLayout = (LinearLayout) headerView.findViewById(R.id.layout_no_use);
        noUseLayout.setOnClickListener(this);
        headCheckBox = (CheckBox) headerView.findViewById(R.id.checkBox1);

        // The header goes in before any adapter is set; the adapter arrives only from the handler.
        couponListView.addHeaderView(headerView);

        noticeLayout = (LinearLayout) findViewById(R.id.layout_coupons_notice);
        noticeLayout.setOnClickListener(new NoticeClickListener(this));

        startCity = (CityBean) getIntent().getSerializableExtra("startcity");
        lineItem = (LineItemBean) getIntent().getSerializableExtra("lineitembean");
        orderMoney = getIntent().getStringExtra("ordermoney");
        if (getIntent().getParcelableExtra("coupon") != null) {
            selectedCoupon = (CouponListBean.Detail.Data) getIntent().getParcelableExtra("coupon");
        } else {
            // With no prior coupon, the no-coupon box starts ticked.
            headCheckBox.setChecked(true);
        }
        couponUsed = getIntent().getStringExtra("couponUsed");
        // linear_empty stands in for the list while its adapter is absent or holds no coupons.
        couponListView.setEmptyView(findViewById(R.id.linear_empty));
        // OrderFillinUtil reports back through this activity's handler.
        fillinUtil = new OrderFillinUtil(handler, this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is fetched again after returning from any activity
        // started here, and each reply builds a new adapter.
        fillinUtil.doGetCouponList(startCity, lineItem, orderMoney, couponUsed);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        // TTSActivity's onClick runs first for every click.
        super.onClick(view);

        switch (view.getId()) {
        case R.id.layout_no_use:
            // The missing "data" extra is what marks the no-coupon choice.
            setResult(45, new Intent());
            finish();
            break;
        }
    }

    @Override
    public final void onCouponSelected(CouponListBean.Detail.Data coupon) {
        Intent intent = new Intent();
        intent.putExtra("data", coupon);
        setResult(45, intent);
        finish();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        refreshView.onFooterRefreshComplete();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        refreshView.onHeaderRefreshComplete();
    }


    /**
     * The coupons of the order (OrderFillinUtil's coupon list): usable ones first, the one chosen
     * before ticked; a failed request says why.
     */
    static final class MycouponsSelectHandler extends Handler {
        final MycouponsSelectActivity activity;

        MycouponsSelectHandler(MycouponsSelectActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // The loading view is hidden for every message, whatever its kind.
            activity.loadingLayout.setVisibility(View.GONE);
            // On a network error, msg.obj carries the text to show.
            if (HandlerCASE.MSG_NET_ERROR == msg.what) {
                activity.tip((String) msg.obj);
                return;
            }
            CouponListBean coupons = activity.fillinUtil.getCouponListBean();
            // Messages of other kinds, or those arriving when fillinUtil has no bean, are dropped.
            if (OrderFillinUtil.MSG_COUPON_LIST != msg.what || coupons == null) {
                return;
            }
            // A result of "0" with detail data counts as success; anything else shows the server's
            // resultNote.
            if (!"0".equals(coupons.getResult()) || coupons.getDetail() == null || coupons.getDetail().getData() == null) {
                activity.tip(coupons.getResultNote());
                return;
            }
            activity.couponList = coupons;
            // The previous adapter is replaced by one built from the sorted list and
            // ViewEvent.FROM_ACTIVITY.
            activity.adapter = new SelectableCouponAdapter(activity, ViewEvent.FROM_ACTIVITY, sortCoupons(activity, coupons));
            activity.couponListView.setAdapter(activity.adapter);
        }
    }

    /** The title bar's "激活": a coupon activation code (the list is asked for again on return). */
    static final class RightTextClickListener extends OnClickRecordListener {
        final MycouponsSelectActivity activity;

        RightTextClickListener(MycouponsSelectActivity activity) {
            super(activity, ViewEvent.FROM_ACTIVITY);
            this.activity = activity;
        }

        @Override
        public void click(View view) {
            activity.startActivity(new Intent(activity, MyActivateCodingActivity.class));
        }
    }

    /** The notice: how coupons are used. */
    static final class NoticeClickListener extends OnClickRecordListener {
        final MycouponsSelectActivity activity;

        NoticeClickListener(MycouponsSelectActivity activity) {
            super(activity, ViewEvent.FROM_ACTIVITY);
            this.activity = activity;
        }

        @Override
        public void click(View view) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra(WebViewActivity.TITLE_EXTRA, "优惠券说明");
            // Uses the same title and content flag 3 as the coupon fragments' notice links, keyed
            // here by WebViewActivity's constants.
            intent.putExtra(WebViewActivity.CONTENT_FLAG_EXTRA, 3);
            activity.startActivity(intent);
        }
    }
}
