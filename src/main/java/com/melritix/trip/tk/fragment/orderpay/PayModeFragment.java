/*
 * Lists the pay modes from the order pay info and marks the chosen one. onCreate checks the modes
 * that match the "selected" argument and records the index in selectedIndex. onItemClick then
 * moves the check to the tapped row and refreshes the adapter, and the title row toggles the
 * section below it.
 */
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
import java.util.ArrayList;

@PageTitle(titleResId = R.string.pay_model_page)
public class PayModeFragment extends TTSFragment {

    public PayModelAdapter payModeAdapter;

    private ListViewInScroll payModeList;
    LinearLayout topLayout, bottomLayout;

    private NewOrderPayInfoBean orderPayInfo;
    private List<PayModelDetailBean> payModels;

    private int selectedIndex;

    // registers this class's native methods with fixHelper
    static {
        fixHelper.fixfunc(new int[]{7635, 7636, 7637, 7638, 7639});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Arguments: "orderpayinfo" (its pay modes) and "selected", the pay model id (or 1 for the
     * bank cards) chosen before; that mode starts checked.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a "selected" argument the value is -1, which matches a mode only if its id is -1
        // or its show type id is "-1".
        int selected = getArguments().getInt("selected", -1);
        orderPayInfo = (NewOrderPayInfoBean) getArguments().getSerializable("orderpayinfo");
        // "orderpayinfo" and its detail must be present; a null mode list becomes an empty one, so
        // the loops and the adapter see zero items.
        payModels = orderPayInfo.getDetail().getPayModelList();
        if (payModels == null) {
            payModels = new ArrayList<PayModelDetailBean>();
        }
        for (int i = 0; i < payModels.size(); i++) {
            PayModelDetailBean model = payModels.get(i);
            // A mode matches by id, or by show type id compared as text: with selected 1, a mode
            // whose show type id is "1" is checked even if its id differs. If several modes match,
            // all are checked and selectedIndex keeps the last one; if none match, selectedIndex
            // stays 0.
            boolean checked = selected == model.getPayModelId()
                    || (model.getShowTypeId() != null && String.valueOf(selected).equals(model.getShowTypeId()));
            model.setChecked(checked);
            if (checked) {
                selectedIndex = i;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orderpay_paymode, container, false);
        topLayout = (LinearLayout) view.findViewById(R.id.moremode);
        bottomLayout = (LinearLayout) view.findViewById(R.id.othermode);
        topLayout.setOnClickListener(this);
        payModeList = (ListViewInScroll) view.findViewById(R.id.listViewInScroll1);
        payModeAdapter = new PayModelAdapter(getActivity(), payModels);
        payModeList.setAdapter(payModeAdapter);
        payModeList.setOnItemClickListener(this);
        return view;
    }

    /**
     * The title row folds the list of pay modes away and back.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.moremode) {
            // Any state other than VISIBLE, including INVISIBLE, turns into VISIBLE.
            bottomLayout.setVisibility(bottomLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * One pay mode at a time is checked.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        for (int i = 0; i < payModels.size(); i++) {
            // Clearing every other flag here is what limits the checks to one, even if onCreate
            // checked several.
            payModels.get(i).setChecked(i == position);
        }
        selectedIndex = position;
        payModeAdapter.notifyDataSetChanged();
    }

}
