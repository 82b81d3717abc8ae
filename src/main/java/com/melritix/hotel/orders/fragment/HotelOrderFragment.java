/*
 * Lists the signed-in member's hotel orders one page at a time. loadOrders and the pull gestures
 * set pageIndex and pullMode, and request sends a hotelOrderList call through CttripNetExcutor
 * with a HotelOrderListListener. That listener reads pageIndex and statusDetail for its parameters
 * and passes the reply back to showOrders. loadingFlag allows only one request in flight;
 * showOrders clears it, closes the matching pull indicator, and replaces or extends
 * adapter.orders. A pull-up raises pageIndex before its request, and pageIndex is lowered again
 * when that page fails or comes back empty.
 */
package com.melritix.hotel.orders.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.melritix.hotel.orders.activity.HotelOrderDetailsActivity;
import com.melritix.hotel.orders.adapter.HotelOrderAdapter;
import com.melritix.hotel.orders.bean.HotelOrderListBean;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.my.bean.PullMode;
import com.melritix.trip.orders.bean.OrderStatusClasses;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Order list page: the member's hotel orders, ten a page (pull down: again, pull up: more); a row
 * opens the order's detail.
 */
@PageTitle(titleResId = R.string.hotel_order_list_page)
public class HotelOrderFragment extends TTSFragment implements PullToRefreshView.OnFooterRefreshListener,
		PullToRefreshView.OnHeaderRefreshListener{

	private ListView listView;


	public HotelOrderAdapter adapter;

	/**
	 * Read by HotelOrderListListener; when it is null, no order status is sent.
	 */
	public OrderStatusClasses.OrderStatusClassedDetail statusDetail;

	/**
	 * One-based; the page number sent with each request.
	 */
	public int pageIndex;

	private LinearLayout emptyLayout;
	/**
	 * True from the moment a request is sent until showOrders receives its reply.
	 */
	private AtomicBoolean loadingFlag;
	/**
	 * Decides which pull indicator showOrders closes.
	 */
	private PullMode pullMode;

	protected PullToRefreshView pullToRefreshView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.hotel_order_fragment, container, false);
		loadingFlag = new AtomicBoolean(false);
		pageIndex = 1;
		pullMode = PullMode.HEADER;
		pullToRefreshView = (PullToRefreshView) view.findViewById(R.id.ptr_hotel_orders);
		pullToRefreshView.setOnHeaderRefreshListener(this);
		pullToRefreshView.setOnFooterRefreshListener(this);
		listView = (ListView) view.findViewById(R.id.lv_hotel_orders);
		adapter = new HotelOrderAdapter(getActivity());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		emptyLayout = (LinearLayout) view.findViewById(R.id.layout_hotel_orders_empty);
		// The first load starts as soon as the view is built.
		loadOrders();
		return view;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}


	/**
	 * The member's hotel orders from the first page (of the status chosen); nobody signed in: none.
	 */
	public final void loadOrders() {
		// Resetting pageIndex to 1 makes showOrders replace the list instead of appending to it.
		pageIndex = 1;
		pullMode = PullMode.HEADER;
		request();
	}

	private void request() {
		// When signed out, the list is cleared and both indicators are closed here, because no
		// reply will come to close them.
		if (!UserInfoManger.isLogin()) {
			adapter.orders = null;
			adapter.notifyDataSetChanged();
			refreshEmptyView();
			pullToRefreshView.onHeaderRefreshComplete();
			pullToRefreshView.onFooterRefreshComplete();
			return;
		}
		// When a request is already in flight, nothing is sent; that request's reply is then
		// handled with pageIndex and pullMode as they stand when it arrives.
		if (loadingFlag.compareAndSet(false, true)) {
			CttripNetExcutor.executor(getActivity(), "hotelOrderList", new HotelOrderListListener(this));
		}
	}

	/**
	 * A page of orders: the first replaces the list, a later one adds to it (none left: a tip).
	 */
	void showOrders(HotelOrderListBean bean, NetUtils.NetRequestStatus status) {
		// Cleared first, so that even the failure return below lets the next pull send a request.
		loadingFlag.set(false);
		if (pullMode == PullMode.FOOTER) {
			pullToRefreshView.onFooterRefreshComplete();
		} else {
			pullToRefreshView.onHeaderRefreshComplete();
		}
		// When the status isn't SUCCESS the bean may be null, so the tip then uses the status
		// note; a result of "0" marks success.
		if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult())) {
			// Undoes a pull-up's increment; pageIndex never drops below 1.
			if (pageIndex > 1) {
				pageIndex--;
			}
			tip(bean == null ? status.getNote() : bean.getResultNote());
			refreshEmptyView();
			return;
		}
		// A reply without a detail or an orders list counts as an empty page.
		List<HotelOrderListBean.Orders> orders = bean.getDetail() == null || bean.getDetail().getOrders() == null
				? new ArrayList<HotelOrderListBean.Orders>() : bean.getDetail().getOrders();
		// Copied into a new list, so later appends don't change the bean's list.
		if (pageIndex == 1 || adapter.orders == null) {
			adapter.orders = new ArrayList<HotelOrderListBean.Orders>(orders);
		} else if (orders.isEmpty()) {
			// For example, on page 2 a pull-up asks for page 3; an empty reply sets pageIndex back
			// to 2, so the next pull-up asks for page 3 again.
			pageIndex--;
			tip(getString(R.string.hotel_list_no_more));
		} else {
			adapter.orders.addAll(orders);
		}
		adapter.notifyDataSetChanged();
		refreshEmptyView();
	}

	// shows the empty layout instead of the list when there are no orders
	void refreshEmptyView() {
		// Exactly one of the empty layout and the pull view is visible at a time.
		emptyLayout.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
		pullToRefreshView.setVisibility(!adapter.isEmpty() ? View.VISIBLE : View.GONE);
	}

	/** An order: its detail. */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		super.onItemClick(parent, view, position, id);
		// Rows are HotelOrderListBean.Orders; the detail activity receives the order code under
		// the key hotelOrderCode.
		HotelOrderListBean.Orders order = (HotelOrderListBean.Orders) adapter.getItem(position);
		Intent intent = new Intent(getActivity(), HotelOrderDetailsActivity.class);
		intent.putExtra("hotelOrderCode", order.getOrderCode());
		startActivity(intent);
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// While a request is running, the pull-up indicator is closed at once and pageIndex is
		// left unchanged.
		if (loadingFlag.get()) {
			pullToRefreshView.onFooterRefreshComplete();
			return;
		}
		pullMode = PullMode.FOOTER;
		pageIndex++;
		request();
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		loadOrders();
	}

}
