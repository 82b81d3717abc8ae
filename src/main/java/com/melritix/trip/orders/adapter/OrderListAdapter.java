/*
 * Adapter for the order list. Each row shows the route, a date and a time split from one start
 * string, the stations, passenger, ticket type, amount, ticket count, order code and status. The
 * pay button appears only when the order allows payment. orders is a public field set from
 * outside, and the adapter is empty while it is null. Row views are recycled through a holder kept
 * in the tag.
 */
package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.orders.bean.OrderListBean;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;

import java.util.List;

/**
 * 订单列表
 * 
 */
@SuppressLint("InflateParams")
public final class OrderListAdapter extends StatisticsListAdapter {
	
	/** 列车订单列表 */
	public List<OrderListBean.OrderList> orders;

	static {
		fixHelper.fixfunc(new int[]{21032, 21033, 21034, 21035, 21036, 21037, 21038});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/** 构造函数 */
	public OrderListAdapter(final Object context, final String ruleKey) {
		// The context arrives as Object and goes only to the base class with the rule key. getView
		// inflates with the parent's context instead.
		super(context, ruleKey);
		
	}
	/** 获取订单列表项 */
	public final OrderListBean.OrderList getOrder(final int position) {
		// position must stay below getCount. A null orders list or an index out of range throws
		// here.
		return orders.get(position);
	}

	/** 获取列表长度 */
	@Override
	public final int getCount() {
		return orders == null ? 0 : orders.size();
	}
	/** 获取对象 */
	@Override
	public final Object getItem(final int position) {
		return getOrder(position);
	}
	
	/** 获取ID */
	@Override
	public final long getItemId(final int position) {
		return position;
	}
	/** 获取对应订单列表项 */
	@SuppressLint("NewApi")
	@Override
	public final View getView(final int position, final View convertView,
			final ViewGroup parent) {
		View view = convertView;
		OrderListViewHolder holder;
		if (view == null) {
			// Inflated without attaching to parent, as list views require. The holder caches every
			// child view once per inflated row.
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list, parent, false);
			holder = new OrderListViewHolder();
			holder.titleText = (TextView) view.findViewById(R.id.tv_order_title);
			holder.dateText = (TextView) view.findViewById(R.id.tv_order_date);
			holder.timeText = (TextView) view.findViewById(R.id.tv_order_time);
			holder.leftText = (TextView) view.findViewById(R.id.tv_order_start_station);
			holder.rightText = (TextView) view.findViewById(R.id.tv_order_end_station);
			holder.personText = (TextView) view.findViewById(R.id.tv_order_person);
			holder.typeText = (TextView) view.findViewById(R.id.tv_order_type);
			holder.priceText = (TextView) view.findViewById(R.id.tv_order_price);
			holder.countText = (TextView) view.findViewById(R.id.tv_order_count);
			holder.numberText = (TextView) view.findViewById(R.id.tv_order_number);
			holder.statusText = (TextView) view.findViewById(R.id.tv_order_status);
			holder.iconView = (ImageView) view.findViewById(R.id.iv_order_icon);
			holder.leftButton = (Button) view.findViewById(R.id.btn_order_left);
			holder.rightButton = (Button) view.findViewById(R.id.btn_order_right);
			holder.moreButton = (Button) view.findViewById(R.id.btn_order_more);
			holder.infoLayout = (LinearLayout) view.findViewById(R.id.layout_order_info);
			holder.detailLayout = (LinearLayout) view.findViewById(R.id.layout_order_detail);
			holder.actionsLayout = (LinearLayout) view.findViewById(R.id.layout_order_actions);
			holder.pictureLayout = (FrameLayout) view.findViewById(R.id.layout_order_picture);
			view.setTag(holder);
		} else {
			holder = (OrderListViewHolder) view.getTag();
		}
		OrderListBean.OrderList order = orders.get(position);
		holder.titleText.setText(order.getStartCity() + " → " + order.getEndCity());
		// A null start time becomes empty text. The date is the part before the first space and
		// the time the part after it, so "day time" gives "day" and "time". With no space, or a
		// space at index 0, the whole string is the date and the time is blank.
		String startDateTime = order.getStartDateTime() == null ? "" : order.getStartDateTime();
		int space = startDateTime.indexOf(' ');
		holder.dateText.setText(space > 0 ? startDateTime.substring(0, space) : startDateTime);
		holder.timeText.setText(space > 0 ? startDateTime.substring(space + 1) : "");
		holder.leftText.setText(order.getStartStation());
		holder.rightText.setText(order.getEndStation());
		holder.personText.setText(order.getAttribute1());
		holder.typeText.setText(order.getBusType());
		holder.priceText.setText("￥" + order.getArMoney());
		holder.countText.setText(order.getApperPassNum() + "张");
		holder.numberText.setText("订单号：" + order.getOrderCode());
		holder.statusText.setText(order.getOthOrderStatus());
		// 待支付的订单可去支付，其余查看订单
		boolean canPay = "Y".equals(order.getCanPayFlag());
		holder.rightButton.setVisibility(canPay ? View.VISIBLE : View.GONE);
		holder.moreButton.setVisibility(View.GONE);
		// Each bind sets new listeners with the current order and position, replacing those of a
		// recycled row, so a click reports the row now shown. Both buttons get the same kind of
		// listener, so each acts as a click on the row itself.
		holder.leftButton.setOnClickListener(new OrderListAdapter$1(this, getOwnUniqueId(), getViewFrom(), order, position, parent));
		holder.rightButton.setOnClickListener(new OrderListAdapter$1(this, getOwnUniqueId(), getViewFrom(), order, position, parent));
		return view;
	}
	
	/** 是否为空 */
	@Override
	public final boolean isEmpty() {
		// Follows getCount, so a null orders list also counts as empty.
		return getCount() == 0;
	}
	
	/** 列车订单ViewHolder */
	private static final class OrderListViewHolder {
		/** 列车标题文字 */
		TextView titleText,
		/** 乘车日期 */
		dateText,
		/** 发车时间 */
		timeText,
		/** 起点 */
		leftText,
		/** 终点 */
		rightText,
		/** 乘车人 */
		personText,
		/** 车票种类 */
		typeText,
		/** 价格 */
		priceText,
		/** 张数 */
		countText,
		/** 单号 */
		numberText,
		/** 状态 */
		statusText;
		/** 图片 */
		ImageView iconView;
		/** 修改订单按钮 */
		Button rightButton,
		/** 查看订单按钮 */
		leftButton,
		/** 详情按钮 */
		moreButton;
		/** 信息容器 */
		LinearLayout infoLayout,
		/** 较详细信息 */
		detailLayout,
		/** 按钮容器 */
		actionsLayout;
		/** 图片 */
		FrameLayout pictureLayout;

		static {
			fixHelper.fixfunc(new int[]{14508, 14509});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}

}
