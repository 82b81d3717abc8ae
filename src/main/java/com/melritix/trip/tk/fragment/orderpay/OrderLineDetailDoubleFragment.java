/*
 * Shows a round trip as two stacked OrderPayLineDetailFragment children, one per leg. onCreate
 * reads both legs from the arguments. onCreateView builds each child with its leg under the
 * "argumentLineItemDetail" key, which is the key the child reads back in its own onCreate.
 */
package com.melritix.trip.tk.fragment.orderpay;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.OrderLineDetailBean;
import android.support.v4.app.FragmentTransaction;

@PageTitle(titleResId = R.string.pay_order_return_line_info_page)
public class OrderLineDetailDoubleFragment extends TTSFragment {

    private OrderLineDetailBean outboundLine, returnLine;

    // registers this class's native methods with fixHelper
    static {
        fixHelper.fixfunc(new int[]{2289, 2290, 2291});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be set, or getArguments() returning null throws here. The bean under
        // "inboundLineDetailBean" ends up in frame_inbound, and the one under
        // "outboundLineDetailBean" ends up in frame_outbound.
        outboundLine = (OrderLineDetailBean) getArguments().getSerializable("inboundLineDetailBean");
        returnLine = (OrderLineDetailBean) getArguments().getSerializable("outboundLineDetailBean");
    }

    /**
     * One OrderPayLineDetailFragment for each leg.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_order_line_detail_double, container, false);
        OrderPayLineDetailFragment firstLeg = new OrderPayLineDetailFragment();
        Bundle firstArgs = new Bundle();
        firstArgs.putSerializable("argumentLineItemDetail", outboundLine);
        firstLeg.setArguments(firstArgs);
        OrderPayLineDetailFragment secondLeg = new OrderPayLineDetailFragment();
        Bundle secondArgs = new Bundle();
        secondArgs.putSerializable("argumentLineItemDetail", returnLine);
        secondLeg.setArguments(secondArgs);
        // The child fragment manager ties the legs to this fragment's lifecycle; replace, rather
        // than add, keeps one child per frame when the view is created again.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_inbound, firstLeg);
        transaction.replace(R.id.frame_outbound, secondLeg);
        transaction.commit();
        return layout;
    }

}
