/*
 * Adapter for the order status filter. setData copies the given statuses and checks the first one
 * if none is checked. setSelectedIndex moves the check to one position. getView paints checked
 * rows in the main orange color with their check icon shown. Until setData runs, details is null
 * and the adapter is empty.
 */
package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.orders.bean.OrderStatusClasses;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单状态适配器
 * 
 */
public final class OrderStatusAdapter extends BaseAdapter {
	
	/** 环境 */
	Context context;
	
	/** 状态列表 */
    public  ArrayList<OrderStatusClasses.OrderStatusClassedDetail> details;

	static {
		fixHelper.fixfunc(new int[]{20956, 20957, 20958, 20959, 20960, 20961, 20962, 20963});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
    
   	/** 构造函数 */
	public OrderStatusAdapter(final Context context) {
		this.context = context;
	}

	/** 设置选择项目位置 */
	public final void setSelectedIndex(final int index) {
		// Each row's check is set to whether its position equals index, so afterwards only that
		// row is checked. An index out of range leaves every row unchecked, and with details still
		// null the loop does not run.
		for (int i = 0; i < getCount(); i++) {
			details.get(i).setChecked(i == index);
		}
		notifyDataSetChanged();
	}
	
	/** 设置数据 */
	public final void setData(final List<OrderStatusClasses.OrderStatusClassedDetail> data) {
		// The list is copied, so later adds or removes on data do not reach the adapter. The
		// detail objects are shared, though, so setChecked is seen through both lists. A null data
		// throws here.
		details = new ArrayList<OrderStatusClasses.OrderStatusClassedDetail>(data);
		boolean checked = false;
		for (OrderStatusClasses.OrderStatusClassedDetail detail : details) {
			// |= records whether any detail is already checked. Flags false, true, false give
			// true, so nothing is changed below.
			checked |= detail.isChecked();
		}
		// the first status (all orders) stands until another is picked
		if (!checked && !details.isEmpty()) {
			details.get(0).setChecked(true);
		}
		notifyDataSetChanged();
	}

	/** 获取列表数据长度 */
	@Override
	public final int getCount() {
		return details == null ? 0 : details.size();
	}
	
	/** 获取列表项目对象 */
	@Override
	public final Object getItem(final int position) {
		return details.get(position);
	}
	
	/** 获取列表项目Id */
	@Override
	public final long getItemId(final int position) {
		return position;
	}
	
	/** 获取列表项目视图 */
	@Override
	public final View getView(final int position, final View convertView, final ViewGroup parent) {
		View view = convertView;
		OrderStatusViewHolder holder;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_order_status, parent, false);
			holder = new OrderStatusViewHolder();
			holder.nameText = (TextView) view.findViewById(R.id.tv_order_status_name);
			holder.iconView = (ImageView) view.findViewById(R.id.iv_order_status_check);
			view.setTag(holder);
		} else {
			holder = (OrderStatusViewHolder) view.getTag();
		}
		OrderStatusClasses.OrderStatusClassedDetail detail = details.get(position);
		holder.nameText.setText(detail.getOrderStatusName());
		// Checked rows take orange_main and show the icon. Others take the normal text color and
		// hide the icon with INVISIBLE, which keeps its space.
		holder.nameText.setTextColor(context.getResources().getColor(detail.isChecked() ? R.color.orange_main : R.color.color_normal_text));
		holder.iconView.setVisibility(detail.isChecked() ? View.VISIBLE : View.INVISIBLE);
		return view;
	}
	
	/** 判断是否为空 */
	@Override
	public final boolean isEmpty() {
		// Follows getCount, so a null details list counts as empty.
		return getCount() == 0;
	}
	
	/** 订单列表项目 */
	private static final class OrderStatusViewHolder {
		/** 名称 */
		TextView nameText;
		/** 图标 */
		ImageView iconView;

		static {
			fixHelper.fixfunc(new int[]{9756, 9757});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
