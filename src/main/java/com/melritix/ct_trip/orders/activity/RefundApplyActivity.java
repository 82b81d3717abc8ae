/*
 * Runs the refund application screen for one order. It reads the order detail and order id from
 * the launching intent, places the passengers, fee and direction fragments, and starts two
 * background loads, one for refund reasons and one for the fee. Two RefundInfoLoader instances
 * keep the replies apart: refundRequester reports to detailHandler and feeRequester reports to
 * refreshHandler. The passengers fragment calls back into this class to recompute the fee, and the
 * commit button reads the reason and direction fragments to submit. The requestDetail refund model
 * is either "request" (whole order) or "detail" (chosen tickets), and it picks the path that both
 * the fee and the submit take.
 */
package com.melritix.ct_trip.orders.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.orders.MyOrderDetailActivity;
import com.melritix.ct_trip.orders.task.RefundFeeTask;
import com.melritix.ct_trip.orders.task.RefundInfoLoader;
import com.melritix.ct_trip.orders.task.RefundReasonTask;
import com.melritix.ct_trip.orders.adapter.PassengerListAdapter;
import com.melritix.ct_trip.orders.bean.OrderDetailBean;
import com.melritix.ct_trip.orders.bean.PassengersListBean;
import com.melritix.ct_trip.orders.bean.RefundFeeBean;
import com.melritix.ct_trip.orders.bean.RefundFeeNoticeBean;
import com.melritix.ct_trip.orders.bean.RefundNoticeBean;
import com.melritix.ct_trip.orders.bean.RefundReasonBean;
import com.melritix.ct_trip.orders.bean.RefundTicketBean;
import com.melritix.ct_trip.orders.bean.RequestDetail;
import com.melritix.ct_trip.orders.fragment.refund.RefundDirectionFragment;
import com.melritix.ct_trip.orders.fragment.refund.RefundFeeFragment;
import com.melritix.ct_trip.orders.fragment.refund.RefundPassengersFragment;
import com.melritix.ct_trip.orders.fragment.refund.RefundReasonFragment;
import com.melritix.ct_trip.utils.NetUtils;
import com.melritix.hybird.R;

import java.io.Serializable;

/**
 * 退票订单申请页面.<br>
 * 此类依照orderDetail中的requestDetail中的refundModel决定退票模式.
 * */
