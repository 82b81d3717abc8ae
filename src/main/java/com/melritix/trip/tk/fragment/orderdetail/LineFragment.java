package com.melritix.trip.tk.fragment.orderdetail;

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
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.bean.pay.new_pay_bean.NewOrderPayInfoBean;

/**
 * 航线信息
 */
@PageTitle(titleResId = R.string.line_info_page)
public class LineFragment extends TTSFragment{
    /**
     * Click handling is declared native and has no Java body here.
     */
    @Override
    public native void onClick(View view);

    /**
     * These fields are private and no Java code in this class writes them, so only the native
     * methods below can set or read them.
     */
    private CityBean departCity;
    private CityBean arriveCity;
    private FilterOneSchBean schedule;
    private LineItemBean lineItem;
    private NewOrderPayInfoBean payInfo;
    private boolean isDirect;
    private int orderType;
    private String orderNo;

    //航线名
    private TextView lineNameText;
    //出发时间
    private TextView departTimeText;
    //到达时间
    private TextView arriveTimeText;
    //票面价
    private TextView priceText;
    //价格栏
    LinearLayout linePriceLayout;
    //头部栏
    LinearLayout lineHeaderLayout;
    //日期
    private TextView dateText;
    //团组票人数
    private TextView countText;
    //总价格
    private TextView totalText;
    //备注
    private TextView remarkText;

    static {
        // Runs once, when the class is first initialised, before any instance exists or any native
        // method here can run.
        fixHelper.fixfunc(new int[]{9573, 9574, 9575, 9576});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public native void onCreate(Bundle savedInstanceState) ;

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) ;
}
