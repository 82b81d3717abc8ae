package com.melritix.trip.my.bonusaccount.refund.ui;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.bonusaccount.refund.adapter.MyaccountCommonPagerAdapter;
import com.melritix.trip.utils.view.IndicatorView;

import java.util.ArrayList;

public class MyAccountPaymentDetailsListActivity extends TTSActivity
{
    private TextView leftTab, rightTab;

    private ViewPager viewPager;

    private IndicatorView indicator;

    private ArrayList<Fragment> fragments;

    private MyaccountCommonPagerAdapter pagerAdapter;

    static
    {
        fixHelper.fixfunc(new int[] {23131, 23132, 23133, 23134});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    /**
     * Package-level accessor, so other classes in the package, such as the page-change listener,
     * can reach the private indicator.
     */
    static IndicatorView access$3000(final MyAccountPaymentDetailsListActivity activity)
    {
        return activity.indicator;
    }

    /**
     * Same for the private a(int), passing the position through unchanged.
     */
    static void access$3200(final MyAccountPaymentDetailsListActivity activity, final int position)
    {
        activity.a(position);
    }

    private native void a(final int src);

    @Override
    public native void onClick(final View v);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

}
