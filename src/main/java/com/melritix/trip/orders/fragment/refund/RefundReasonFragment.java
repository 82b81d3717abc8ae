/*
 * Fragment that lists the refund reasons passed in under the "detail" argument and preselects the
 * first one. onCreate reads the reasons and checks the first entry. onCreateView then binds them
 * to the list through the adapter, so the preselection shows on first display.
 */
package com.melritix.trip.orders.fragment.refund;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.orders.adapter.RefundReasonAdapter;
import com.melritix.trip.orders.bean.RefundReasonBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.widget.ListViewInScroll;

@PageTitle(titleResId = R.string.refund_reason_page)
public class RefundReasonFragment extends TTSFragment {
    protected ListViewInScroll reasonList;
    protected RefundReasonAdapter reasonAdapter;
    /**
     * Null when the fragment was created without a "detail" argument.
     */
    public RefundReasonBean reasonBean;

    public RefundReasonFragment() {}

    // The native bodies are supplied through fixHelper; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{8747, 8748, 8749});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refund_reason, container, false);
        reasonList = (ListViewInScroll) view.findViewById(R.id.lv_refund_reason);
        // Without reasons no adapter is set, and the list stays blank.
        if (reasonBean != null) {
            reasonAdapter = new RefundReasonAdapter(this, ViewEvent.FROM_FRAGMENT, reasonBean.getDetail());
            reasonList.setAdapter(reasonAdapter);
        }
        return view;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both checks are needed, because the arguments bundle and the entry inside it may each be
        // missing.
        if (getArguments() != null && getArguments().getSerializable("detail") != null) {
            reasonBean = (RefundReasonBean) getArguments().getSerializable("detail");
            // 默认第一个原因
            if (!reasonBean.getDetail().isEmpty()) {
                // Only the first reason is checked here; the others keep whatever checked state
                // they arrived with.
                reasonBean.getDetail().get(0).setChecked(true);
            }
        }
    }
}
