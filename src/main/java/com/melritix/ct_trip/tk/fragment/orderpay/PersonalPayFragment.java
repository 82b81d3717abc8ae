/*
 * Shows the personal-account balance row on the pay page and the amount still to pay after that
 * balance is used. onCreate reads the balance ("due"), the account-payment info ("accountPay") and
 * the order total ("orderpayinfo") from the arguments. onCreateView either shows the used balance
 * as a deduction and computes the remainder, or, with no account payment, hides the remainder row
 * and shows the balance through showDue. Taps on the balance row go to the activity's
 * PersonalPayListener.
 */
package com.melritix.ct_trip.tk.fragment.orderpay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.tk.bean.pay.AccountPayBean;
import com.melritix.ct_trip.tk.bean.pay.OrderPayInfoBean;
import com.melritix.ct_trip.tk.listener.PersonalPayListener;
import com.melritix.ct_trip.utils.CalculateUtil;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.hybird.R;

public class PersonalPayFragment extends TTSFragment {

	public TextView dueView, surplusPayView;

	private LinearLayout surplusPayLayout;
	private String due;
	/**
	 * Order total as a string from the "orderpayinfo" argument; onCreateView parses it as a double
	 * and showDue formats it.
	 */
	public String orderPayTotal;
	public String surplusPay;// 使用个人账户支付之后订单的支付金额
	private OrderPayInfoBean orderPayInfoBean;
	private LinearLayout personalDueLayout;
	private PersonalPayListener payListener;
	private AccountPayBean accountPay;// 账户支付的信息

	public void onAttach(Activity paramActivity) {
		super.onAttach(paramActivity);
		try {
			// If the activity does not implement PersonalPayListener, the cast fails and
			// payListener stays null.
			payListener = (PersonalPayListener) paramActivity;
		} catch (Exception localException) {
			return;
		}
	}

	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);

		if (getArguments() != null) {
			if (getArguments().getString("due") != null) {
				due = getArguments().getString("due");
			} else {
				due = null;
			}
			if (getArguments().getSerializable("accountPay") != null) {
				accountPay = (AccountPayBean) getArguments().getSerializable("accountPay");// 接收使用的金额
			} else {
				accountPay = null;
			}
			if (getArguments().getString("orderpayinfo") != null) {
				orderPayTotal = getArguments().getString("orderpayinfo");// 支付总额
			} else {
				orderPayInfoBean = null;
			}
		}
	}

	/**
	 * 使用个人账户支付
	 */
	public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        View mView = paramLayoutInflater.inflate(R.layout.fragment_personalpay, paramViewGroup, false);
        dueView = (TextView) mView.findViewById(R.id.tv_due);
		surplusPayView = (TextView) mView.findViewById(R.id.tv_surpluspay);
		surplusPayLayout = (LinearLayout) mView.findViewById(R.id.layout_surpluspay);
		personalDueLayout = (LinearLayout) mView.findViewById(R.id.layout_personaldue);
		personalDueLayout.setOnClickListener(new PersonalDueClickListener());
		if (accountPay != null) {
			dueView.setText("-" + "¥" + StringUtil.appendFloat(accountPay.getUseBalance(), 2));
			dueView.setTextColor(getResources().getColor(R.color.black));
			try {
				// A used balance of zero or less hides the remainder row (8 is View.GONE). A
				// non-numeric value is ignored here by the empty catch.
				if (Double.parseDouble(accountPay.getUseBalance()) <= 0) {// 使用的个人账户余额<=0
					setSurplusVisibility(8); // 使用的个人账户余额必须大于0时支付所需费用才会显示
				}
			} catch (Exception e) {
			}
			// This runs outside the try, so orderPayTotal and the used balance must both parse;
			// otherwise onCreateView throws.
			Double orderTotal = Double.parseDouble(orderPayTotal);// 获取支付总金额
			Double accountBalance = Double.parseDouble(accountPay.getUseBalance());// 使用的个人账户余额
			// Example: a total of 100 with a balance of 120 gives a remainder of "0". A total of
			// 100 with a balance of 30 gives the difference from CalculateUtil.sub, shown after ¥
			// with two decimals. Equal amounts take the sub branch.
			if (accountBalance > orderTotal) {
				surplusPay = "0";
				surplusPayView.setText("¥" + StringUtil.appendFloat(surplusPay, 2));
			} else {
				surplusPay = String.valueOf(CalculateUtil.sub(orderTotal, accountBalance));
				surplusPayView.setText("¥" + StringUtil.appendFloat(surplusPay, 2));
			}
		} else {
			// With no account payment the remainder row is hidden, though showDue still writes the
			// full total into it.
			setSurplusVisibility(8);
			showDue();
		}

        return mView;
	}

	public void onStart() {
		super.onStart();
	}

	@SuppressLint("SetTextI18n")
	public final void showDue() {
		// A null balance shows "N/A" in place of the amount; both branches show the full order
		// total as the amount to pay.
		if (due != null) {
			dueView.setText("余额" + StringUtil.appendFloat(due, 2) + "元");
			dueView.setTextColor(getResources().getColor(R.color.hint_text));
			surplusPayView.setText("¥" + StringUtil.appendFloat(orderPayTotal, 2));
		} else {
			dueView.setText("余额N/A元");
			dueView.setTextColor(getResources().getColor(R.color.hint_text));
			surplusPayView.setText("¥" + StringUtil.appendFloat(orderPayTotal, 2));
		}
	}

	/**
	 * Takes a View visibility constant; the callers here pass 8, which is View.GONE.
	 */
	public final void setSurplusVisibility(int visible) {
		surplusPayLayout.setVisibility(visible);
	}

	private final class PersonalDueClickListener implements View.OnClickListener {
		private PersonalDueClickListener() {
		}

		public final void onClick(View paramView) {
	        NBSEventTrace.onClickEvent(paramView);
         switch (paramView.getId()) {
		default:
			break;
		// Only clicks on the balance row reach the listener.
		case R.id.layout_personaldue:
			payListener.onPersonalDueClicked();
			break;
		}
        }
	}

}
