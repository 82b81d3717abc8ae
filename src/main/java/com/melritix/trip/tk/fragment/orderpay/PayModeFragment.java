package com.melritix.trip.tk.fragment.orderpay;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.adapter.PayModelAdapter;
import com.melritix.trip.tk.bean.pay.new_pay_bean.NewOrderPayInfoBean;
import com.melritix.trip.tk.bean.pay.new_pay_bean.PayModelDetailBean;
import com.melritix.trip.widget.ListViewInScroll;

import java.util.List;

@PageTitle(titleResId = R.string.pay_model_page)
public class PayModeFragment extends TTSFragment {

    /**
     * This field is public, so other classes can read it or replace the adapter.
     */
    public PayModelAdapter payModeAdapter;

    private ListViewInScroll payModeList;
    LinearLayout topLayout, bottomLayout;

    private NewOrderPayInfoBean orderPayInfo;
    private List<PayModelDetailBean> payModels;

    /**
     * The index starts at 0 by Java default. If it is used to index payModels, an empty list makes
     * even 0 out of range, so keep it within 0 to size minus 1.
     */
    private int selectedIndex;

    // registers this class's native methods with fixHelper
    static {
        fixHelper.fixfunc(new int[]{7635, 7636, 7637, 7638, 7639});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onClick(View v);

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

}
