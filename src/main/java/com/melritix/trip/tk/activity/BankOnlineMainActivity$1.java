/*
 * Network callback that BankOnlineMainActivity gives to CttripNetExcutor for the pay-banks
 * command. submitNetParams supplies the request parameters, getType tells how to parse the
 * response, and onComplete turns the response into the two bank pages. On success it builds the
 * debit and credit BankListFragments through the activity's bundle builders, which also fill the
 * lists that selectTab searches, then installs the pager adapter and the page listener. Any
 * failure shows a one-button dialog that closes the screen.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.support.v4.app.Fragment;
import com.melritix.trip.home.adapter.MyFragmentPagerAdapter;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.tk.bean.pay.ResponseBankPayBean;
import com.melritix.trip.tk.fragment.orderpay.BankListFragment;
import java.lang.reflect.Type;
import java.util.ArrayList;

final class BankOnlineMainActivity$1 extends CttripUIListener {
	/**
	 * Start city id, which can be empty; it is sent as the request's city id.
	 */
	String url;
	/**
	 * Show id of the chosen bank-card pay mode; it is also passed to both bundle builders.
	 */
	String bankName;
	BankOnlineMainActivity activity;

	static {
		fixHelper.fixfunc(new int[]{18172, 18173, 18174});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	BankOnlineMainActivity$1(BankOnlineMainActivity activity,
			String url, String bankName) {
		this.activity = activity;
		this.url = url;
		this.bankName = bankName;
	}

	/**
	 * url is the start city's id, bankName the pay mode's show id.
	 */
	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setCityId(url);
		params.setPkPayShowId(bankName);
		return params;
	}

	/**
	 * The banks: a page of debit cards and one of credit cards.
	 */
	@Override
	public final void onComplete(Object result,
			NetUtils.NetRequestStatus status) {
		// The loading dialog from onCreate is closed whatever the outcome.
		activity.cancelLoadingDialog();
		// A status other than SUCCESS discards the result, so the dialog then shows the status's
		// own note.
		ResponseBankPayBean bean = status == NetUtils.NetRequestStatus.SUCCESS
				? (ResponseBankPayBean) result : null;
		// The result must be "0" and carry a detail; otherwise the server's note is shown.
		if (bean == null || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
			activity.showChooseDoubleDialog(1, bean == null ? status.getNote() : bean.getResultNote(),
					"返回", new BankOnlineMainActivity$1$1(this, activity, ViewEvent.FROM_DIALOG), "", null, false);
			return;
		}
		// Debit comes first, as page 0 to match tab 0, and credit is page 1.
		activity.fragments = new ArrayList<Fragment>();
		BankListFragment debit = new BankListFragment();
		// Building each bundle also resets and refills the activity's flat bank list for that card
		// type, which selectTab searches by pay model id.
		debit.setArguments(BankOnlineMainActivity.access$3300(activity, bean.getDetail().getDebitCardMap(), bankName));
		activity.fragments.add(debit);
		BankListFragment credit = new BankListFragment();
		credit.setArguments(BankOnlineMainActivity.access$3200(activity, bean.getDetail().getCreditCardMap(), bankName));
		activity.fragments.add(credit);
		activity.viewPager.setAdapter(new MyFragmentPagerAdapter(activity.getSupportFragmentManager(), activity.fragments));
		activity.viewPager.addOnPageChangeListener(new BankOnlineMainActivity$2(activity, activity, activity.viewPager,
				ViewEvent.FROM_ACTIVITY));
		// The screen starts on the debit page.
		activity.viewPager.setCurrentItem(0);
	}

	@Override
	public final Type getType() {
		return ResponseBankPayBean.class;
	}
}