@SuppressLint("HandlerLeak")
public class RefundApplyActivity extends TTSActivity implements View.OnClickListener,
        PassengerListAdapter.RefundActionListener, RefundPassengersFragment.RefundCallback {
    /**
     * All four fragments are created in onCreate, but reasonFragment is only placed later, by
     * showReasonFragment.
     */
    protected RefundReasonFragment reasonFragment;
    protected RefundFeeFragment feeFragment;
    protected RefundPassengersFragment passengersFragment;
    protected RefundDirectionFragment directionFragment;

    /**
     * Starts as the intent's "detail" extra. It is swapped for passengersFragment's copy whenever
     * the fee is recomputed or a "detail" model refund is submitted, so it carries each
     * passenger's check state.
     */
    protected OrderDetailBean.Detail orderDetail;//需要当前页面一些值

    /**
     * Both loaders use the same class but report to different handlers. Reason, submit and station
     * calls go through refundRequester; fee calls go through feeRequester.
     */
    protected RefundInfoLoader refundRequester;
    protected RefundInfoLoader feeRequester;

    protected FrameLayout passengersLayout;
    protected FrameLayout reasonLayout;
    protected FrameLayout feeLayout;
    protected LinearLayout noticeLayout;
    protected TextView noticeText;
    protected Button commitButton;

    public RefundReasonBean refundReasonBean;//退票原因
    public RefundFeeBean refundFeeBean;//退票费用
    public RefundTicketBean refundTicketBean;//退票信息
    public RefundFeeNoticeBean refundFeeNoticeBean;
    public RefundNoticeBean refundNoticeBean;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refundapply);
        Intent intent = getIntent();
        if (null != intent) {
            Serializable stringObject = intent.getSerializableExtra("detail");
            if (null != stringObject && stringObject instanceof OrderDetailBean.Detail) {
                orderDetail = (OrderDetailBean.Detail) stringObject;
            }
            orderId = intent.getStringExtra("orderId");
        }
        // detailHandler and refreshHandler are field initializers, which run when the activity is
        // constructed, so both are already set here.
        refundRequester = new RefundInfoLoader(this, detailHandler);
        feeRequester = new RefundInfoLoader(this, refreshHandler);
        initTitleBarBack();
        setTitleBarText(getResources().getString(R.string.refund_apply));

        noticeText = (TextView) findViewById(R.id.tv_notice);
        noticeLayout = (LinearLayout) findViewById(R.id.layout_notice);
        passengersLayout = (FrameLayout) findViewById(R.id.layout_passengers);
        reasonLayout = (FrameLayout) findViewById(R.id.layout_refund_reason);
        feeLayout = (FrameLayout) findViewById(R.id.layout_refund_fee);
        commitButton = (Button) findViewById(R.id.btn_commit);
        commitButton.setOnClickListener(this);


        feeFragment = new RefundFeeFragment();
        passengersFragment = new RefundPassengersFragment();
        reasonFragment = new RefundReasonFragment();
        directionFragment = new RefundDirectionFragment();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        // The passengers fragment gets the order only if the intent carried one; its arguments
        // bundle is set either way.
        if (orderDetail != null) {
            bundle.putSerializable("orderdetail", orderDetail);
        }
        passengersFragment.setArguments(bundle);
        ft.replace(R.id.layout_passengers, passengersFragment, "refund_passengers");
        bundle = new Bundle();
        if (orderDetail != null) {
            RequestDetail requestDetailBean = orderDetail.getRequestDetail();
            if (requestDetailBean != null) {
                // Any refund-free flag other than "Y", including a null one, makes the fee
                // fragment start with the station-rule text instead of an amount.
                if (!"Y".equals(requestDetailBean.getRefundFreeFlag())) {
                    bundle.putString("text", "按照车站规定收取");
                }
            }
        }
        feeFragment.setArguments(bundle);
        ft.replace(R.id.layout_refund_fee, feeFragment, "refund_fee");
        ft.replace(R.id.layout_direction, directionFragment, "refund_direction");
        if (!isDestroyed) {
            ft.commit();
        }
        // The notice banner is shown only in the whole-order "request" model, though the child
        // check below can still turn it on.
        if ("request".equals(orderDetail.getRequestDetail().getRefundModel())) {
            noticeLayout.setVisibility(View.VISIBLE);
        } else {
            noticeLayout.setVisibility(View.GONE);
        }
        // Example: a child count of "2" with a child refund flag of "1" sets the child notice text
        // and shows the banner. A count of "abc" or null throws, and the exception is swallowed,
        // so the banner keeps the state set above.
        try {
            if (Integer.parseInt(orderDetail.getOrderVoMap().getChildCount()) > 0) {
                if ("1".equals(orderDetail.getRequestDetail().getChildRefundFlag())) {
                    noticeText.setText(getResources().getString(R.string.refund_notice_3));
                    noticeLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
        }
        // The reason list and the fee load in parallel, each through its own loader.
        NetUtils.executeMutipleRunnbale(new RefundReasonTask(refundRequester));
        NetUtils.executeMutipleRunnbale(new RefundFeeTask(feeRequester, orderDetail));
    }

    /**
     * 加载退票原因模块
     */
    void showReasonFragment(RefundReasonBean reasonBean) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Arguments are replaced only when a reason bean is given; a null bean leaves whatever the
        // fragment already had.
        if (reasonBean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("detail", reasonBean);
            reasonFragment.setArguments(bundle);
        }
        ft.replace(R.id.layout_refund_reason, reasonFragment, "refund_reason");
        if (!isDestroyed) {
            // commitAllowingStateLoss lets the commit go ahead even after the activity's state has
            // been saved, rather than throwing.
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.btn_commit://提交
                // Takes the first checked entry in the reason fragment's list. If none is checked,
                // a prompt is shown and nothing is sent.
                RefundReasonBean theBean = reasonFragment.reasonBean;
                RefundReasonBean.Detail reasonItem = null;
                for (int i = 0; i < theBean.getDetail().size(); i++) {
                    if (theBean.getDetail().get(i).isChecked()) {
                        reasonItem = theBean.getDetail().get(i);
                        break;
                    }
                }
                int direction = directionFragment.direction;
                if (reasonItem == null) {
                    showChooseDoubleDialog(1, "请选择退票原因", "知道了", null, "", null, false);

                } else {
                    if ("request".equals(orderDetail.getRequestDetail().getRefundModel())) {
                        refundRequester.submitRefund(orderDetail, reasonItem.getPkRefundReasonId(), null, String.valueOf(direction));
                    } else if ("detail".equals(orderDetail.getRequestDetail().getRefundModel())) {
                        // The passengers fragment's copy holds the ticket check boxes, so it
                        // replaces the order before ticket ids are gathered.
                        orderDetail = passengersFragment.orderDetail;
                        String passengersString = "";
                        // A ticket is included only if it is both checked and has refund flag
                        // "true". Example: checked tickets 11 ("true"), 12 ("false") and 13
                        // ("true") give "11,13".
                        for (int i = 0; i < orderDetail.getOrderDetailList().size(); i++) {
                            if (orderDetail.getOrderDetailList().get(i).isRefundCheck() && "true".equals(orderDetail.getOrderDetailList().get(i).getRefundFlag())) {
                                // A comma is added only once the string is non-empty, so the
                                // result has no leading separator.
                                passengersString = (passengersString.equals("")) ? passengersString : passengersString + ",";
                                passengersString = passengersString + (orderDetail.getOrderDetailList().get(i)).getPkTicketDetailId();
                            }
                        }
                        if ("".equals(passengersString)) {
                            showChooseDoubleDialog(1, "请选择需退车票", "知道了", null, "", null, false);
                            // This break leaves the switch, so the loading dialog below is not
                            // shown when no ticket is chosen.
                            break;
                        } else {
                            refundRequester.submitRefund(orderDetail, reasonItem.getPkRefundReasonId(), passengersString, String.valueOf(direction));
                        }
                    }
                    // Runs right after a submit has been issued.
                    this.showLoadingDialog();
                }
                break;

            default:
                break;
        }
    }


    private void openOrderDetail() {
        Intent intent = new Intent(this, MyOrderDetailActivity.class);
        // With CLEAR_TOP, an order detail screen already in the task is brought forward and
        // everything above it is closed. It is given this order's id.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    @SuppressLint("HandlerLeak")
    protected Handler detailHandler = new RefundApplyDetailHandler(this);

    /**
     * 重新加载退费的响应
     */
    protected Handler refreshHandler = new RefundApplyRefreshHandler(this);

    /**
     * 自定义一个listener用于跳转退票详情
     */
    final class RefundDetailClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            NBSEventTrace.onClickEvent(v);
            // Uses the order id from orderVoMap rather than the intent's id, then finishes this
            // screen so it leaves the back stack.
            Intent intent = new Intent(RefundApplyActivity.this, RefundDetailActivity.class);
            intent.putExtra("orderId", orderDetail.getOrderVoMap().getOrderId());
            RefundApplyActivity.this.startActivity(intent);
            RefundApplyActivity.this.finish();
        }
    }

    /**
     * 订单刷新
     */
    final class RefreshOrderClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            NBSEventTrace.onClickEvent(v);
            Intent intent = new Intent(RefundApplyActivity.this, MyOrderDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Returns to an existing order detail with the "refresh_action" action; unlike
            // openOrderDetail, it passes no order id.
            intent.setAction("refresh_action");
            RefundApplyActivity.this.startActivity(intent);
        }
    }

    @Override
    public void refreshRefundFee() {
        // This flag is read from the current orderDetail before it is swapped for the passengers
        // fragment's copy below.
        if (!"Y".equals(orderDetail.getRequestDetail().getRefundFreeFlag())) {
            feeFragment.setFeeValue("按照车站规定收取");
        } else {
            orderDetail = passengersFragment.orderDetail;
            if ("request".equals(orderDetail.getRequestDetail().getRefundModel())) {
                // In the whole-order model the fee is asked for with no ticket list, and "计算中" is
                // shown as soon as the request is issued.
                feeRequester.requestRefundFee(orderDetail, null);
                feeFragment.setFeeValue("计算中");
            } else {
                String passengersString = "";
                for (int i = 0; i < orderDetail.getOrderDetailList().size(); i++) {
                    if (orderDetail.getOrderDetailList().get(i).isRefundCheck() && "true".equals(orderDetail.getOrderDetailList().get(i).getRefundFlag())) {
                        passengersString = (passengersString.equals("")) ? passengersString : passengersString + ",";
                        passengersString = passengersString + (orderDetail.getOrderDetailList().get(i)).getPkTicketDetailId();
                    }
                }
                // When no refundable ticket is checked, "￥0" is shown and no fee request is sent.
                if ("".equals(passengersString.trim())) {
                    feeFragment.setFeeValue("￥0");
                } else {
                    feeRequester.requestRefundFee(orderDetail, passengersString);
                    feeFragment.setFeeValue("计算中");
                }
            }
        }
    }

    @Override
    public void onPassengersChanged() {
        // Uses the same fee recomputation as refreshRefundFee, triggered when the passenger
        // selection changes.
        if (!"Y".equals(orderDetail.getRequestDetail().getRefundFreeFlag())) {
            feeFragment.setFeeValue("按照车站规定收取");
        } else {
            orderDetail = passengersFragment.orderDetail;
            if ("request".equals(orderDetail.getRequestDetail().getRefundModel())) {
                feeRequester.requestRefundFee(orderDetail, null);
                feeFragment.setFeeValue("计算中");
            } else {
                String passengersString = "";
                for (int i = 0; i < orderDetail.getOrderDetailList().size(); i++) {
                    if (orderDetail.getOrderDetailList().get(i).isRefundCheck() && "true".equals(orderDetail.getOrderDetailList().get(i).getRefundFlag())) {
                        passengersString = (passengersString.equals("")) ? passengersString : passengersString + ",";
                        passengersString = passengersString + (orderDetail.getOrderDetailList().get(i)).getPkTicketDetailId();
                    }
                }
                if ("".equals(passengersString.trim())) {
                    feeFragment.setFeeValue("￥0");
                } else {
                    feeRequester.requestRefundFee(orderDetail, passengersString);
                    feeFragment.setFeeValue("计算中");
                }
            }
        }
    }

    @Override
    public void requestLocalStation() {
        // The station request goes through refundRequester, so its reply arrives on detailHandler
        // rather than refreshHandler.
        refundRequester.requestStationInfo(orderDetail.getRequestDetail().getLocalCarrayStaId());
    }

    @Override
    public void finishView() {
        openOrderDetail();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back opens the order detail, and the key event is still passed to super afterwards.
            openOrderDetail();
        }
        return super.onKeyDown(keyCode, event);
    }
}
