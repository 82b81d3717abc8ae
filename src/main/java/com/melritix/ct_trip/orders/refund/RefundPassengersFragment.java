/*
 * Lists the passengers of an order that can be refunded, taken from an OrderDetailBean.Detail
 * passed as "orderdetail". onCreate marks every passenger as selected for refund. onCreateView
 * builds a PassengerListAdapter from getRefundPassengers and then decides whether the adapter's
 * selection is locked, based on the refund model, the child refund flag and how many passengers
 * can be refunded. onAttach keeps the host activity as a RefundCallback when it implements that
 * interface.
 */
package com.melritix.ct_trip.orders.refund;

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

public class RefundPassengersFragment extends TTSFragment implements
        View.OnClickListener
{
    protected ListViewInScroll passengerList;
    
    protected LinearLayout noticeLayout;
    
    public OrderDetailBean.Detail orderDetail;
    
    protected PassengerListAdapter adapter;
    
    RefundCallback callback;
    
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // If the host does not implement RefundCallback, the cast exception is caught and callback
        // stays null.
        try
        {
            callback = (RefundCallback) activity;
        }
        catch (Exception e)
        {
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // When the argument is absent, orderDetail stays null. getRefundPassengers then throws
        // inside onCreateView, the exception is caught there, and the list is given a null
        // adapter.
        if (getArguments().getSerializable("orderdetail") != null)
        {
            this.orderDetail = (OrderDetailBean.Detail) getArguments()
                    .getSerializable("orderdetail");
            // Every passenger starts selected before the adapter sees the beans.
            for (int i = 0; i < this.orderDetail.getOrderDetailList().size(); i++)
            {
                this.orderDetail.getOrderDetailList().get(i)
                        .setRefundCheck(true);
            }
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_refund_passengers,
                container, false);
        passengerList = (ListViewInScroll) rootView
                .findViewById(R.id.lv_passegers);
        noticeLayout = (LinearLayout) rootView
                .findViewById(R.id.layout_refund_notice);
        noticeLayout.setOnClickListener(this);
        try
        {
            adapter = new PassengerListAdapter(
                    getRefundPassengers(orderDetail), getHostActivity());
            // "request" locks the selection and "detail" unlocks it; any other value leaves the
            // adapter's default. The later checks can only set the lock, so a child-refund lock or
            // a low refund count overrides "detail".
            if ("request".equals(orderDetail.getRequestDetail()
                    .getRefundModel()))
            {
                adapter.selectionLocked = true;
            }
            else if ("detail".equals(orderDetail.getRequestDetail()
                    .getRefundModel()))
            {
                adapter.selectionLocked = false;
            }
            try
            {
                // A non-numeric or missing child count throws here, is caught, and skips only this
                // check, keeping the earlier decision.
                if (Integer.parseInt(orderDetail.getOrderVoMap()
                        .getChildCount()) > 0
                        && "1".equals(orderDetail.getRequestDetail()
                                .getChildRefundFlag()))
                {
                    adapter.selectionLocked = true;
                }
            }
            catch (Exception e)
            {
            }
            // Counts the passengers whose refundFlag is "true". For flags "true", "false", "true"
            // the count is 2 and this check adds no lock; with 0 or 1 such passengers the
            // selection is locked.
            int refundCount = 0;
            OrderDetailBean.Detail order = orderDetail;
            for (int i = 0; i < order.getOrderDetailList().size(); i++)
            {
                if ("true".equals(order.getOrderDetailList().get(i)
                        .getRefundFlag()))
                {
                    refundCount++;
                }
            }
            if (refundCount <= 1)
            {
                adapter.selectionLocked = true;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Runs even when building failed above, in which case adapter may be null.
        passengerList.setAdapter(adapter);
        return rootView;
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
    }
    
    /**
     * Returns only the passengers whose refundFlag is "true". A childCount that is not an
     * integer counts as zero. This changes the beans inside orderDetail.
     */
    private static List<PassengersListBean> getRefundPassengers(
            OrderDetailBean.Detail orderDetail) throws Exception
    {
        List<PassengersListBean> datas = new ArrayList<PassengersListBean>();
        List<PassengersListBean> passengers = orderDetail.getOrderDetailList();
        
        String totalFee = orderDetail.getRequestDetail().getTicketMoney();
        int childCount = 0;
        try
        {
            childCount = Integer.parseInt(orderDetail.getOrderVoMap()
                            .getChildCount());
        }
        catch (NumberFormatException e)
        {
        }
        // Runs only when there are at least childCount passengers. For 3 passengers and childCount
        // 1, passenger 0 is marked as a child and all three get the order's ticket money. With
        // childCount 4 and 3 passengers, both steps are skipped.
        if (passengers.size() >= childCount)
        {
            for (int i = 0; i < childCount; i++)
            {
                passengers.get(i).setChildCount(1);
            }
            for (PassengersListBean p : passengers)
            {
                p.setTicketMoney(totalFee);
            }
        }
        // The filter keeps the order of the original list.
        for (int i = 0; i < passengers.size(); i++)
        {
            if ("true".equals(passengers.get(i).getRefundFlag()))
            {
                datas.add(passengers.get(i));
            }
        }
        return datas;
    }
    
    @Override
    public void onClick(View v)
    {
    	// Only reports the click to the event trace, so tapping the notice layout has no other
    	// effect.
    	NBSEventTrace.onClickEvent(v);
    }
    
    /**
     * Declares no methods; onAttach only records whether the host implements it.
     */
    public interface RefundCallback
    {
        
    }
}
