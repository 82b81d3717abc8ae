package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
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
		// Runs once at class initialization. The SDK_INT check below is never true on a device.
		fixHelper.fixfunc(new int[]{20956, 20957, 20958, 20959, 20960, 20961, 20962, 20963});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
    
   	/** 构造函数 */
	public OrderStatusAdapter(final Context context) {
		// details is not set here and stays null until assigned. It is public, so callers can also
		// replace it directly.
		this.context = context;
	}

	/** 设置选择项目位置 */
	public final native void setSelectedIndex(final int index);
	
	/** 设置数据 */
	public final native void setData(final List<OrderStatusClasses.OrderStatusClassedDetail> data);

	/** 获取列表数据长度 */
	@Override
	public final native int getCount();
	
	/** 获取列表项目对象 */
	@Override
	public final native Object getItem(final int position);
	
	/** 获取列表项目Id */
	@Override
	public final native long getItemId(final int position);
	
	/** 获取列表项目视图 */
	@Override
	public final native View getView(final int position, final View convertView, final ViewGroup parent);
	
	/** 判断是否为空 */
	@Override
	public final native boolean isEmpty();
	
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
