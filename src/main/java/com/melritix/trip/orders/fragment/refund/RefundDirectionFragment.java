package com.melritix.trip.orders.fragment.refund;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;

@PageTitle(titleResId = R.string.refund_route_page)
public class RefundDirectionFragment extends TTSFragment {
    protected LinearLayout agreeLayout, disagreeLayout;
    protected CheckBox agreeBox, disagreeBox;
    public int selectedIndex;
    View container;
    private boolean checkedFlag;

    public RefundDirectionFragment() {
    }

    // The native bodies are supplied through fixHelper; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{3351, 3352, 3353, 3354});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState);
    @Override
    public native void onClick(View v);
    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
