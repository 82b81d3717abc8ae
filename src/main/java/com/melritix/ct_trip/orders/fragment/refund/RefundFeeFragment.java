/*
 * Shows the refund fee and an optional notice. The fee text is taken from the "text" argument when
 * the view is created. Amounts starting with a yen sign are passed through StringUtil's price
 * formatting. The setters use views assigned in onCreateView, so they work only after it has run.
 */
package com.melritix.ct_trip.orders.fragment.refund;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.hybird.R;

/**
 * 退款费用信息
 *
 */
public class RefundFeeFragment extends TTSFragment {
    protected TextView valueView, noticeView;
    protected LinearLayout noticeLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refund_fee, container, false);
        valueView = (TextView) view.findViewById(R.id.tv_refund_fee_value);
        noticeView = (TextView) view.findViewById(R.id.tv_refund_fee_notice);
        noticeLayout = (LinearLayout) view.findViewById(R.id.layout_refund_fee_notice);
        // The fragment must be created with an arguments bundle, since getArguments() is used
        // without a null check.
        if(getArguments().getString("text") != null){
            setFeeValue(getArguments().getString("text"));
        }
        return view;
    }

    public final void setFeeValue(String text) {
        if(null == text) return;
        // Only text of a yen sign followed by at least one character is reformatted. For "¥12.5",
        // "12.5" is checked by isMoneyNum and, if it passes, becomes "¥" plus formatPrice("12.5").
        // Any other text is shown unchanged.
        if(null != text && text.startsWith("\u00a5") && text.length() > 1){
            String moneyNum = text.substring(1);
            if(StringUtil.isMoneyNum(moneyNum)){
                text = "\u00a5"+StringUtil.formatPrice(moneyNum);
            }
        }
        valueView.setText(text);
    }

    public final void setNoticeText(String text) {
        // A null notice is ignored and leaves the previous text in place.
        if (null == text) return;
        noticeView.setText(text);
    }

    public final void setNoticeVisibility(int visibility) {
        // Expects one of the View visibility constants; it applies to the whole notice row, not
        // just the text.
        noticeLayout.setVisibility(visibility);
    }
}
