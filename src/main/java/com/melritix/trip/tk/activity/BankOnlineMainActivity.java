package com.melritix.trip.tk.activity;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.search.bean.SceneryCityBean;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.pay.ResponseBankPayBean;
import com.melritix.trip.tk.bean.pay.new_pay_bean.PayModelDetailBean;
import com.melritix.trip.tk.utils.tenpay.TxPayUtil;
import com.melritix.trip.utils.view.IndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The suppression covers lint's leak warning for Handler subclasses; BankOnlineMainActivity$3
 * holds a strong reference to this activity.
 */
@PageTitle(titleResId = R.string.select_bank_page)
@SuppressLint("HandlerLeak")
public class BankOnlineMainActivity extends TTSActivity {

    IndicatorView indicator;
    TextView creditTab;
    TextView debitTab;
    List<TextView> tabViews;
    private int tabIndex;
    private List<String> bankNames;
    private List<PayModelDetailBean> payModels;
    private List<Map<String, Object>> creditCards;
    private List<String> cardTitles;
    private List<Map<String, Object>> debitCards;
    private List<PayModelDetailBean> filteredPayModels;
    ViewPager viewPager;
    ArrayList<Fragment> fragments;
    private TxPayUtil txPayUtil;
    private CityBean city;
    private SceneryCityBean sceneryCity;
    private PayModelDetailBean selectedPayModel;
    private Handler handler;

    static {
        // Runs once when the class is initialized, before the constructor or any native method
        // here is first used.
        fixHelper.fixfunc(new int[]{5901, 5902, 5903, 5904, 5905, 5906, 5907});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Package-level accessors for private state. The setter returns the value it stores, so a
     * caller can assign and use it in one expression.
     */
    static int access$3000(BankOnlineMainActivity activity, int tabIndex) {
        activity.tabIndex = tabIndex;
        return tabIndex;
    }

    /**
     * These forward to the private native builders and openBankPage, so other classes in the
     * package can reach them.
     */
    static Bundle access$3200(BankOnlineMainActivity activity, ResponseBankPayBean.CreditCardMapBean bean, String bankName) {
        return activity.buildCreditCardBundle(bean, bankName);
    }

    static Bundle access$3300(BankOnlineMainActivity activity, ResponseBankPayBean.DebitCardMapBean bean, String bankName) {
        return activity.buildDebitCardBundle(bean, bankName);
    }

    static CityBean access$3400(BankOnlineMainActivity activity) {
        return activity.city;
    }

    static void access$3500(BankOnlineMainActivity activity, String url, String bankName) {
        activity.openBankPage(url, bankName);
    }

    static PayModelDetailBean access$3600(BankOnlineMainActivity activity) {
        return activity.selectedPayModel;
    }

    static IndicatorView access$3700(BankOnlineMainActivity activity) {
        return activity.indicator;
    }

    /**
     * Returns tabViews as a raw List, so element types are unchecked at the call site.
     */
    static List access$3800(BankOnlineMainActivity activity) {
        return activity.tabViews;
    }

    static int access$3900(BankOnlineMainActivity activity) {
        return activity.tabIndex;
    }

    public BankOnlineMainActivity() {
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View v);

    private native void openBankPage(String url, String bankName);

    private native Bundle buildDebitCardBundle(ResponseBankPayBean.DebitCardMapBean debitCardMapBean, String bankName);

    private native Bundle buildCreditCardBundle(ResponseBankPayBean.CreditCardMapBean creditCardMapBean, String bankName);

    public final native void selectTab(int index);
}
