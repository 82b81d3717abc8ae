/*
 * List adapter for picking one coupon from a list: each row shows a coupon with a check box, a
 * tappable row and a tappable title. getView binds new listeners on every call: $1 toggles the
 * rule detail, while $2 and $3 set the single checked coupon and reach back into this adapter's
 * items and its listener field. The checked state lives in each coupon bean, not in the row, so it
 * survives row recycling. The select listener is taken from the hosting activity on a bind when
 * that activity implements OnCouponSelectListener.
 */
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
import android.view.LayoutInflater;
import com.melritix.hybird.R;
import com.melritix.trip.utils.StringUtil;

public final class SelectableCouponAdapter extends StatisticsListAdapter {

	private List<CouponListBean.Detail.Data> coupons;
	/**
	 * Package-visible so that the row listeners can call it; it stays null when the host activity
	 * is not an OnCouponSelectListener, and choices are then only stored in the beans.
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
		// The owner and suffix go to the statistics base class, from which getOwnUniqueId and
		// getViewFrom are later handed to each row listener.
		super(thisObject, suffix);
		coupons = list;
	}

	@Override
	public final int getCount() {
		return coupons == null ? 0 : coupons.size();
	}

	@Override
	public final Object getItem(int position) {
		return coupons.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// a coupon: amount, name, dates and rules (shown on a tap); the box chooses it
		if (listener == null && getTtsActivity() instanceof OnCouponSelectListener) {
			// Resolved lazily: the check repeats on every bind until a listener is found, and from
			// then on the field keeps it.
			listener = (OnCouponSelectListener) getTtsActivity();
		}
		SelectableCouponViewHolder holder;
		if (convertView == null) {
			// Inflated against the parent without attaching it, so the root keeps the layout
			// params from XML.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectable_coupon, parent, false);
			holder = new SelectableCouponViewHolder();
			holder.container = (LinearLayout) convertView.findViewById(R.id.layout_coupon_item);
			holder.title = (TextView) convertView.findViewById(R.id.tv_coupon_title);
			holder.amount = (TextView) convertView.findViewById(R.id.tv_coupon_amount);
			holder.subtitle = (TextView) convertView.findViewById(R.id.tv_coupon_subtitle);
			holder.expiry = (TextView) convertView.findViewById(R.id.tv_coupon_expiry);
			holder.description = (TextView) convertView.findViewById(R.id.tv_coupon_description);
			holder.detailContainer = (LinearLayout) convertView.findViewById(R.id.layout_coupon_detail);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_coupon);
			convertView.setTag(holder);
		} else {
			holder = (SelectableCouponViewHolder) convertView.getTag();
		}
		CouponListBean.Detail.Data coupon = coupons.get(position);
		// Only a flag of exactly "Y" counts as usable; null or any other value disables the box
		// and the row tap.
		boolean usable = "Y".equals(coupon.getCanUserFlag());
		holder.title.setText(coupon.getSourceName());
		holder.amount.setText("\u00a5" + StringUtil.appendFloat(coupon.getCouponMoney(), 2));
		holder.subtitle.setText(coupon.getUseRuleDesc());
		holder.expiry.setText(coupon.getCouponStDate() + " - " + coupon.getCouponEndate());
		holder.description.setText(coupon.getCityRangeDesc());
		// The old listener is removed first; otherwise setChecked on a recycled row would fire the
		// previous row's listener and rewrite the selection.
		holder.checkBox.setOnCheckedChangeListener(null);
		holder.checkBox.setChecked(coupon.isChecked());
		// A disabled box still shows as checked if its bean says so.
		holder.checkBox.setEnabled(usable);
		holder.checkBox.setOnCheckedChangeListener(new SelectableCouponAdapter$2(this, getOwnUniqueId(), getViewFrom(), holder,
				position, parent));
		holder.title.setOnClickListener(new SelectableCouponAdapter$1(this, getOwnUniqueId(), getViewFrom(), holder, position,
				parent));
		if (usable) {
			holder.container.setOnClickListener(new SelectableCouponAdapter$3(this, getOwnUniqueId(), getViewFrom(), coupon,
					position, parent));
		} else {
			// Cleared for unusable coupons so that a recycled row does not keep the tap handler of
			// a usable coupon it showed earlier.
			holder.container.setOnClickListener(null);
		}
		return convertView;
	}

	/**
	 * Child views of one row, found once at inflation; detailContainer is the part the title tap
	 * shows and hides.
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
	 * Implemented by the host activity; it receives the chosen coupon, or null when the check box
	 * is unticked.
	 */
	public interface OnCouponSelectListener {
		void onCouponSelected(CouponListBean.Detail.Data coupon);
	}

}
