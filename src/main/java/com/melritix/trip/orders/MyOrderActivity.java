/*
 * Hosts four order pages in a ViewPager, with a row of tab buttons, an indicator and a title
 * drop-down that lists the order status classes for the current page's type. selectTab is the
 * shared way to change pages: if the page differs it moves the pager and lets MyOrderActivity$1
 * sync the tabs and statuses, and otherwise it syncs them directly. Status lists are cached per
 * order type in ordersByStatus and fetched by loadOrdersByType through MyOrderActivity$2, with
 * requestFlag marking a request in flight. onResume picks the page from the stored "order_type"
 * value and reloads every built page when Constant.ORDERREFRESH is set.
 */
package com.melritix.trip.orders;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.charteredbus.buslist.fragment.ChartBusOrderFragment;
import com.melritix.hotel.orders.fragment.HotelOrderFragment;
import com.melritix.hybird.R;
import com.melritix.scenery.orders.fragment.SceneryOrderFragment;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.orders.adapter.OrderFragmentAdapter;
import com.melritix.trip.orders.adapter.OrderStatusAdapter;
import com.melritix.trip.orders.bean.OrderStatusClasses;
import com.melritix.trip.orders.fragment.order.OrderFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.view.IndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.order_page)
public class MyOrderActivity extends TTSActivity {

    /**
     * Title-bar checkbox that shows the status panel when checked and hides it when unchecked;
     * package access lets the page listener uncheck it.
     */
    protected CheckBox selectAllBox;
    protected ListView orderList;
    protected LinearLayout contentLayout;
    /**
     * Shows the name of the chosen status; written by onItemClick and by both callback classes.
     */
    protected TextView titleView;

    private OrderStatusAdapter statusAdapter;

    /**
     * Status classes keyed by order type, "1" to "4"; a missing key means not loaded yet, and
     * onResume clears every key when a refresh is flagged.
     */
    private HashMap<String, List<OrderStatusClasses.OrderStatusClassedDetail>> ordersByStatus;

    private OrderFragment allOrdersFragment;
    private SceneryOrderFragment sceneryFragment;
    private HotelOrderFragment hotelFragment;

    /**
     * Order type per page index rather than display text; the page listener, the status callback,
     * selectTab and onCheckedChanged all index it by page.
     */
    private String[] tabTitles;
    private RadioButton tabAll;
    private RadioButton tabPending;
    private RadioButton tabCompleted;
    private IndicatorView indicator;
    private LinearLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Holds the fragment list; getItem(3) is the only way the charter fragment, which has no field
     * of its own, is reached.
     */
    OrderFragmentAdapter pagerAdapter;
    /**
     * True while a status request is pending; set by loadOrdersByType's compareAndSet and cleared
     * in MyOrderActivity$2.onComplete.
     */
    private AtomicBoolean requestFlag;
    // order type of the latest status request
    private String loadingType;

