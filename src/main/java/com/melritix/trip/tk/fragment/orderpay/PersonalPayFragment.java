package com.melritix.trip.tk.fragment.orderpay;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.melritix.trip.tk.bean.pay.AccountPayBean;
import com.melritix.trip.tk.bean.pay.OrderPayInfoBean;
import com.melritix.trip.tk.callback.ClickListener;

@PageTitle(titleResId = R.string.pay_order_personal_account_pay_page)
public class PersonalPayFragment extends TTSFragment {

    /**
     * These fields are public and can be read or changed from outside this fragment at any point
     * in its lifecycle.
     */
    public String accountName;
    public String accountNumber;

    private OrderPayInfoBean orderPayInfo;
    private AccountPayBean accountPayBean;

    /**
     * These views are public and stay null until they are assigned. Touching them before the view
     * exists would fail.
     */
    public TextView amountText, balanceText;

    private String payToken;

    private LinearLayout thirdPartyLayout;
    private LinearLayout ownAccountLayout;

    private ClickListener payPresenter;

    // registers this class's native methods with fixHelper
    static {
        fixHelper.fixfunc(new int[]{8773, 8774, 8775, 8776, 8777, 8778, 8779, 8780});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public native void onAttach(Activity activity);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onStart();

    public final native void setSelectedMode(int position);

    @Override
    public native void onClick(View v);

    /**
     * This silences lint's SetTextI18n check, which flags setText called with literal or
     * concatenated strings, for this method only.
     */
    @SuppressLint("SetTextI18n")
    public final native void refreshView();
}
