/*
 * Handles the answers of sourceLoader, whose handler it is: the city match started by onCreateView
 * and the fresh price check of one line started by requestLineDetail. A match restarts the search
 * with the matched start city. A price answer updates its row and then books or shows a tip. Any
 * other message reports a network error.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.trip.tk.adapter.LineListAdapter;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.bean.line.MatchCityBean;
import com.melritix.trip.tk.utils.LineOrderLoader;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.tools.NetUtils;

final class LinesSearchContentFragment$12 extends Handler {
	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{23306, 23307});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$12(LinesSearchContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		LineOrderLoader loader = LinesSearchContentFragment.access$6500(fragment);
		switch (msg.what) {
			case HandlerCASE.MSG_DONE_THIRD: {
				// Cities matched by name: the first one found stands for the start city.
				MatchCityBean matchCity = LinesSearchContentFragment.access$6400(fragment, loader.matchCity);
				// Only the first match is used: the start city keeps its name and end type, takes
				// the matched id, and page 1 is asked for again.
				if ("0".equals(matchCity.getResult()) && matchCity.getDetail() != null && !matchCity.getDetail().isEmpty()) {
					MatchCityBean.MatchCityDetail detail = matchCity.getDetail().get(0);
					fragment.fromCity = new CityBean(detail.getCityId(), fragment.fromCity.getCityName(),
							fragment.fromCity.getEndTypeId());
					fragment.onHeaderRefresh(fragment.pullToRefreshView);
				} else {
					// Without a match the list counts as empty, so updateNoticeState shows a
					// no-line page.
					fragment.stopRefreshing();
					LinesSearchContentFragment.access$9100(fragment, true);
					LinesSearchContentFragment.access$3700(fragment);
				}
				break;
			}
			case HandlerCASE.MSG_DONE_FOUTH: {
				// The price and seats of a line just now; booking goes on when asked for
				fragment.cancelLoadingDialog();
				FilterOneSchBean confirmed = (FilterOneSchBean) loader.response;
				if (!"0".equals(confirmed.getResult())) {
					fragment.tip(confirmed.getResultNote());
					break;
				}
				fragment.refreshLineItem(confirmed, true, msg.arg1);
				LineItemBean item = confirmed.getDetail().getSchMap();
				// arg1 is the row index and arg2 == 1 asks to book; booking also needs a host
				// implementing LineItemClickListener and a row of 0 or more, and otherwise the
				// price and seat tip is shown.
				if (msg.arg2 == 1 && fragment.getActivity() instanceof LineListAdapter.LineItemClickListener
						&& msg.arg1 >= 0) {
					((LineListAdapter.LineItemClickListener) fragment.getActivity()).listItemClick_buy(msg.arg1,
							fragment.lineTotal.getDetail().getPlanList().get(msg.arg1));
				} else if (item != null) {
					fragment.tip("\u7968\u4ef7\u00a5" + item.getFullPrice() + "\uff0c\u4f59" + item.getSeats()
							+ "\u5f20");
				}
				break;
			}
			default:
				fragment.stopRefreshing();
				fragment.tip(NetUtils.NetRequestStatus.NET_ERROR.getNote());
				break;
		}
	}
}
