/*
 * Lists the passengers of an order who can be refunded, from the "orderdetail" argument. onCreate
 * marks each passenger as checked for refund. onCreateView builds the adapter from the filtered
 * list and decides whether rows are checkable. The host activity acts as RefundCallback: onResume
 * asks it to refresh passengers, and a tap on the notice row asks it to submit.
 */
package com.melritix.ct_trip.orders.fragment.refund;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.orders.adapter.PassengerListAdapter;
import com.melritix.ct_trip.orders.bean.OrderDetailBean;
import com.melritix.ct_trip.orders.bean.PassengersListBean;
import com.melritix.ct_trip.widget.ListViewInScroll;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款乘客列表页
 *
 */
public class RefundPassengersFragment extends TTSFragment implements View.OnClickListener {

    /**
     * Implemented by the host activity; submitRefund runs on a notice-row tap and
     * refreshPassengers on every resume.
     */
    public interface RefundCallback {
        void submitRefund();
        void refreshPassengers();
    }

    protected ListViewInScroll passengerListView;
    protected PassengerListAdapter passengerAdapter;
    protected LinearLayout noticeLayout;

    public OrderDetailBean.Detail orderDetail;

    RefundCallback callback;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the activity does not implement RefundCallback, the cast fails and callback stays
        // null. onResume and onClick call it without a check, so the host has to implement it.
        try {
            callback = (RefundCallback) activity;
        } catch (Exception mayNotImplementCallback) {
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every passenger starts checked for refund. An arguments bundle is required.
        if (getArguments().getSerializable("orderdetail") != null) {
            orderDetail = (OrderDetailBean.Detail) getArguments().getSerializable("orderdetail");
            for (int i = 0; i < orderDetail.getOrderDetailList().size(); i++) {
                orderDetail.getOrderDetailList().get(i).setRefundCheck(true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refund_passengers, container, false);
        passengerListView = (ListViewInScroll) view.findViewById(R.id.lv_passegers);
        noticeLayout = (LinearLayout) view.findViewById(R.id.layout_refund_notice);
        noticeLayout.setOnClickListener(this);
        try {
            // All adapter setup shares one try. If any step throws, the trace is printed and
            // whatever adapter exists, possibly null, is still set below.
            passengerAdapter = new PassengerListAdapter(getRefundablePassengers(orderDetail), a());
            // The refund model sets the first value of checkable. The child rule and the
            // single-passenger rule below can only turn it on, never off, so their order relative
            // to this does not matter.
            if("request".equals(orderDetail.getRequestDetail().getRefundModel())) {
                passengerAdapter.checkable = true;
            }
            else if("detail".equals(orderDetail.getRequestDetail().getRefundModel())) {
                passengerAdapter.checkable = false;
            }
            try {
                // Rows become checkable when the order has children and the child refund flag is
                // "1". A child count that is not numeric just skips this rule.
                if(Integer.parseInt(orderDetail.getOrderVoMap().getChildCount()) > 0) {
                    if("1".equals(orderDetail.getRequestDetail().getChildRefundFlag())) {
                        passengerAdapter.checkable = true;
                    }
                }
            }
            catch(Exception e) {

            }


            //单个乘客退款
            OrderDetailBean.Detail orderRequest = orderDetail;
            // Counts passengers whose refund flag is "true". For flags "true","false","false" the
            // count is 1, so checkable is forced on; zero refundable passengers also forces it.
            int count = 0;
            for(int i = 0; i < orderRequest.getOrderDetailList().size(); i++) {
                if("true".equals(orderRequest.getOrderDetailList().get(i).getRefundFlag())) {
                    count ++;
                }
            }

            if(count <= 1) {
                passengerAdapter.checkable = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        passengerListView.setAdapter(passengerAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first.
        callback.refreshPassengers();
    }

    /**
     * Changes the passengers in the order's own list (child count, ticket money) before filtering.
     * The returned list is new but holds the same objects.
     */
    private static List<PassengersListBean> getRefundablePassengers(OrderDetailBean.Detail detail) throws Exception {
        List<PassengersListBean> allPassengers = detail.getOrderDetailList();
        List<PassengersListBean> passengers = new ArrayList<PassengersListBean>();
        String money = detail.getRequestDetail().getTicketMoney();
        // A missing or non-numeric child count is treated as zero.
        int childCount;
        try {
            childCount = Integer.parseInt(detail.getOrderVoMap().getChildCount());
        } catch (NumberFormatException e) {
            childCount = 0;
        }
        // Child marks and ticket money are applied only when the list has at least childCount
        // entries. With 3 passengers and childCount 2, entries 0 and 1 get child count 1 and all
        // three get the money. With childCount 4, neither step runs.
        if (allPassengers.size() >= childCount) {
            for (int i = 0; i < childCount; i++) {
                allPassengers.get(i).setChildCount(1);
            }
            for (PassengersListBean passenger : allPassengers) {
                passenger.setTicketMoney(money);
            }
        }
        // Keeps only passengers whose refund flag is exactly "true", in their original order.
        for (int i = 0; i < allPassengers.size(); i++) {
            if("true".equals(allPassengers.get(i).getRefundFlag())) {
                passengers.add(allPassengers.get(i));
            }
        }
        return passengers;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // Any click on the notice row submits the refund through the host.
        callback.submitRefund();
    }
}
