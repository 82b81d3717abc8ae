/*
 * Adapter that shows each passenger of an order. A row has the name, type, card code and ticket
 * amount, a line for children travelling along that appears only when there are any, and a nested
 * list of the passenger's premiums. passengers is a public field set from outside, and a null list
 * shows no rows. Row views are recycled through a holder in the tag.
 */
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
import com.melritix.hybird.R;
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
		// The inflater is taken once from the constructor's context and reused by getView for
		// every new row.
		this.inflater = LayoutInflater.from(context);
	}
	
	/** 获取列数 */
	@Override
	public final int getCount() {
		return passengers == null ? 0 : passengers.size();
	}
	/** 获取项目 */
	@Override
	public final Object getItem(final int position) {
		return passengers.get(position);
	}
	
	/** 获取项目ID */
	@Override
	public final long getItemId(final int position) {
		return position;
	}
	/**
	 * getView fills a row from passengers at position. With a null list, getCount is zero, so it
	 * is never called.
	 */
	@SuppressLint("InflateParams")
	@Override
	public final View getView(final int position, final View convertView, final ViewGroup parent) {
		View view = convertView;
		PassengersViewHolder holder;
		if (view == null) {
			// Inflated without attaching to parent, as list views require.
			view = inflater.inflate(R.layout.item_order_passenger, parent, false);
			holder = new PassengersViewHolder();
			holder.headerLayout = (RelativeLayout) view.findViewById(R.id.order_passenger_header);
			holder.nameText = (TextView) view.findViewById(R.id.order_passenger_name);
			holder.typeText = (TextView) view.findViewById(R.id.order_passenger_type);
			holder.idText = (TextView) view.findViewById(R.id.order_passenger_card);
			holder.priceText = (TextView) view.findViewById(R.id.order_passenger_price);
			holder.ageText = (TextView) view.findViewById(R.id.order_passenger_age);
			holder.ticketList = (ListViewInScroll) view.findViewById(R.id.order_passenger_premiums);
			view.setTag(holder);
		} else {
			holder = (PassengersViewHolder) view.getTag();
		}
		PassengersListBean passenger = passengers.get(position);
		holder.nameText.setText(passenger.getGetUserName());
		holder.typeText.setText(passenger.getShowName());
		holder.idText.setText(passenger.getGetUserCardCode());
		holder.priceText.setText("￥" + passenger.getTicketMoney());
		// 儿童随行
		holder.ageText.setVisibility(passenger.getChildCount() > 0 ? View.VISIBLE : View.GONE);
		// The text is filled even when the line is hidden, so a row shown later already has it.
		// The child count goes into the string resource as its format argument.
		holder.ageText.setText(context.getString(R.string.order_passenger_children, passenger.getChildCount()));
		// A new PremiumListAdapter is made on every bind, so a recycled row's nested list always
		// shows the current passenger's premiums.
		holder.ticketList.setAdapter(new PremiumListAdapter(context, passenger.getPremiumList()));
		return view;
	}
	
	/**
	 * Keeps a row's child views so a recycled row skips findViewById.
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
