package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;
import com.melritix.trip.tk.bean.fillin.CouponListBean;

import java.util.List;

/**
 * Coupon adapter built on StatisticsListAdapter, which receives the thisObject and suffix given at
 * construction.
 */
public final class SelectableCouponAdapter extends StatisticsListAdapter {

	private List<CouponListBean.Detail.Data> coupons;
	/**
	 * The constructor does not set this, so it stays null until assigned.
	 */
	OnCouponSelectListener listener;

	static {
		fixHelper.fixfunc(new int[]{20595, 20596, 20597, 20598, 20599});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public SelectableCouponAdapter(Object thisObject, String suffix,
	        List<CouponListBean.Detail.Data> list) {
		super(thisObject, suffix);
		// The list is kept by reference, so later changes the caller makes to it show up here.
		coupons = list;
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
	 * This holder is static, so it keeps no reference to the adapter.
	 */
	static final class SelectableCouponViewHolder {
	    LinearLayout container;
		TextView title;
		TextView amount;
		TextView subtitle;
		TextView expiry;
		TextView description;
		LinearLayout detailContainer;
		CheckBox checkBox;

		static {
			fixHelper.fixfunc(new int[]{21049, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		SelectableCouponViewHolder() {
		}
	}

	/**
	 * This callback receives the chosen coupon as one CouponListBean.Detail.Data item.
	 */
	public interface OnCouponSelectListener {
		void onCouponSelected(CouponListBean.Detail.Data coupon);
	}

}
