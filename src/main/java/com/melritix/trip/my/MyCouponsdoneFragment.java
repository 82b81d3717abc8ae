/*
 * Lists the member's coupons of type "3" from GET_MEMBER_COUPON, in the same layout as the undone
 * list, with pull-to-refresh paging. onCreateView binds the views and builds the
 * MyCouponsdoneFragment$1 handler before the CouponLoader that reports through it, so each new
 * view gets a new pair. onActivityCreated then wires the listeners and starts the first load.
 * Answers go to that handler, which stores page, pageCount, the coupons and a new adapter through
 * the static accessors below.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.my.adapter.CouponListAdapter;
import com.melritix.trip.my.adapter2.CouponLoader;
import com.melritix.trip.tk.bean.fillin.CouponListBean;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.List;
import android.content.Intent;
import com.melritix.hybird.R;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.widget.ads.WebViewActivity;

@SuppressLint({ "HandlerLeak", "InflateParams" })
public class MyCouponsdoneFragment extends TTSFragment implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener
{
	private CouponListAdapter adapter;
	// Each successful answer replaces this list and never adds to it.
	private List<CouponListBean.Detail.Data> coupons;
	private PullToRefreshView refreshView;
	private ListView listView;
	private View emptyView;
	// The handler reads this flag to decide whether to hide the loading view.
	private boolean loading;
	private CouponLoader request;
	// Both come from the last answer. For example, page 1 with pageCount 3 lets the footer ask for
	// the next page.
	private int page, pageCount;
	private TextView tvTitle, tvEmpty;
	private Handler handler;
	private LinearLayout loadingLayout;
	private ImageView ivIcon;

	// Registers the native method bodies; the SDK check is never true on a device
	static
	{
		fixHelper.fixfunc(new int[] { 22584, 22585, 22586, 22587, 22588, 22589, 22590 });
		if (Build.VERSION.SDK_INT <= 0)
		{
			Exists0.class.toString();
		}
	}

	// Static accessors for the handler class; each setter stores the value and returns it.
	static int access$3000(MyCouponsdoneFragment fragment, int page)
	{
		fragment.page = page;
		return page;
	}

	static CouponListAdapter access$3200(MyCouponsdoneFragment fragment, CouponListAdapter adapter)
	{
		fragment.adapter = adapter;
		return adapter;
	}

	static CouponLoader access$3300(MyCouponsdoneFragment fragment)
	{
		return fragment.request;
	}

	static List access$3400(MyCouponsdoneFragment fragment, List coupons)
	{
		fragment.coupons = coupons;
		return coupons;
	}

	static int access$3500(MyCouponsdoneFragment fragment, int pageCount)
	{
		fragment.pageCount = pageCount;
		return pageCount;
	}

	static boolean access$3600(MyCouponsdoneFragment fragment)
	{
		return fragment.loading;
	}

	static List access$3700(MyCouponsdoneFragment fragment)
	{
		return fragment.coupons;
	}

	static ListView access$3800(MyCouponsdoneFragment fragment)
	{
		return fragment.listView;
	}

	static CouponListAdapter access$3900(MyCouponsdoneFragment fragment)
	{
		return fragment.adapter;
	}

	static TextView access$4000(MyCouponsdoneFragment fragment)
	{
		return fragment.tvEmpty;
	}

	static PullToRefreshView access$4200(MyCouponsdoneFragment fragment)
	{
		return fragment.refreshView;
	}

	static LinearLayout access$4300(MyCouponsdoneFragment fragment)
	{
		return fragment.loadingLayout;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Uses the same layout as MyCouponsUndoneFragment, so the same view ids apply.
		View view = inflater.inflate(R.layout.fragment_my_coupons_undone, container, false);
		tvTitle = (TextView) view.findViewById(R.id.layout_introduce_coupons);
		refreshView = (PullToRefreshView) view.findViewById(R.id.pullToRefreshView1);
		listView = (ListView) view.findViewById(R.id.listView1);
		emptyView = view.findViewById(R.id.layout_error);
		ivIcon = (ImageView) view.findViewById(R.id.img_refresh);
		tvEmpty = (TextView) view.findViewById(R.id.textView1);
		loadingLayout = (LinearLayout) view.findViewById(R.id.coupon_loading);
		// The handler comes first because the loader is built with it.
		handler = new MyCouponsdoneFragment$1(this);
		request = new CouponLoader(getActivity(), handler);
		return view;
	}

	private void loadCoupons()
	{
		// the first page, with the loading view
		loading = true;
		loadingLayout.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
		request.requestCoupons(CommonRequestConstants.GET_MEMBER_COUPON, "3", true);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		tvTitle.setOnClickListener(this);
		ivIcon.setOnClickListener(this);
		loadCoupons();
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view)
	{
		// Clears loading before the request, so the handler leaves the loading view as it is for a
		// pull from the top.
		loading = false;
		request.requestCoupons(CommonRequestConstants.GET_MEMBER_COUPON, "3", true);
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view)
	{
		// Asks for the next page only while page < pageCount. At the last page the end tip shows
		// and the footer is closed here, because no answer will come.
		if (page < pageCount) {
			loading = false;
			request.requestCoupons(CommonRequestConstants.GET_MEMBER_COUPON, "3", false);
		} else {
			tip(getString(R.string.coupon_list_end));
			view.onFooterRefreshComplete();
		}
	}

	@Override
	public void onClick(View v)
	{
		super.onClick(v);
		int id = v.getId();
		if (id == R.id.layout_introduce_coupons) {
			Intent intent = new Intent(getActivity(), WebViewActivity.class);
			intent.putExtra(WebViewActivity.TITLE_EXTRA, getString(R.string.coupon_introduce));
			intent.putExtra(WebViewActivity.CONTENT_FLAG_EXTRA, 3);
			startActivity(intent);
		} else if (id == R.id.img_refresh) {
			// The refresh icon repeats the first load and shows the loading view again.
			loadCoupons();
		}
	}
}
