/*
 * Shows the account-balance row of the order payment and what is left to pay after it. onCreate
 * reads the balance, the amount due and any balance already chosen. onCreateView then either shows
 * the chosen balance as a deduction along with the remainder, or, with no balance chosen, hides
 * the remainder row and lets refreshView show the balance as a hint and the full amount. A click
 * on the balance row is passed to the host through ClickListener.onClick2 when the host implements
 * it.
 */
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
import com.melritix.trip.utils.CalculateUtil;
import com.melritix.trip.utils.StringUtil;

@PageTitle(titleResId = R.string.pay_order_personal_account_pay_page)
public class PersonalPayFragment extends TTSFragment {

    /**
     * Holds the amount to pay, as read from "orderpayinfo"; onCreateView parses it as a number.
     */
    public String accountName;
    /**
     * The amount left after the chosen balance, as text; it is set only when a balance is chosen.
     */
    public String accountNumber;

    private OrderPayInfoBean orderPayInfo;
    private AccountPayBean accountPayBean;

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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host answers a click on the account row (ClickListener.onClick2) when it can.
        try {
            // A host that is not a ClickListener throws ClassCastException here; the exception is
            // swallowed, leaving payPresenter null, so clicks on the row do nothing.
            payPresenter = (ClickListener) activity;
        } catch (Exception e) {
        }
    }

    /**
     * Arguments: "due" the account balance, "orderpayinfo" the amount to pay, "accountPay" the
     * balance already chosen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            payToken = getArguments().getString("due");
            accountPayBean = (AccountPayBean) getArguments().getSerializable("accountPay");
            accountName = getArguments().getString("orderpayinfo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personalpay, container, false);
        amountText = (TextView) view.findViewById(R.id.tv_due);
        balanceText = (TextView) view.findViewById(R.id.tv_surpluspay);
        thirdPartyLayout = (LinearLayout) view.findViewById(R.id.layout_surpluspay);
        ownAccountLayout = (LinearLayout) view.findViewById(R.id.layout_personaldue);
        ownAccountLayout.setOnClickListener(this);
        if (accountPayBean != null) {
            amountText.setText("-¥" + StringUtil.appendFloat(accountPayBean.getUseBalance(), 2));
            amountText.setTextColor(getResources().getColor(R.color.black));
            // When a balance is chosen, the amount from "orderpayinfo" and the used balance must
            // both parse as numbers, or Double.parseDouble throws.
            double total = Double.parseDouble(accountName);
            double used = Double.parseDouble(accountPayBean.getUseBalance());
            // With nothing actually used, the remainder row is hidden even though the bean is
            // present.
            if (used <= 0) {
                setSelectedMode(View.GONE);
            }
            // What is left to pay never goes below 0.
            accountNumber = used > total ? "0" : String.valueOf(CalculateUtil.sub(total, used));
            // accountNumber is the remainder: a total of 50 with 20 used gives 30, while 60 used
            // gives "0".
            balanceText.setText("¥" + StringUtil.appendFloat(accountNumber, 2));
        } else {
            setSelectedMode(View.GONE);
            refreshView();
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Shows or hides (a View visibility) the row of the amount left to pay.
     */
    public final void setSelectedMode(int position) {
        // Must run after onCreateView has found the layout.
        thirdPartyLayout.setVisibility(position);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.layout_personaldue && payPresenter != null) {
            payPresenter.onClick2();
        }
    }

    @SuppressLint("SetTextI18n")
    public final void refreshView() {
        // No balance chosen: the balance is a hint and the whole amount is left to pay.
        amountText.setText("余额" + (payToken != null ? StringUtil.appendFloat(payToken, 2) : "N/A") + "元");
        // The grey hint color marks the balance as not chosen, in contrast with the black used for
        // a chosen deduction; this method relies on the views from onCreateView, and a null
        // balance shows "N/A" instead of a figure.
        amountText.setTextColor(getResources().getColor(R.color.gray_text_hint_v2));
        balanceText.setText("¥" + StringUtil.appendFloat(accountName, 2));
    }
}
