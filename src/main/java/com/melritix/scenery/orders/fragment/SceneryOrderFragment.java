/*
 * Shows the signed-in user's scenic-spot orders in a pull-to-refresh list, one page at a time. A
 * header pull or a status change resets to page 1, and a footer pull moves to the next page.
 * doGetOrderList starts the request, and SceneryOrderFragment$1 feeds the result to the adapter,
 * rolls back the page on failure and toggles the empty hint. Two atomic flags keep at most one
 * list request and one release request in flight. Row buttons call doReleaseOrder, whose callback
 * reloads the list, and item clicks open the order detail.
 */
package com.melritix.scenery.orders.fragment;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.common.SceneryConstant;
import com.melritix.scenery.orders.SceneryOrderDetailActivity;
import com.melritix.scenery.orders.adapter.SceneryOrderListAdapter;
import com.melritix.scenery.orders.bean.SceneryOrderListBean;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.my.bean.PullMode;
import com.melritix.trip.orders.bean.OrderStatusClasses;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 景区订单页面
 *
 */
@PageTitle(titleResId = R.string.scenery_order_list_page)
public class SceneryOrderFragment extends TTSFragment implements PullToRefreshView.OnHeaderRefreshListener
        , PullToRefreshView.OnFooterRefreshListener {
    /**
     * Page being requested or last loaded, starting at 1. Footer pulls raise it, and the list
     * callback lowers it again when that page fails or comes back empty.
     */
    public int currentPageNum;
	static{ fixHelper.fixfunc(new int[]{9184,9185,9186,9187,9188,9189,9190,9191,9192,9193,9194});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}
	private static final String NEGATIVE_ONE_GETORDERLIST_STATUS = "-1";

	protected PullToRefreshView pullToRefreshView;

	/**
	 * Which pull started the current load; the list callback reads it to end the matching
	 * indicator.
	 */
	private PullMode pullMode;

	private LinearLayout errorHintLayout;

	public SceneryOrderListAdapter adapter;

	private ListView orderList;

	/**
	 * Status filter sent with each list request; null is sent as "-1".
	 */
	private OrderStatusClasses.OrderStatusClassedDetail orderStatusBean;

	/**
	 * True from the start of a list request until its callback runs.
	 */
	private AtomicBoolean isGetSceneryOrderListRunning;

	/**
	 * True from the start of a release request until its callback runs.
	 */
	private AtomicBoolean isReleaseSceneryOrderRunning;

	public SceneryOrderFragment() {
		isGetSceneryOrderListRunning = new AtomicBoolean(false);
		isReleaseSceneryOrderRunning = new AtomicBoolean(false);
	}

	/**
	 * Gives the listener classes access to the list-running flag. The methods below do the same
	 * for the status filter, list view, pull mode, the empty-hint update and the release flag.
	 */
	static AtomicBoolean access$000(SceneryOrderFragment fragment) {
		return fragment.isGetSceneryOrderListRunning;
	}

	static OrderStatusClasses.OrderStatusClassedDetail access$100(SceneryOrderFragment fragment) {
		return fragment.orderStatusBean;
	}

	static ListView access$200(SceneryOrderFragment fragment) {
		return fragment.orderList;
	}

	static PullMode access$300(SceneryOrderFragment fragment) {
		return fragment.pullMode;
	}

	static void access$400(SceneryOrderFragment fragment) {
		fragment.checkAndDisplayErrorPage();
	}

	static AtomicBoolean access$500(SceneryOrderFragment fragment) {
		return fragment.isReleaseSceneryOrderRunning;
	}

    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_scenery_order, container, false);
		// Must run before doGetOrderList, which uses the adapter and refresh view that initView
		// creates.
		initView(view);
		currentPageNum = 1;
		pullMode = PullMode.HEADER;
		doGetOrderList();
		return view;
	}
	
	private void initView(View view) {
		pullToRefreshView = (PullToRefreshView) view.findViewById(R.id.scenery_order_refresh);
		pullToRefreshView.setOnHeaderRefreshListener(this);
		pullToRefreshView.setOnFooterRefreshListener(this);
		orderList = (ListView) view.findViewById(R.id.scenery_order_list);
		adapter = new SceneryOrderListAdapter(this, ViewEvent.FROM_FRAGMENT);
		orderList.setAdapter(adapter);
		// Item clicks, including taps forwarded from the pay and comment buttons, land in
		// onItemClick below.
		orderList.setOnItemClickListener(this);
		errorHintLayout = (LinearLayout) view.findViewById(R.id.scenery_order_empty);
	}

    
    /**
     * Sets a new status filter and reloads from page 1. The release callback also calls it with
     * the current filter to refresh the list.
     */
    public void setOrderStatusBeanAndRefresh(OrderStatusClasses.OrderStatusClassedDetail orderStatusBean) {
        this.orderStatusBean = orderStatusBean;
        pullMode = PullMode.HEADER;
        currentPageNum = 1;
        doGetOrderList();
    }

    
    public void doGetOrderList() {
        // Signed out, no request is made. The list is emptied, the empty hint is shown, and both
        // indicators are ended, so whichever pull started this call stops spinning.
        if (!UserInfoManger.isLogin()) {
            adapter.updateData(new ArrayList<SceneryOrderListBean.orderData>(), true);
            checkAndDisplayErrorPage();
            pullToRefreshView.onHeaderRefreshComplete();
            pullToRefreshView.onFooterRefreshComplete();
            return;
        }
        // Starts a request only when none is running; a call made meanwhile starts nothing.
        if (isGetSceneryOrderListRunning.compareAndSet(false, true)) {
            CttripNetExcutor.executor(getActivity(), SceneryConstant.GET_ORDER_LIST, new SceneryOrderFragment$1(this));
        }
    }

    
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        pullMode = PullMode.HEADER;
        currentPageNum = 1;
        doGetOrderList();
    }

    
    private void checkAndDisplayErrorPage() {
        // An empty adapter shows the hint and hides the list, and any rows show the list and hide
        // the hint.
        errorHintLayout.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        pullToRefreshView.setVisibility(adapter.getCount() == 0 ? View.GONE : View.VISIBLE);
    }

    
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // While a load runs, the pull is ended at once without raising the page, so the page
        // number cannot run ahead of the rows shown.
        if (isGetSceneryOrderListRunning.get()) {
            pullToRefreshView.onFooterRefreshComplete();
            return;
        }
        pullMode = PullMode.FOOTER;
        // With pages 1 and 2 shown, this pull asks for page 3.
        currentPageNum++;
        doGetOrderList();
    }

    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Reached both by row taps and by the pay and comment buttons through performItemClick.
        // The detail screen gets the order's key as the extra pkTouristOrderId.
        SceneryOrderListBean.orderData order = adapter.getOrderListBean(position);
        Intent intent = new Intent(getActivity(), SceneryOrderDetailActivity.class);
        intent.putExtra("pkTouristOrderId", order.getPkTouristOrderId());
        startActivity(intent);
    }

    
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

	//释放订单的网络请求
    public void doReleaseOrder(String pkTouristOrderId) {
        // Further calls are ignored until the callback clears the flag, so repeated taps on cancel
        // send one request.
        if (isReleaseSceneryOrderRunning.compareAndSet(false, true)) {
            CttripNetExcutor.executor(getActivity(), SceneryConstant.RELEASE_TOURIST_ORDER, new SceneryOrderFragment$2(this, pkTouristOrderId));
        }
    }
	
}
