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

/**
 * 退款列表界面
 */
public class MyAccountRefundRecordListActivity extends TTSActivity {

    /**
     * Every field starts null for each new instance until one of the native methods assigns it.
     */
    private ViewPager viewPager; 					   // 切换主页面容器
    private ArrayList<Fragment> fragments; 			   // 碎片集合
    private MyaccountCommonPagerAdapter pagerAdapter;  // viewpager的adapter
    private TextView leftTab; 			               // tab按钮
    private TextView rightTab;
    private IndicatorView indicator; 			   	   // 指示器

    static {
        // Runs once at class initialization, before any instance method of the activity.
        fixHelper.fixfunc(new int[]{18692, 18693, 18694, 18695});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets the page-change listener read the indicator from outside this class.
     */
    static IndicatorView access$3000(MyAccountRefundRecordListActivity activity) {
        return activity.indicator;
    }

    /**
     * Passes the page index through unchanged to the private a(int).
     */
    static void access$3200(MyAccountRefundRecordListActivity activity, int i) {
        activity.a(i);
    }

    public MyAccountRefundRecordListActivity() {
    }

    private native void a(int pageIndex);

    @Override
    public native void onClick(View v);

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
