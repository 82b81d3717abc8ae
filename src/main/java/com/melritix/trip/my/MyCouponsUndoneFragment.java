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

/**
 * Coupon list fragment with pull-to-refresh at both the header and the footer. Its lifecycle,
 * refresh and click bodies are native, so the static helpers below are the only visible way other
 * classes touch its fields.
 */
@SuppressLint({ "HandlerLeak", "InflateParams" })
public class MyCouponsUndoneFragment extends TTSFragment implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener
{
	private CouponListAdapter adapter;
	private List<CouponListBean.Detail.Data> coupons;
	
	private PullToRefreshView refreshView;
	private ListView listView;
	private View emptyView;

	private boolean loading;

	private CouponLoader request;
	// page and pageCount are set from outside this class through access$3000 and access$3500,
	// which return the stored value.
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

	// These static helpers let the nested handler and other classes read and write private fields.
	// Each setter returns the value it stored, so a call can be used inline.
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

	// Other classes read the loading flag here. Nothing in this class visibly changes it.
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
	public native void onAttach(Activity activity);

	@Override
	public native void onCreate(Bundle savedInstanceState);

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	private native void a();

	@Override
	public native void onActivityCreated(Bundle savedInstanceState);

	@Override
	public native void onHeaderRefresh(PullToRefreshView view);

	@Override
	public native void onFooterRefresh(PullToRefreshView view);

	// Holds the activity only weakly, so a pending message does not keep the activity alive. The
	// fragment reference is strong, so the fragment stays reachable until the handler itself is
	// dropped.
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
		public final native void handleMessage(Message msg);
	}

	@Override
	public native void onStart();

	@Override
	public native void onResume();

	@Override
	public native void onPause();

	@Override
	public native void onDestroyView();

	@Override
	public native void onDestroy();

	@Override
	public native void onClick(View v);

}
