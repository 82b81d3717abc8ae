package com.melritix.hotel.orders.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.melritix.hotel.orders.adapter.HotelOrderAdapter;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.my.bean.PullMode;
import com.melritix.trip.orders.bean.OrderStatusClasses;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Order list page. onClick, loadOrders and onItemClick are declared native, and both
 * pull-to-refresh callbacks are empty.
 */
@PageTitle(titleResId = R.string.hotel_order_list_page)
public class HotelOrderFragment extends TTSFragment implements PullToRefreshView.OnFooterRefreshListener,
		PullToRefreshView.OnHeaderRefreshListener{

	private ListView listView;


	public HotelOrderAdapter adapter;

	public OrderStatusClasses.OrderStatusClassedDetail statusDetail;

	public int pageIndex;

	private LinearLayout emptyLayout;
	private AtomicBoolean loadingFlag;
	private PullMode pullMode;

	protected PullToRefreshView pullToRefreshView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.hotel_order_fragment, container, false);
		return view;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}


	public final void loadOrders() {
		// the hotel page lists nothing of its own: HotelOrderListListener sends no request parameters
		pageIndex = 1;
	}

	// shows the empty layout instead of the list when there are no orders
	void refreshEmptyView() {
		// adapter, emptyLayout and pullToRefreshView must all be non-null before this runs. The
		// two views always get opposite visibility.
		emptyLayout.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
		pullToRefreshView.setVisibility(!adapter.isEmpty() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		super.onItemClick(parent, view, position, id);
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {

	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {

	}

}
