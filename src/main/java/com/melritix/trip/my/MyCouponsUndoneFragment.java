/*
 * Lists the member's coupons of type "2" from GET_MEMBER_COUPON, with pull-to-refresh paging.
 * onAttach builds ActivityHandler before onCreate passes it to the CouponLoader, because the
 * loader reports through that handler. onActivityCreated then wires the refresh and click
 * listeners and starts the first load. Each answer reaches handleMessage, which reads the loader's
 * coupons bean, stores page, pageCount and the list through the static accessors, and sets a new
 * adapter. The loading flag is set before each request and cleared by the handler, and onResume
 * reads it before it starts a reload.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.my.adapter.CouponListAdapter;
import com.melritix.trip.my.adapter2.CouponLoader;
import com.melritix.trip.tk.bean.fillin.CouponListBean;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.lang.ref.WeakReference;
import java.util.List;
import android.content.Intent;
import com.melritix.hybird.R;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.widget.ads.WebViewActivity;

@SuppressLint({ "HandlerLeak", "InflateParams" })
public class MyCouponsUndoneFragment extends TTSFragment implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener
{
	private CouponListAdapter adapter;
	// Each successful answer replaces this list rather than adding to it, and the failure path
	// reads it to decide whether to show the empty view.
	private List<CouponListBean.Detail.Data> coupons;
	
	private PullToRefreshView refreshView;
	private ListView listView;
	private View emptyView;

	// True from a request until its answer reaches the handler; onResume skips its reload while
	// the flag holds.
	private boolean loading;

	private CouponLoader request;
	// These come from the last answer, and the footer asks for more only while page < pageCount.
	private int page, pageCount;
	private TextView tvTitle, tvEmpty;
	private Handler handler;
	private LinearLayout loadingLayout;
	private ImageView ivIcon;

	// Registers the native method bodies; the SDK check is never true on a device
	static
	{
		fixHelper.fixfunc(new int[] { 10445, 10446, 10447, 10448, 10449, 10450, 10451, 10452, 10453, 10454, 10455, 10456,
				10457, 10458 });
		if (Build.VERSION.SDK_INT <= 0)
		{
			Exists0.class.toString();
		}
	}

	// Static accessors the nested handler uses; each setter stores the value and returns it.
	static int access$3000(MyCouponsUndoneFragment fragment, int page)
	{
		fragment.page = page;
		return page;
	}

	static CouponListAdapter access$3200(MyCouponsUndoneFragment fragment, CouponListAdapter adapter)
	{
		fragment.adapter = adapter;
		return adapter;
	}

	static CouponLoader access$3300(MyCouponsUndoneFragment fragment)
	{
		return fragment.request;
	}

	static List access$3400(MyCouponsUndoneFragment fragment, List coupons)
	{
		fragment.coupons = coupons;
		return coupons;
	}

	static int access$3500(MyCouponsUndoneFragment fragment, int pageCount)
	{
		fragment.pageCount = pageCount;
		return pageCount;
	}

	static boolean access$3600(MyCouponsUndoneFragment fragment)
	{
		return fragment.loading;
	}

	static List access$3700(MyCouponsUndoneFragment fragment)
	{
		return fragment.coupons;
	}

	static ListView access$3800(MyCouponsUndoneFragment fragment)
	{
		return fragment.listView;
	}

	static CouponListAdapter access$3900(MyCouponsUndoneFragment fragment)
	{
		return fragment.adapter;
	}

	static TextView access$4000(MyCouponsUndoneFragment fragment)
	{
		return fragment.tvEmpty;
	}

	static PullToRefreshView access$4200(MyCouponsUndoneFragment fragment)
	{
		return fragment.refreshView;
	}

	static LinearLayout access$4300(MyCouponsUndoneFragment fragment)
	{
		return fragment.loadingLayout;
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		// The handler keeps the activity weakly and the fragment strongly, and it must exist
		// before onCreate builds the loader with it.
		handler = new ActivityHandler(this, (TTSActivity) activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		request = new CouponLoader(getActivity(), handler);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Views are bound only here, so the handler's getView() check stops answers that arrive
		// once they are gone.
		View view = inflater.inflate(R.layout.fragment_my_coupons_undone, container, false);
		tvTitle = (TextView) view.findViewById(R.id.layout_introduce_coupons);
		refreshView = (PullToRefreshView) view.findViewById(R.id.pullToRefreshView1);
		listView = (ListView) view.findViewById(R.id.listView1);
		emptyView = view.findViewById(R.id.layout_error);
		ivIcon = (ImageView) view.findViewById(R.id.img_refresh);
		tvEmpty = (TextView) view.findViewById(R.id.textView1);
		loadingLayout = (LinearLayout) view.findViewById(R.id.coupon_loading);
		return view;
	}

	private void loadCoupons()
	{
		// the first page, with the loading view
		loading = true;
		loadingLayout.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
		request.requestCoupons(CommonRequestConstants.GET_MEMBER_COUPON, "2", true);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		tvTitle.setOnClickListener(this);
		ivIcon.setOnClickListener(this);
		// The first load runs only after the views are bound and the listeners are set.
		loadCoupons();
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view)
	{
		loading = true;
		// A pull from the top asks with true, as the first load does, but does not show the
		// loading view.
		request.requestCoupons(CommonRequestConstants.GET_MEMBER_COUPON, "2", true);
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view)
	{
		// Example: an answer with pageNo "2" and pages "4" leaves 2 < 4, so the next request goes
		// out with false. With page 4 of 4 the end tip shows and the footer is closed at once,
		// because no answer will come to close it.
		if (page < pageCount) {
			loading = true;
			request.requestCoupons(CommonRequestConstants.GET_MEMBER_COUPON, "2", false);
		} else {
			tip(getString(R.string.coupon_list_end));
			view.onFooterRefreshComplete();
		}
	}

	@SuppressLint("HandlerLeak")
	static final class ActivityHandler extends Handler
	{

		WeakReference<TTSActivity> activityRef;
		MyCouponsUndoneFragment fragmentRef;

		static
		{
			fixHelper.fixfunc(new int[] { 14348, 14349 });
			if (Build.VERSION.SDK_INT <= 0)
			{
				Exists0.class.toString();
			}
		}

		/**
		 * Keeps the given fragment as fragmentRef.
		 */
		public ActivityHandler(MyCouponsUndoneFragment fragment, TTSActivity activity)
		{
			activityRef = new WeakReference<TTSActivity>(activity);
			fragmentRef = fragment;
		}

		@Override
		public final void handleMessage(Message msg)
		{
			MyCouponsUndoneFragment fragment = fragmentRef;
			TTSActivity activity = activityRef.get();
			// Answers for a gone, ending or viewless screen are dropped before any field or view
			// is touched.
			if (activity == null || activity.isOver() || fragment.getView() == null) {
				return;
			}
			fragment.loading = false;
			fragment.loadingLayout.setVisibility(View.GONE);
			// Both refresh indicators are closed on every answer, whichever pull started the
			// request.
			fragment.refreshView.onHeaderRefreshComplete();
			fragment.refreshView.onFooterRefreshComplete();
			if (msg.what != HandlerCASE.MSG_DONE) {
				// failed: the icon asks again
				if (fragment.coupons == null || fragment.coupons.isEmpty()) {
					// The failure text shows only when no coupons are held; a failed refresh over
					// a filled list keeps the list and only shows the tip.
					fragment.emptyView.setVisibility(View.VISIBLE);
					fragment.tvEmpty.setText(R.string.coupon_load_failed);
				}
				// A null message object gives a null tip text.
				activity.tip(msg.obj == null ? null : msg.obj.toString());
				return;
			}
			// The parsed answer is read from the loader's coupons field, not from the message.
			CouponListBean bean = MyCouponsUndoneFragment.access$3300(fragment).coupons;
			// A non-numeric page number or page count falls back to 1. For example, pages "abc"
			// gives pageCount 1, so the next footer pull shows the end tip.
			MyCouponsUndoneFragment.access$3000(fragment, StringUtil.isNumeric(bean.getPageNo()) ? Integer.parseInt(bean.getPageNo()) : 1);
			MyCouponsUndoneFragment.access$3500(fragment, StringUtil.isNumeric(bean.getPages()) ? Integer.parseInt(bean.getPages()) : 1);
			MyCouponsUndoneFragment.access$3400(fragment, bean.getDetail().getData());
			// A new adapter in mode 0 is built over the new list and set on every successful
			// answer.
			MyCouponsUndoneFragment.access$3200(fragment, new CouponListAdapter(MyCouponsUndoneFragment.access$3700(fragment), activity, 0));
			MyCouponsUndoneFragment.access$3800(fragment).setAdapter(MyCouponsUndoneFragment.access$3900(fragment));
			boolean empty = MyCouponsUndoneFragment.access$3700(fragment).isEmpty();
			// An empty list shows the empty view and hides the refresh view, and any coupons do
			// the reverse.
			fragment.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
			MyCouponsUndoneFragment.access$4000(fragment).setText(R.string.coupon_empty_undone);
			MyCouponsUndoneFragment.access$4200(fragment).setVisibility(empty ? View.GONE : View.VISIBLE);
		}
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// back from the activation screen: the list again
		if (adapter != null && !loading) {
			// Reloads only after a first answer has built the adapter and while no request is
			// pending.
			request.requestCoupons(CommonRequestConstants.GET_MEMBER_COUPON, "2", true);
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Closes any header refresh that is still shown as the views go.
		refreshView.onHeaderRefreshComplete();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// answers after the screen has gone are dropped
		handler.removeCallbacksAndMessages(null);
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
			// The refresh icon repeats the first load, loading view included.
			loadCoupons();
		}
	}

}
