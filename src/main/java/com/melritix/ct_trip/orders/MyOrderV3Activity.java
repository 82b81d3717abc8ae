/*
 * Hosts the order list as the single OrderFragment page of a ViewPager, with a title bar and an
 * overlay status list. onCreate builds five local status labels, wires the title and overlay, and
 * sets up the pager showing page 0. When a user id exists, it requests the status classes with
 * isOncreate true. onResume repeats that request with true on every resume while signed in, so a
 * first launch issues it from both onCreate and onResume. V3StatusClassesCallback receives each
 * response, and reloadOrderStatusClasses sends it again with false.
 */
package com.melritix.ct_trip.orders;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.orders.adapter.OrderFragmentAdapter;
import com.melritix.ct_trip.orders.adapter.OrderStatusAdapter;
import com.melritix.ct_trip.orders.adapter.OrderStatusItem;
import com.melritix.ct_trip.orders.bean.OrderStatusClasses;
import com.melritix.ct_trip.orders.fragment.order.OrderFragment;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单页面activity，可按订单状态展示订单.
 */
@SuppressLint("HandlerLeak")
public class MyOrderV3Activity extends TTSActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	// 展开列表的适配器
	public OrderStatusAdapter statusAdapter;

	// 当前已显示页面
	public int currentPosition = 0;

	// 遮罩层
	protected LinearLayout supernatantLayout;

	// 不同状态订单列表
	protected ListView diffStatusListView;

	// OrderStatusItem类型的文字列表
	public List<OrderStatusItem> statusList;

	// 列表Item点击事件
	AdapterView.OnItemClickListener itemClickListener = new V3ItemClickListener(this);

	/**
	 * Stays null until V3StatusClassesCallback fills it. selectStatus relies on it being set.
	 */
	OrderStatusClasses orderStatusClasses;

	/**
	 * 之前选择的tab索引
	 */
	int selectedIndex = 0;

	private ViewPager ordersPager;
	private OrderFragmentAdapter pagerAdapter;
	private List<Fragment> fragments;

	/**
	 * 选中指定索引的订单状态，并刷新状态列表
	 */
	static void selectStatus(MyOrderV3Activity activity, int index) {
		// Leaves exactly one detail checked. index must be inside getDetail().
		for (OrderStatusClasses.OrderStatusClassedDetail detail : activity.orderStatusClasses.getDetail()) {
			detail.setChecked(false);
		}
		activity.orderStatusClasses.getDetail().get(index).setChecked(true);
		if (activity.statusAdapter != null) {
			activity.statusAdapter.notifyDataSetInvalidated();
		}
	}

	static void reloadOrderStatusClasses(MyOrderV3Activity activity) {
		// The false value lets the callback tell this reload apart from the onCreate and onResume
		// requests.
		activity.loadOrderStatusClasses(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<OrderStatusItem> list = new ArrayList<OrderStatusItem>();
		String[] strings = new String[] { "\u5168\u90e8\u8ba2\u5355", "\u5f85\u652f\u4ed8", "\u8ba2\u5355\u6210\u529f",
				"\u8ba2\u5355\u5904\u7406\u4e2d", "\u9000\u6b3e\u5904\u7406\u4e2d" };
		for (int i = 0; i < 5; i++) {
			OrderStatusItem item = new OrderStatusItem();
			item.index = i;
			item.name = strings[i];
			item.setChecked(false);
			list.add(item);
		}
		statusList = list;
		setContentView(R.layout.activity_my_order_v3);
		setErrorDisplayText("\u62b1\u6b49\uff0c\u6c92\u6709\u627e\u5230\u76f8\u5173\u8ba2\u5355\u4fe1\u606f");
		// titleClickListener is declared further down, but field initializers run during
		// construction, so it is already set here.
		titleLayout = (LinearLayout) findViewById(R.id.layout_title);
		titleText = (TextView) findViewById(R.id.tv_title);
		titleCheckBox = (CheckBox) findViewById(R.id.cb_title);
		titleLayout.setOnClickListener(titleClickListener);
		supernatantLayout = (LinearLayout) findViewById(R.id.layout_supernatant);
		supernatantLayout.setOnClickListener(null);


		diffStatusListView = (ListView) findViewById(R.id.lv_diff_status_order);
		ordersPager = (ViewPager) findViewById(R.id.orders_vp);
		fragments = new ArrayList<>();
		// The fragment is kept in a field so other code can reach the pager's only page directly.
		orderFragment = new OrderFragment();
		fragments.add(orderFragment);

		pagerAdapter = new OrderFragmentAdapter(getSupportFragmentManager(), fragments);
		ordersPager.setAdapter(pagerAdapter);
		// 设置默认显示第一个
		ordersPager.setCurrentItem(0);

		// Status classes are requested only for a signed-in user, so orderStatusClasses stays null
		// otherwise.
		if (Constant.isUserIdExist()) {
			// 获取订单分类列表
			loadOrderStatusClasses(true);
		}
	}

	/**
	 * 获取需要刷新的订单列表
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (Constant.isUserIdExist()) {
			loadOrderStatusClasses(true);
		}
	}

    /**
     * 获取订单显示分类.
     *
     */
    final void loadOrderStatusClasses(boolean isOncreate) {
		    // Passes isOncreate through to V3StatusClassesCallback, which handles the result.
		    CttripNetExcutor.executor(this, "orderStatusClasses", new V3StatusClassesCallback(this, isOncreate));
    }
    

    private LinearLayout titleLayout;
    // 标题文字
    protected TextView titleText;
    // 标题指示checkbox
    protected CheckBox titleCheckBox;
    
    
    private View.OnClickListener titleClickListener = new V3TitleClickListener(this) ;
    
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

	}
    
    OrderFragment orderFragment;
    
    boolean isLoading = false;

	@Override
	public void onClick(View v) {
		// Only reports the click to the tracing agent and does nothing else.
		NBSEventTrace.onClickEvent(v);
	}
}
