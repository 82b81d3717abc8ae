/*
 * Shows a list of passengers to choose as hotel guests and routes clicks on their rows. It keeps
 * its own references to the visitor list, adapter type and action listener next to those given to
 * PassengerAdapter, and getView and handleItemClick read only these. Each bind creates a
 * VisitorClickListener per clickable view, which calls back into handleItemClick with the row
 * position. Depending on the clicked view's id, that method shows the row's expand area, notifies
 * the listener or opens the passenger edit screen.
 */
package com.melritix.hotel.orders.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.my.CommonVisitorsEditActivity;
import com.melritix.trip.my.adapter.PassengerAdapter;
import com.melritix.trip.my.bean.PassengerFragmentAdapterType;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;

import java.util.List;

public final class VisitorListAdapter extends PassengerAdapter {

	/**
	 * This class's own reference to the list; setData replaces it, and getView and handleItemClick
	 * index it.
	 */
	private List<ResponseCommonVisitorsBean.VisitorsListItem> visitors;
	private PassengerFragmentAdapterType adapterType2;
	/**
	 * Set only through the overridden setOnPassengerActionListener; each listener call below is
	 * skipped while it is null.
	 */
	private OnPassengerActionListener listener2;

	static {
		fixHelper.fixfunc(new int[]{17001, 17002, 17003, 17004});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	// 处理列表项中各控件的点击
	static void handleItemClick(VisitorListAdapter adapter, View view, int position, VisitorViewHolder holder) {
		// Chooses by the clicked view's id; any id not listed does nothing.
		switch (view.getId()) {
		case R.id.layout_info:
			// A click while the expand area is not shown reveals it, hides the delete area, clears
			// the visitor's deleted mark and stops. Once the area is shown, the click goes to the
			// listener instead. isShown is also false when an ancestor is hidden or the view is
			// detached.
			if (!holder.expandLayout.isShown()) {
				holder.expandLayout.setVisibility(View.VISIBLE);
				holder.deleteLayout.setVisibility(View.GONE);
				adapter.visitors.get(position).setDeleted(false);
				break;
			}
			if (adapter.listener2 != null) {
				adapter.listener2.onItemClick(position, adapter.adapterType2);
			}
			break;
		case R.id.rootLL:
			if (adapter.listener2 != null) {
				adapter.listener2.onItemClick(position, adapter.adapterType2);
			}
			break;
		case R.id.delete_btn:
			if (adapter.listener2 != null) {
				// Uses the one-argument onItemClick, unlike the row cases above, which also pass
				// the adapter type.
				adapter.listener2.onItemClick(position);
			}
			break;
		case R.id.img_edit: {
			// Opens the passenger edit screen with the visitor as a Serializable extra and the
			// ticket-type flag set; it is started for a result, so request code 1101 comes back to
			// that activity's onActivityResult.
			Intent intent = new Intent(adapter.getTtsActivity(), CommonVisitorsEditActivity.class);
			Bundle bundle = new Bundle();
			bundle.putBoolean("isHideTicketType", true);
			bundle.putSerializable("visitor_bean", adapter.visitors.get(position));
			intent.putExtras(bundle);
			adapter.getTtsActivity().startActivityForResult(intent, 1101);
			break;
		}
		case R.id.edit_btn: {
			// Same extras as the img_edit case, but started without a result, so the caller gets
			// no callback when editing ends.
			Intent intent = new Intent(adapter.getTtsActivity(), CommonVisitorsEditActivity.class);
			Bundle bundle = new Bundle();
			bundle.putBoolean("isHideTicketType", true);
			bundle.putSerializable("visitor_bean", adapter.visitors.get(position));
			intent.putExtras(bundle);
			adapter.getTtsActivity().startActivity(intent);
			break;
		}
		case R.id.layout_del:
			if (adapter.listener2 != null) {
				adapter.listener2.onDeleteClick(position);
			}
			break;
		default:
			break;
		}
	}

	public VisitorListAdapter(Object context, String page, List<ResponseCommonVisitorsBean.VisitorsListItem> visitors, PassengerFragmentAdapterType type) {
		// The base class also gets the list and type; this class keeps its own references to the
		// same objects.
		super(context, page, visitors, type);
		this.visitors = visitors;
		this.adapterType2 = type;
	}

	@Override
	public final void setOnPassengerActionListener(OnPassengerActionListener listener) {
		// Does not pass the listener on to PassengerAdapter, so only handleItemClick in this class
		// uses it.
		this.listener2 = listener;
	}

	@Override
	public final void setData(List<ResponseCommonVisitorsBean.VisitorsListItem> visitors, PassengerFragmentAdapterType type) {
		this.visitors = visitors;
		this.adapterType2 = type;
		// Refreshes after both fields are swapped, so rows are redrawn from the new list with the
		// new type.
		notifyDataSetChanged();
	}

	/**
	 * A passenger to pick as a guest: name, mobile, ID number; the edit mark opens the passenger.
	 */
	@Override
	@SuppressLint("InflateParams")
	public final View getView(int position, View convertView, ViewGroup parent) {
		VisitorViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotel_visitor, parent, false);
			holder = new VisitorViewHolder();
			holder.root = (LinearLayout) convertView.findViewById(R.id.rootLL);
			holder.infoLayout = (LinearLayout) convertView.findViewById(R.id.layout_info);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_hotel_visitor_name);
			holder.phoneText = (TextView) convertView.findViewById(R.id.tv_hotel_visitor_mobile);
			holder.idText = (TextView) convertView.findViewById(R.id.tv_hotel_visitor_card);
			holder.editIcon = (ImageView) convertView.findViewById(R.id.img_edit);
			holder.expandLayout = (LinearLayout) convertView.findViewById(R.id.layout_hotel_visitor_expand);
			holder.deleteLayout = (LinearLayout) convertView.findViewById(R.id.layout_del);
			holder.owner = this;
			convertView.setTag(holder);
		} else {
			holder = (VisitorViewHolder) convertView.getTag();
		}
		ResponseCommonVisitorsBean.VisitorsListItem visitor = visitors.get(position);
		holder.nameText.setText(visitor.getName());
		holder.phoneText.setText(visitor.getMobile());
		holder.idText.setText(visitor.getCardCode());
		// Reset on each bind, so a recycled row starts with the expand area shown and the delete
		// area hidden, whatever state the previous row left.
		holder.expandLayout.setVisibility(View.VISIBLE);
		holder.deleteLayout.setVisibility(View.GONE);
		// Only these three views get click listeners; their ids are rootLL, layout_info and
		// img_edit, which select the matching cases in handleItemClick.
		View[] clickable = {holder.root, holder.infoLayout, holder.editIcon};
		for (View view : clickable) {
			// A fresh listener for each view on each bind, carrying this bind's position;
			// getOwnUniqueId() and getViewFrom() are passed to the OnClickRecordListener base.
			view.setOnClickListener(new VisitorClickListener(this, getOwnUniqueId(), getViewFrom(), position, parent, holder));
		}
		return convertView;
	}

	/**
	 * 出行人 ViewHolder
	 */
	final static class VisitorViewHolder {
		CheckBox checkBox;
		TextView nameText;
		TextView typeText;
		TextView statusText;
		TextView phoneText;
		TextView idText;
		ImageView editIcon;
		ImageView deleteIcon;
		ImageView moreIcon;
		LinearLayout infoLayout;
		LinearLayout root;
		LinearLayout expandLayout;
		LinearLayout riseLayout;
		LinearLayout deleteLayout;
		VisitorListAdapter owner;

		static {
			fixHelper.fixfunc(new int[]{14563, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
