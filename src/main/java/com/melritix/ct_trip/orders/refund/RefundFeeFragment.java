/*
 * Shows a refund fee string passed in the arguments under "text". When the string starts with the
 * yen sign, the numeric part after the sign is reformatted. noticeView and noticeLayout are only
 * looked up here and get no content.
 */
package com.melritix.ct_trip.orders.refund;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.hybird.R;

public class RefundFeeFragment extends TTSFragment
{
    protected TextView valueView;
    
    protected TextView noticeView;
    
    protected LinearLayout noticeLayout;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_refund_fee, container,
                false);
        valueView = (TextView) view.findViewById(R.id.tv_refund_fee_value);
        noticeView = (TextView) view.findViewById(R.id.tv_refund_fee_notice);
        noticeLayout = (LinearLayout) view
                .findViewById(R.id.layout_refund_fee_notice);
        // getArguments() must be non-null. When "text" is absent, valueView keeps whatever its
        // layout defines.
        if (getArguments().getString("text") != null)
        {
            String price = getArguments().getString("text");
            if (price != null)
            {
                // For "¥12.5", the part "12.5" is checked with isMoneyNum and, if accepted, passed
                // through formatPrice and given the sign again. A lone "¥", text without the sign
                // or an amount that is rejected is shown unchanged.
                if (price.startsWith("\u00a5") && price.length() > 1)
                {
                    String amount = price.substring(1);
                    if (StringUtil.isMoneyNum(amount))
                    {
                        price = StringUtil.formatPrice(amount);
                        price = "\u00a5" + price;
                    }
                }
                valueView.setText(price);
            }
        }
        return view;
    }
    
}
