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
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
    public final native void setTotalText(String text);
    public final native void setFeeText(String text);
    public final native void setFeeCount(int count);
}
