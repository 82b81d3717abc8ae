/*
 * Builds a fixed list of five payment modes and splits off the one stored as the user's default.
 * The constructor fills the list, then reads the int preference "paymodedefault". A value of 0
 * leaves no main mode. Any other value moves that entry out of the list, so the two getters never
 * return the same mode.
 */
package com.melritix.ct_trip.tk.bean.pay;

import android.content.Context;

import com.melritix.trip.utils.PreferencesUtil;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 方法描述:付款方式
 */
public class AllPayMode {
	private List<PayModeBean> allPayMode = new ArrayList<PayModeBean>();// 所有付款方式(除第一款)
	private PayModeBean mainPayMode;// 第一款

	public AllPayMode(Context con) {
		PayModeBean pay0 = new PayModeBean();
		pay0.setPayModelName("支付宝网页");
		pay0.setPayModelImg(R.drawable.icon_pay_alipay);
		pay0.setPayModelId("225");
		// Each id equals the entry's 1-based position in the list, which is the numbering the
		// stored default uses.
		pay0.setId(1);
		allPayMode.add(pay0);
		PayModeBean pay1 = new PayModeBean();
		pay1.setPayModelName("支付宝客户端");
		pay1.setPayModelImg(R.drawable.icon_pay_alipay);
		pay1.setPayModelId("173");
		pay1.setId(2);
		allPayMode.add(pay1);
		PayModeBean pay2 = new PayModeBean();
		pay2.setPayModelName("银行卡");
		pay2.setPayModelImg(R.drawable.icon_pay_unionpay);
		pay2.setPayModelId("-1");
		pay2.setId(3);
		allPayMode.add(pay2);
		PayModeBean pay3 = new PayModeBean();
		pay3.setPayModelName("微信");
		pay3.setPayModelImg(R.drawable.icon_pay_wechat);
		pay3.setPayModelId("17");
		pay3.setId(4);
		allPayMode.add(pay3);
		PayModeBean pay4 = new PayModeBean();
		pay4.setPayModelName("财付通");
		pay4.setPayModelImg(R.drawable.icon_pay_tenpay);
		pay4.setPayModelId("325");
		pay4.setId(5);
		allPayMode.add(pay4);

		// Must be 0 to 5. For example, 4 picks index 3, the WeChat entry, and leaves four others.
		// A value of 6 or a negative value makes get throw IndexOutOfBoundsException.
		int paymodedefault = PreferencesUtil.getSharedIntData(con,
				"paymodedefault");
		switch (paymodedefault) {
		case 0:
			mainPayMode = null;
			break;
		default:
			// the stored default (1-based) becomes the main mode and leaves the rest
			mainPayMode = allPayMode.get(paymodedefault - 1);
			allPayMode.remove(paymodedefault - 1);
			break;
		}
	}

	public List<PayModeBean> getOtherPayMode() {
		return allPayMode;
	}

	public PayModeBean getMainPayMode() {
		return mainPayMode;
	}

}
