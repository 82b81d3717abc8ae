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

@PageTitle(titleResId = R.string.pay_order_return_line_info_page)
public class OrderLineDetailDoubleFragment extends TTSFragment {

    /**
     * Both fields default to null. Any code that reads outboundLine or returnLine before they are
     * assigned must handle null.
     */
    private OrderLineDetailBean outboundLine, returnLine;

    // registers this class's native methods with fixHelper
    static {
        fixHelper.fixfunc(new int[]{2289, 2290, 2291});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Fragments get onCreate before onCreateView, so state prepared here is ready when the view is
     * built.
     */
    @Override
    public native void onCreate(Bundle savedInstanceState) ;

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

}
