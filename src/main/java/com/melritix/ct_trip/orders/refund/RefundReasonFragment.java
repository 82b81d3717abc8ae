/*
 * Shows a list of refund reasons from a RefundReasonBean passed in the arguments under "detail".
 * onCreate reads the bean and marks the first reason as checked. onCreateView builds the
 * RefundReasonAdapter only when a bean was found.
 */
package com.melritix.ct_trip.orders.refund;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.orders.adapter.RefundReasonAdapter;
import com.melritix.ct_trip.orders.bean.RefundReasonBean;
import com.melritix.ct_trip.widget.ListViewInScroll;
import com.melritix.hybird.R;

public class RefundReasonFragment extends TTSFragment
{
    
    protected ListViewInScroll reasonList;
    
    public RefundReasonBean reasonBean;
    
    protected RefundReasonAdapter adapter;

    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null. When "detail" is missing, reasonBean stays null.
        if (getArguments().getSerializable("detail") != null)
        {
            reasonBean = (RefundReasonBean) getArguments().getSerializable(
                    "detail");
            // With an empty reason list, nothing is preselected.
            if (reasonBean.getDetail().size() > 0)
            {
                reasonBean.getDetail().get(0).setChecked(true);
            }
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_refund_reason,
                container, false);
        reasonList = (ListViewInScroll) view
                .findViewById(R.id.lv_refund_reason);
        // Without a bean, the list view gets no adapter and shows nothing.
        if (reasonBean != null)
        {
            adapter = new RefundReasonAdapter(getHostActivity(),reasonBean.getDetail());
            reasonList.setAdapter(adapter);
        }
        return view;
    }
   
}
