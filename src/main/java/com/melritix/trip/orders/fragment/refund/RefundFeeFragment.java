/*
 * Fragment that shows the refund fee: a total line, a fee detail line, and a detail row that is
 * hidden when no tickets are selected. The texts are pushed in from outside through the setters.
 * The setters write to views found in onCreateView, so they can only be called after the view has
 * been created.
 */
package com.melritix.trip.orders.fragment.refund;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;

@PageTitle(titleResId = R.string.refund_fee_page)
public class RefundFeeFragment extends TTSFragment {
    protected LinearLayout feeLayout;
    protected TextView feeTotalView, feeDetailView;

    public RefundFeeFragment() {
    }

    // The native bodies are supplied through fixHelper; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{4088, 4089, 4090, 4091, 4092});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refund_fee, container, false);
        feeLayout = (LinearLayout) view.findViewById(R.id.layout_refund_fee_detail);
        feeTotalView = (TextView) view.findViewById(R.id.tv_refund_fee_total);
        feeDetailView = (TextView) view.findViewById(R.id.tv_refund_fee_value);
        return view;
    }
    public final void setTotalText(String text) {
        feeTotalView.setText(text);
    }
    public final void setFeeText(String text) {
        feeDetailView.setText(text);
    }
    /**
     * A count of zero or less hides the row: 0 gives GONE, and 2 gives VISIBLE.
     */
    public final void setFeeCount(int count) {
        // 没选车票时不显示手续费
        feeLayout.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
