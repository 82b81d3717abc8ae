/*
 * Shows a list of refund reasons from the "detail" argument, with the first reason checked in
 * onCreate. onCreateView binds a RefundReasonAdapter only when that bean is present. Otherwise the
 * list view is left without an adapter.
 */
package com.melritix.ct_trip.orders.fragment.refund;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.orders.adapter.RefundReasonAdapter;
import com.melritix.ct_trip.orders.bean.RefundReasonBean;
import com.melritix.ct_trip.widget.ListViewInScroll;
import com.melritix.hybird.R;

public class RefundReasonFragment extends TTSFragment {
    protected ListViewInScroll reasonListView;
    protected RefundReasonAdapter reasonAdapter;
    public RefundReasonBean reasonBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An arguments bundle is required, since getArguments() is not checked for null.
        if (getArguments().getSerializable("detail") != null) {
            reasonBean = (RefundReasonBean) getArguments().getSerializable("detail");
            // Pre-checking the first entry means a non-empty list always starts with one reason
            // chosen. An empty list starts with none.
            if(reasonBean.getDetail().size()>0) {
                reasonBean.getDetail().get(0).setChecked(true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refund_reason, container, false);
        reasonListView = (ListViewInScroll) view.findViewById(R.id.lv_refund_reason);
        // Without the "detail" argument, reasonAdapter stays null and the list shows nothing.
        if (reasonBean != null) {
            reasonAdapter = new RefundReasonAdapter(a(), reasonBean.getDetail());
            reasonListView.setAdapter(reasonAdapter);
        }
        return view;
    }
}
