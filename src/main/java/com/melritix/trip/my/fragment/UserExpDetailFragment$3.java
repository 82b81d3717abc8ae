/*
 * The request listener for the experience list: it builds the page request and applies the answer
 * to the fragment's rows. submitNetParams reads requestType and pageIndex for the request.
 * onComplete ends both pull indicators and shows the note on failure. On success it stores the
 * page count, fills expList and then tells the adapter.
 */
package com.melritix.trip.my.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.my.bean.UserExpDetailBean;
import com.melritix.trip.utils.StringUtil;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 网络请求回调处理
 */
final class UserExpDetailFragment$3 extends CttripUISeniorListener {
	static {
		fixHelper.fixfunc(new int[] { 19457, 19458, 19459 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	UserExpDetailFragment fragment;

	UserExpDetailFragment$3(UserExpDetailFragment instance) {
		fragment = instance;
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		// requestType: 1 one month, 2 three months, 3 one year (VIPDetailActivity.ExpPeriod)
		CommonParamsBean params = new CommonParamsBean();
		// No arguments or no "requestType" gives 1.
		params.setQueryType(String.valueOf(fragment.getArguments() == null ? 1 : fragment.getArguments().getInt("requestType", 1)));
		params.setPage(String.valueOf(UserExpDetailFragment.access$3500(fragment)));
		return params;
	}

	@Override
	public final void onComplete(Object new_data, NetUtils.NetRequestStatus status) {
		// An answer that arrives after the fragment has left its activity changes nothing.
		if (fragment.getActivity() == null) {
			return;
		}
		UserExpDetailFragment.access$3700(fragment).onHeaderRefreshComplete();
		UserExpDetailFragment.access$3700(fragment).onFooterRefreshComplete();
		// Only a SUCCESS status yields a bean; then result "0" is the only success, and any other
		// result shows its resultNote.
		UserExpDetailBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (UserExpDetailBean) new_data : null;
		if (bean == null || !"0".equals(bean.getResult())) {
			fragment.tip(bean == null ? status.getNote() : bean.getResultNote());
			return;
		}
		// The server's pageNo decides whether to replace or append, not pageIndex; a missing or
		// non-numeric pageNo counts as 1 and replaces the rows.
		int page = StringUtil.isNumeric(bean.getPageNo()) ? Integer.parseInt(bean.getPageNo()) : 1;
		// A non-numeric pages keeps the earlier count.
		if (StringUtil.isNumeric(bean.getPages())) {
			fragment.setPageCount(Integer.parseInt(bean.getPages()));
		}
		List<UserExpDetailBean.DetailBean> list = UserExpDetailFragment.access$3800(fragment);
		// page 1 replaces the rows, a later page adds to them
		if (page <= 1) {
			list.clear();
		}
		if (bean.getDetail() != null) {
			list.addAll(bean.getDetail());
		}
		UserExpDetailFragment.access$3900(fragment).notifyDataSetChanged();
	}

	@Override
	public final Type getType() {
		return UserExpDetailBean.class;
	}
}
