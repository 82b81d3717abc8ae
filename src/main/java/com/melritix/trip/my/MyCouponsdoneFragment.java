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

/**
 * Same fields and accessors as the undone-coupon fragment, but it overrides fewer lifecycle
 * methods. The view, refresh and click bodies are native.
 */
@SuppressLint({ "HandlerLeak", "InflateParams" })
public class MyCouponsdoneFragment extends TTSFragment implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener
{
	private CouponListAdapter adapter;
	private List<CouponListBean.Detail.Data> coupons;
	private PullToRefreshView refreshView;
	private ListView listView;
	private View emptyView;
	private boolean loading;
	private CouponLoader request;
	private int page, pageCount;
	private TextView tvTitle, tvEmpty;
	// The handler subclass MyCouponsdoneFragment$1 keeps a strong reference to this fragment.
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

	// Static setters and getters for private fields, used by the handler and listeners. Each
	// setter returns the value it stored.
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

	// Other classes read the loading flag here. Nothing in this class visibly writes it.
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
	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	private native void a();

	@Override
	public native void onActivityCreated(Bundle savedInstanceState);

	@Override
	public native void onHeaderRefresh(PullToRefreshView view);

	@Override
	public native void onFooterRefresh(PullToRefreshView view);

	@Override
	public native void onClick(View v);
}
