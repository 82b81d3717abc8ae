/*
 * Fragment that lists the passengers' refundable tickets, lets the user tick them, and reports the
 * ids of the ticked tickets. onCreate reads the order detail from the "orderdetail" argument and
 * ticks every refundable ticket. onCreateView then builds the refundable list, marking child
 * tickets and setting the ticket price, and shows an empty view when no tickets remain. The
 * hosting activity can take part through two interfaces: PassengerCallback, whose onCancel runs
 * when the empty view is tapped, and the adapter's SelectionCallback, whose onChanged runs on each
 * resume. The adapter holds the same passenger objects that selectedIds later reads the ticks
 * from.
 */
package com.melritix.trip.orders.fragment.refund;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.orders.adapter.PassengersListAdapter;
import com.melritix.trip.orders.bean.OrderDetailBean;
import com.melritix.trip.orders.bean.PassengersListBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.widget.ListViewInScroll;

import java.util.ArrayList;
import java.util.List;

@PageTitle(titleResId = R.string.refund_passengers_list_page)
public class RefundPassengersFragment extends TTSFragment {
    protected ListViewInScroll passengerList;
    /**
     * Set in onCreate from the arguments. Its passenger list is shared with the adapter and read
     * by selectedIds.
     */
    public OrderDetailBean.Detail detail;
    protected PassengersListAdapter adapter;
    protected LinearLayout emptyView;
    /**
     * Null unless the attached activity implements PassengerCallback.
     */
    PassengerCallback callback;

    public RefundPassengersFragment() {
    }

    public interface PassengerCallback {
        public void onCancel();
        public void onConfirm();
    }

    // The native bodies are supplied through fixHelper; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{6640, 6641, 6642, 6643, 6644, 6645});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refund_passengers, container, false);
        passengerList = (ListViewInScroll) view.findViewById(R.id.lv_refund_passengers);
        emptyView = (LinearLayout) view.findViewById(R.id.layout_refund_passengers_empty);
        List<PassengersListBean> passengers;
        try {
            passengers = buildRefundPassengers(detail);
        } catch (Exception e) {
            passengers = new ArrayList<PassengersListBean>();
            for (PassengersListBean passenger : detail.getOrderDetailList()) {
                if ("true".equals(passenger.getRefundFlag())) {
                    passengers.add(passenger);
                }
            }
        }
        adapter = new PassengersListAdapter(this, ViewEvent.FROM_FRAGMENT, passengers);
        passengerList.setAdapter(adapter);
        // An empty list shows the tappable empty view, and tapping it sends onCancel to the host.
        emptyView.setVisibility(passengers.isEmpty() ? View.VISIBLE : View.GONE);
        emptyView.setOnClickListener(this);
        return view;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement the interface leaves callback null, and taps on the empty
        // view then do nothing.
        if (activity instanceof PassengerCallback) {
            callback = (PassengerCallback) activity;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 当前所选车票的退款金额
        if (getActivity() instanceof PassengersListAdapter.SelectionCallback) {
            ((PassengersListAdapter.SelectionCallback) getActivity()).onChanged();
        }
    }
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // 没有可退的车票
        if (view == emptyView && callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "orderdetail" argument is required. onCreate runs before onCreateView, so detail is
        // ready by the time the list is built.
        detail = (OrderDetailBean.Detail) getArguments().getSerializable("orderdetail");
        // 可退的车票先都选上
        for (PassengersListBean passenger : detail.getOrderDetailList()) {
            // Only tickets whose refund flag is "true" start ticked. Every other ticket is
            // unticked, whatever its earlier state.
            passenger.setRefundCheck("true".equals(passenger.getRefundFlag()));
        }
    }

    // Marks the first childCount passengers as children, sets the ticket price on all of them
    // and returns those that may be refunded.
    private static List<PassengersListBean> buildRefundPassengers(OrderDetailBean.Detail detail) throws Exception {
        List<PassengersListBean> refundable = new ArrayList<>();
        List<PassengersListBean> passengers = detail.getOrderDetailList();
        String ticketMoney = detail.getRequestDetail().getTicketMoney();
        int childCount;
        try {
            // Integer.parseInt throws NumberFormatException on null as well, so a null count also
            // becomes 0.
            childCount = Integer.parseInt(detail.getOrderVoMap().getChildCount());
        } catch (NumberFormatException e) {
            // a missing or non-numeric child count: no children
            childCount = 0;
        }
        // Child marks and prices are applied only when there are at least childCount passengers.
        // With 3 passengers and childCount 2, the first two are marked as children and all three
        // get the price; with childCount 4, none of them change.
        if (passengers.size() >= childCount) {
            for (int i = 0; i < childCount; i++) {
                passengers.get(i).setChildCount(1);
            }
            for (PassengersListBean bean : passengers) {
                bean.setTicketMoney(ticketMoney);
            }
        }
        // The filter runs in both cases, so a list too short for childCount still returns its
        // refundable tickets.
        for (int i = 0; i < passengers.size(); i++) {
            if ("true".equals(passengers.get(i).getRefundFlag())) {
                refundable.add(passengers.get(i));
            }
        }
        return refundable;
    }

    /** The ids of the tickets chosen for the refund, comma separated ("" when none). */
    public final String selectedIds() {
        StringBuilder ids = new StringBuilder();
        for (PassengersListBean passenger : detail.getOrderDetailList()) {
            // A ticket needs both the tick and the refund flag, so a ticked ticket that is not
            // refundable is never included.
            if (passenger.isRefundCheck() && "true".equals(passenger.getRefundFlag())) {
                // A comma goes before every id except the first, so ticked ids 11 and 12 give
                // "11,12".
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(passenger.getPkTicketDetailId());
            }
        }
        return ids.toString();
    }
}
