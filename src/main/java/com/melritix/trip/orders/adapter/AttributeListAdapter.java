/*
 * List adapter that shows each AttributeList as a name and an amount prefixed with the yuan sign.
 * Row views are recycled through a holder kept in the view's tag. A null list counts as empty.
 */
package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.orders.bean.AttributeList;

import java.util.List;

/**
 * 工具适配器
 * 
 */
public final class AttributeListAdapter extends BaseAdapter {

	/** 环境 */
	Context context;
	
	/** 设备列表 */
	List<AttributeList> attributes;
	
	/** 是否已扩展 */
	public boolean expanded;

	static {
		fixHelper.fixfunc(new int[]{21080, 21081, 21082, 21083, 21084});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/** 构造函数 */
	public AttributeListAdapter(final Context context,
			final List<AttributeList> attributes) {
		this.context = context;
		this.attributes = attributes;
	}

	/** 获取长度 */
	@Override
	public final int getCount() {
		// A null list gives zero rows, so the list view never asks getView or getItem for a
		// position in it.
		return attributes == null ? 0 : attributes.size();
	}
	
	/** 获取对象 */
	@Override
	public final Object getItem(final int position) {
		return attributes.get(position);
	}
	
	/** 获取ID */
	@Override
	public final long getItemId(final int position) {
		return position;
	}
	
	/** 获取视图 */
	@Override
	public final View getView(final int position, View convertView, final ViewGroup parent) {
		// A recycled view already carries its holder in the tag. A new one is inflated into parent
		// without attaching, as list views require, and gets a fresh holder.
		View view = convertView;
		AttributeViewHolder holder;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_order_key_value, parent, false);
			holder = new AttributeViewHolder();
			holder.titleText = (TextView) view.findViewById(R.id.order_key_name);
			holder.valueText = (TextView) view.findViewById(R.id.order_key_value);
			view.setTag(holder);
		} else {
			holder = (AttributeViewHolder) view.getTag();
		}
		holder.titleText.setText(attributes.get(position).getPayName());
		// The amount is joined as text after the yuan sign, so 12.5 shows "￥12.5".
		holder.valueText.setText("￥" + attributes.get(position).getPayMoney());
		return view;
	}
	
	/** 设备Item */
	private static final class AttributeViewHolder {

		/** 设备名称 */
		TextView titleText;
		/** 设备描述 */
		TextView valueText;

		static {
			fixHelper.fixfunc(new int[]{13713, 13714});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
