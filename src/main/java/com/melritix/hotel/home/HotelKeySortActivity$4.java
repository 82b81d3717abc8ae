/*
 * Listener for one keyword search: it carries the typed text it was started with, sends that text
 * with the city, the stay and the page index, and shows the matches. Each keystroke starts a new
 * search, so only an answer whose keyword still equals the activity's lastKeyword is used.
 */
package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hotel.home.bean.HotelSearchKeyBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class HotelKeySortActivity$4 extends CttripUIAdvancedListener {

	static {
		fixHelper.fixfunc(new int[]{16156, 16157, 16158, 16159});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	String keyword;
	HotelKeySortActivity activity;

	HotelKeySortActivity$4(HotelKeySortActivity hotelKeySortActivity,
			String keyword) {
		this.activity = hotelKeySortActivity;
		this.keyword = keyword;
	}

	@Override
	public final String createUrl() {
		return Constant.TTS_BASE_HOTEL + "keyWordSearch.htm";
	}

	/**
	 * Matches of the typed text; an answer to text typed over since is dropped.
	 */
	@Override
	public final void onComplete(Object result,
			NetUtils.NetRequestStatus netStatus) {
		// Example: typing "a" and then "ab" starts two searches; if the one for "a" still answers,
		// "a" differs from "ab" and the answer is dropped. Once the box is cleared, lastKeyword is
		// null and every pending answer is dropped.
		if (!keyword.equals(HotelKeySortActivity.access$5100(activity))) {
			return;
		}
		HotelSearchKeyBean bean = (HotelSearchKeyBean) result;
		if (netStatus != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult())) {
			// A failed search stores null, which showSearchResults shows as the empty note.
			HotelKeySortActivity.access$3700(activity, null);
		} else {
			HotelKeySortActivity.access$3700(activity, bean.getDetail());
		}
		HotelKeySortActivity.access$5200(activity);
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setCityId(HotelKeySortActivity.access$3400(activity).getCityId());
		params.setKeyWord(keyword);
		params.setStartDate(HotelKeySortActivity.access$3800(activity));
		params.setEndDate(HotelKeySortActivity.access$3900(activity));
		params.setPage(String.valueOf(HotelKeySortActivity.access$5000(activity)));
		return params;
	}

	@Override
	public final Type getType() {
		return HotelSearchKeyBean.class;
	}
}
