package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.fillin.CouponListBean;

import java.util.List;

/**
 * Coupon list adapter; row count and row views come from the native overrides below.
 */
public final class CouponListAdapter extends BaseAdapter {

	private List<CouponListBean.Detail.Data> coupons;
	private Context context;
	/**
	 * mode is fixed at construction, so a different mode needs a new adapter.
	 */
	private int mode;

	static {
		fixHelper.fixfunc(new int[]{19326, 19327, 19328, 19329, 19330});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public CouponListAdapter(List<CouponListBean.Detail.Data> list, Context context, int mode) {
		// The list is stored as passed, not copied, so the caller and this adapter share one list.
		coupons = list;
		this.context = context;
		this.mode = mode;
	}

	@Override
	public final native int getCount();

	@Override
	public final native Object getItem(int position);

	@Override
	public final native long getItemId(int position);

	@SuppressLint("InflateParams")
	@Override
	public final native View getView(int position, View convertView, ViewGroup parent);

	/**
	 * This holder is non-static, so each instance keeps a reference to its outer adapter.
	 */
	static final class CouponViewHolder {
	    CouponListAdapter adapter;
		TextView title;
		TextView amount;
		TextView subtitle;
		TextView description;
		TextView expiry;
		TextView status;

		static {
			fixHelper.fixfunc(new int[]{17914, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		CouponViewHolder() {
		}
	}

}