    static {
        fixHelper.fixfunc(new int[]{1004, 1005, 1006, 1007, 1008, 1009, 1010, 1011});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Gives the status cache to MyOrderActivity$1 and $2, which cast each value back to a status
     * list.
     */
    static HashMap access$3000(MyOrderActivity activity) {
        return activity.ordersByStatus;
    }

    // 移动指示器、记录订单类型并同步选中对应的标签
    static void access$3200(MyOrderActivity activity, int position) {
        // The page is also stored as "order_type" in the application data, which onResume reads
        // back; for example, leaving while on page 2 reopens page 2 on the next resume.
        activity.indicator.moveIndicator(position);
        activity.getCtTripApplication().putData("order_type", Integer.valueOf(position));
        // Only three buttons are synced here; the charter button is checked by MyOrderActivity$1
        // on page 3.
        activity.tabAll.setChecked(position == 0);
        activity.tabPending.setChecked(1 == position);
        activity.tabCompleted.setChecked(2 == position);
    }

    static void access$3300(MyOrderActivity activity, String type) {
        activity.loadOrdersByType(type);
    }

    static String[] access$3400(MyOrderActivity activity) {
        return activity.tabTitles;
    }

    static OrderStatusAdapter access$3500(MyOrderActivity activity) {
        return activity.statusAdapter;
    }

    /**
     * Lets the status callback clear the in-flight flag when its reply arrives.
     */
    static AtomicBoolean access$3600(MyOrderActivity activity) {
        return activity.requestFlag;
    }

    static ViewPager access$3700(MyOrderActivity activity) {
        return activity.viewPager;
    }

    static void access$3800(MyOrderActivity activity) {
        activity.selectTab(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        // Both objects are created before any listener is attached, since the callbacks and
        // loadOrdersByType read them.
        requestFlag = new AtomicBoolean(false);
        ordersByStatus = new HashMap<String, List<OrderStatusClasses.OrderStatusClassedDetail>>();
        // order type of each page, in tab order: bus, scenery, hotel, charter
        tabTitles = new String[]{"1", "2", "3", "4"};
        titleView = (TextView) findViewById(R.id.tv_title);
        selectAllBox = (CheckBox) findViewById(R.id.cb_title);
        // The activity listens for check changes, clicks and item clicks itself; each handler
        // tells the sources apart by view or by id.
        selectAllBox.setOnCheckedChangeListener(this);
        findViewById(R.id.layout_title).setOnClickListener(this);
        contentLayout = (LinearLayout) findViewById(R.id.layout_supernatant);
        contentLayout.setOnClickListener(this);
        orderList = (ListView) findViewById(R.id.lv_diff_status_order);
        statusAdapter = new OrderStatusAdapter(this);
        orderList.setAdapter(statusAdapter);
        orderList.setOnItemClickListener(this);
        tabLayout = (LinearLayout) findViewById(R.id.layout_order_tabs);
        tabAll = (RadioButton) findViewById(R.id.rb_order_bus);
        tabPending = (RadioButton) findViewById(R.id.rb_order_scenery);
        tabCompleted = (RadioButton) findViewById(R.id.rb_order_hotel);
        tabAll.setOnClickListener(this);
        tabPending.setOnClickListener(this);
        tabCompleted.setOnClickListener(this);
        // The charter button has no field; onClick recognizes it by its id.
        findViewById(R.id.rb_order_charter).setOnClickListener(this);
        indicator = (IndicatorView) findViewById(R.id.iv_order_indicator);
        viewPager = (ViewPager) findViewById(R.id.orders_vp);
        allOrdersFragment = new OrderFragment();
        sceneryFragment = new SceneryOrderFragment();
        hotelFragment = new HotelOrderFragment();
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(allOrdersFragment);
        fragments.add(sceneryFragment);
        fragments.add(hotelFragment);
        // The order of this list sets page indices 0 to 3, which tabTitles, the switch in
        // onItemClick and getItem(3) all rely on.
        fragments.add(new ChartBusOrderFragment());
        pagerAdapter = new OrderFragmentAdapter(getSupportFragmentManager(), fragments);
        // An off-screen limit equal to the page count keeps all four pages once they are created,
        // so onResume and onItemClick can reach each fragment's state.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pagerAdapter);
        // The activity passes itself as the UniqueIdProvider, with "ACTIVITY" as the from-page id.
        viewPager.setOnPageChangeListener(new MyOrderActivity$1(this, this, viewPager, "ACTIVITY"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A push, a deep link or the pay result names the list to show.
        Object orderType = getCtTripApplication().getData("order_type");
        // Falls back to the current page when no Integer is stored; a stored 7 or -1 is then reset
        // to 0 by the range check below.
        int position = orderType instanceof Integer ? ((Integer) orderType).intValue() : viewPager.getCurrentItem();
        if (position < 0 || position >= pagerAdapter.getCount()) {
            position = 0;
        }
        // A static flag set elsewhere; clearing it at once means the reload below runs only on the
        // first resume after it was set.
        if (Constant.ORDERREFRESH) {
            // a login, a logout or a new order: lists and status classes load again
            Constant.ORDERREFRESH = false;
            ordersByStatus.clear();
            // A page is reloaded only if its adapter already exists, and its page counter goes
            // back to 1 where the fragment keeps one.
            if (allOrdersFragment.adapter != null) {
                allOrdersFragment.page = 1;
                allOrdersFragment.loadOrders();
            }
            if (sceneryFragment.adapter != null) {
                sceneryFragment.currentPageNum = 1;
                sceneryFragment.doGetOrderList();
            }
            if (hotelFragment.adapter != null) {
                hotelFragment.loadOrders();
            }
            ChartBusOrderFragment charter = (ChartBusOrderFragment) pagerAdapter.getItem(3);
            if (charter.adapter != null) {
                charter.reloadOrders();
            }
        }
        // Runs on every resume, so after a refresh the shown type's status list, now missing from
        // the cleared cache, is requested again.
        selectTab(position);
    }

    // 加载某类订单的状态分类
    private void loadOrdersByType(String type) {
        // Sends when no request is pending, or when one is pending for a different type; a repeat
        // for the same type while pending is dropped. For example, with the flag true and
        // loadingType "1", asking for "3" sends a second request, and whichever reply finishes
        // first clears the flag.
        if (requestFlag.compareAndSet(false, true) || !type.equals(loadingType)) {
            loadingType = type;
            // The reply reaches MyOrderActivity$2 together with the type it was asked for.
            CttripNetExcutor.executor(this, CommonRequestConstants.GETORDERSTATUS, new MyOrderActivity$2(this, type));
        }
    }

    // 选中某类订单
    private void selectTab(int position) {
        // If the pager is already on this page, the work of the page listener is done inline below
        // instead of moving the pager.
        if (viewPager.getCurrentItem() != position) {
            // the page listener does the rest
            viewPager.setCurrentItem(position);
            return;
        }
        access$3200(this, position);
        // A cached list is shown at once; a miss starts a request whose reply fills the list.
        List<OrderStatusClasses.OrderStatusClassedDetail> details = ordersByStatus.get(tabTitles[position]);
        if (details == null) {
            loadOrdersByType(tabTitles[position]);
        } else {
            statusAdapter.setData(details);
        }
    }

    // 选择订单状态
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        OrderStatusClasses.OrderStatusClassedDetail detail = (OrderStatusClasses.OrderStatusClassedDetail) statusAdapter.getItem(position);
        // Marks the chosen row and then closes the panel by unchecking selectAllBox, whose change
        // handler hides contentLayout.
        statusAdapter.setSelectedIndex(position);
        titleView.setText(detail.getOrderStatusName());
        selectAllBox.setChecked(false);
        // The chosen status goes to the page now shown. Pages 0 and 2 store it in statusDetail
        // before reloading, with page 0 also restarting from page 1. Page 1 takes it through its
        // own setter, and the charter page reloads without it.
        switch (viewPager.getCurrentItem()) {
            case 0:
                allOrdersFragment.statusDetail = detail;
                allOrdersFragment.page = 1;
                allOrdersFragment.loadOrders();
                break;
            case 1:
                sceneryFragment.setOrderStatusBeanAndRefresh(detail);
                break;
            case 2:
                hotelFragment.statusDetail = detail;
                hotelFragment.loadOrders();
                break;
            default:
                ((ChartBusOrderFragment) pagerAdapter.getItem(3)).reloadOrders();
                break;
        }
    }

    // 展开或收起状态列表
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        super.onCheckedChanged(buttonView, isChecked);
        // Check changes from other buttons are left to the superclass alone.
        if (buttonView != selectAllBox) {
            return;
        }
        contentLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // Opening the panel while the list is empty requests the statuses of the current page's
        // type.
        if (isChecked && statusAdapter.isEmpty()) {
            loadOrdersByType(tabTitles[viewPager.getCurrentItem()]);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.layout_title) {
            // A tap on the title toggles the checkbox, and onCheckedChanged then shows or hides
            // the panel.
            selectAllBox.toggle();
        } else if (id == R.id.layout_supernatant) {
            // A tap on the panel closes it.
            selectAllBox.setChecked(false);
        } else if (id == R.id.rb_order_bus) {
            // Each tab button maps to a fixed page index, from 0 to 3, through selectTab.
            selectTab(0);
        } else if (id == R.id.rb_order_scenery) {
            selectTab(1);
        } else if (id == R.id.rb_order_hotel) {
            selectTab(2);
        } else if (id == R.id.rb_order_charter) {
            selectTab(3);
        }
    }
}
