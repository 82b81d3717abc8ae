/*
 * Feeds a list view with coupon rows taken from a list handed in by the caller, and builds each
 * row only once by keeping its child views in a view holder stored as the row's tag. getView reads
 * the coupon at the row's position and fills the title, amount, rule, range and validity text from
 * it. The mode given at construction decides the status line: in mode 0 it reads usable with the
 * amount in orange, and otherwise it reads used or expired with the amount in grey. The list is
 * read again on every getView, so changes made to it show once the list view redraws.
 */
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import com.melritix.hybird.R;

public final class CouponListAdapter extends BaseAdapter {

	/**
	 * Held by reference and not copied; may be null, which getCount treats as an empty list.
	 */
	private List<CouponListBean.Detail.Data> coupons;
	private Context context;
	/**
	 * 0 styles every row as usable; any other value gives the used-or-expired styling in getView.
	 */
	private int mode;

	static {
		fixHelper.fixfunc(new int[]{19326, 19327, 19328, 19329, 19330});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public CouponListAdapter(List<CouponListBean.Detail.Data> list, Context context, int mode) {
		coupons = list;
		this.context = context;
		this.mode = mode;
	}

	@Override
	public final int getCount() {
		// A null list counts as zero rows, so the list view draws nothing.
		return coupons == null ? 0 : coupons.size();
	}

	@Override
	public final Object getItem(int position) {
		return coupons.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position doubles as the id, so a coupon's id changes if the list is reordered.
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		CouponViewHolder holder;
		if (convertView == null) {
			// Inflated without a parent, so the root's layout params from XML are not applied; the
			// InflateParams lint warning is suppressed above for this call.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_my_coupon, null);
			holder = new CouponViewHolder();
			holder.adapter = this;
			holder.title = (TextView) convertView.findViewById(R.id.coupon_title);
			holder.amount = (TextView) convertView.findViewById(R.id.coupon_amount);
			holder.subtitle = (TextView) convertView.findViewById(R.id.coupon_rule);
			holder.description = (TextView) convertView.findViewById(R.id.coupon_range);
			holder.expiry = (TextView) convertView.findViewById(R.id.coupon_expiry);
			holder.status = (TextView) convertView.findViewById(R.id.coupon_status);
			// The holder rides on the row as its tag; the else branch relies on every recycled row
			// having been built by this branch.
			convertView.setTag(holder);
		} else {
			holder = (CouponViewHolder) convertView.getTag();
		}
		CouponListBean.Detail.Data coupon = coupons.get(position);
		holder.title.setText(coupon.getBusyRangeName());
		// The amount is shown in its string form after the currency sign, with no formatting, e.g.
		// 5 becomes ¥5.
		holder.amount.setText("¥" + coupon.getCouponMoney());
		// Falls back to the reduce rule when the use-rule description is null or empty, since
		// TextUtils.isEmpty treats both the same way.
		holder.subtitle.setText(TextUtils.isEmpty(coupon.getUseRuleDesc()) ? coupon.getReduceRule() : coupon.getUseRuleDesc());
		holder.description.setText(TextUtils.isEmpty(coupon.getCityRangeDesc()) ? coupon.getRemark() : coupon.getCityRangeDesc());
		// The start and end dates fill the two placeholders of the coupon_expiry format string, in
		// that order.
		holder.expiry.setText(context.getString(R.string.coupon_expiry, coupon.getCouponStDate(), coupon.getCouponEndate()));
		// mode 0: coupons to use; 1: used (canUserFlag 1) or expired (2) ones, greyed
		if (mode == 0) {
			holder.status.setText(R.string.coupon_usable);
			holder.amount.setTextColor(context.getResources().getColor(R.color.orange_main_v2));
		} else {
			// Any flag other than "1", null included, shows as expired.
			holder.status.setText("1".equals(coupon.getCanUserFlag()) ? R.string.coupon_used : R.string.coupon_expired);
			holder.amount.setTextColor(context.getResources().getColor(R.color.gray_main_v2));
		}
		return convertView;
	}

	/**
	 * Holds the child views of one row, found once when the row is inflated and reused on every
	 * rebind.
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
