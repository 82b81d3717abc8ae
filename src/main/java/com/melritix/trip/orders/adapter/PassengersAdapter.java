package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.PassengersListBean;
import com.melritix.trip.widget.ListViewInScroll;

import java.util.List;

/**
 * 乘客列表适配器
 * 
 */
public final class PassengersAdapter extends BaseAdapter {
	
	/** 界面渲染 */
	private LayoutInflater inflater;
			
	/** 乘客列表 */
	public List<PassengersListBean> passengers;
	/** 乘客类型 */
	public String passengerType;
		
	/** 环境 */
	public Context context;

	static {
		fixHelper.fixfunc(new int[]{21317, 21318, 21319, 21320, 21321});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/** 构造函数 */
	public PassengersAdapter(final Context context) {
		this.context = context;
		// The inflater is taken from context once. LayoutInflater.from fails on a null context, so
		// context must be non-null here.
		this.inflater = LayoutInflater.from(context);
	}
	
	/** 获取列数 */
	@Override
	public final native int getCount();
	/** 获取项目 */
	@Override
	public final native Object getItem(final int position);
	
	/** 获取项目ID */
	@Override
	public final native long getItemId(final int position);
	@SuppressLint("InflateParams")
	@Override
	public final native View getView(final int position, final View convertView, final ViewGroup parent);
	
	/**
	 * A static nested holder keeps no reference to the adapter. passengers and passengerType stay
	 * null until assigned.
	 */
	private static final class PassengersViewHolder {
		/** 乘客姓名 */
		public TextView nameText,
		/** 标题类型 */
		typeText,
		/** 证件号 */
		idText,
		/** 价格 */
		priceText,
		/** 年龄 */
		ageText;
		/** 车票列表 */
		public ListViewInScroll ticketList;
		/** 标题 */
		public RelativeLayout headerLayout;

		static {
			fixHelper.fixfunc(new int[]{23468, 23469});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
