/*
 * Binds a list of charter order entries to item_chart_bus_order rows, reusing row views through a
 * ViewHolder kept in the view's tag. Each bind sets the order's name, route, start date, seats,
 * amount and status text. The pay button shows only when OrderStatusMapper maps the status to
 * WAIT_PAY, and the call button only when a driver is set. Fresh listeners for the detail, call
 * and pay buttons post messages to the handler given at construction, with what 1, 2 or 3 and the
 * row position in arg1.
 */
package com.melritix.charteredbus.buslist.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.charteredbus.OrderStatusMapper;
import com.melritix.charteredbus.buslist.bean.ChartBusListBean;
import com.melritix.hybird.R;

import java.util.List;

/**
 * List adapter over the given detail entries (charter orders); the row buttons send the row's
 * position to the handler (1 detail, 2 call the driver, 3 pay).
 */
@SuppressLint("InflateParams")
public final class ChartBusListAdapter extends BaseAdapter {

	/**
	 * Held as given, not copied. getCount treats null as empty, but getItem and getView expect a
	 * non-null list.
	 */
	List<ChartBusListBean.DetailEntity> details;
	Context context;
	Handler handler;

	static {
		fixHelper.fixfunc(new int[]{22455, 22456, 22457, 22458, 22459});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public ChartBusListAdapter(Context context, List<ChartBusListBean.DetailEntity> details,
			Handler handler) {
		this.context = context;
		this.details = details;
		this.handler = handler;
	}

	@Override
	public int getCount() {
		return details == null ? 0 : details.size();
	}

	@Override
	public Object getItem(int position) {
		return details.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so an entry's id changes when entries before it change.
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View view = convertView;
		if (view == null) {
			// With a null parent, the layout root's own layout params are ignored; the lint
			// warning for that is suppressed on the class.
			view = LayoutInflater.from(context).inflate(R.layout.item_chart_bus_order, null);
			holder = new ViewHolder();
			holder.container = (LinearLayout) view.findViewById(R.id.chart_order_container);
			holder.frame = (FrameLayout) view.findViewById(R.id.chart_order_frame);
			holder.image = (ImageView) view.findViewById(R.id.chart_order_image);
			holder.title = (TextView) view.findViewById(R.id.chart_order_title);
			holder.subtitle = (TextView) view.findViewById(R.id.chart_order_subtitle);
			holder.price = (TextView) view.findViewById(R.id.chart_order_price);
			// This field holds the chart_order_date view and shows the order's start use date.
			holder.priceCalculate = (TextView) view.findViewById(R.id.chart_order_date);
			holder.seats = (TextView) view.findViewById(R.id.chart_order_seats);
			holder.tag = (TextView) view.findViewById(R.id.chart_order_status);
			holder.detailButton = (Button) view.findViewById(R.id.chart_order_detail);
			holder.callButton = (Button) view.findViewById(R.id.chart_order_call);
			holder.bookButton = (Button) view.findViewById(R.id.chart_order_pay);
			holder.shareButton = (Button) view.findViewById(R.id.chart_order_share);
			holder.adapter = this;
			// The holder stored in the tag lets recycled rows skip the findViewById lookups.
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		ChartBusListBean.DetailEntity order = details.get(position);
		holder.title.setText(order.getCommondityName());
		holder.subtitle.setText(order.getStPlace() + " → " + order.getEnPlace());
		holder.priceCalculate.setText(order.getStartUseDate());
		holder.seats.setText(order.getCommonditySeatNumber());
		holder.price.setText("￥" + order.getArMoney());
		holder.tag.setText(order.getOthOrderStatus());
		// 待支付可去支付，已派车可联系司机
		holder.bookButton.setVisibility(OrderStatusMapper.fromStatus(order.getOthOrderStatus()) == OrderStatusMapper.OrderStatus.WAIT_PAY ? View.VISIBLE : View.GONE);
		// The call button depends only on a non-empty driver field, whatever the order status.
		holder.callButton.setVisibility(TextUtils.isEmpty(order.getDistDriver()) ? View.GONE : View.VISIBLE);
		holder.shareButton.setVisibility(View.GONE);
		// New listeners on every bind mean a recycled row's buttons carry its current position,
		// not the one it was first built for.
		holder.detailButton.setOnClickListener(new ChartBusListAdapter$1(this, position));
		holder.callButton.setOnClickListener(new ChartBusListAdapter$2(this, position));
		holder.bookButton.setOnClickListener(new ChartBusListAdapter$3(this, position));
		return view;
	}

	// Not private: the adapter makes it without javac's synthetic accessor class (ChartBusListAdapter$4).
	final static class ViewHolder {
		LinearLayout container;
		FrameLayout frame;
		ImageView image;
		TextView title;
		TextView subtitle;
		TextView price;
		TextView priceCalculate;
		TextView seats;
		TextView tag;
		Button detailButton;
		Button callButton;
		Button bookButton;
		Button shareButton;
		ChartBusListAdapter adapter;

		static {
			fixHelper.fixfunc(new int[]{20107, 20108});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
