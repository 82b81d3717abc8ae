/*
 * Shows the signed-in user's orders filtered by a server-supplied status class, with pull-down
 * refresh and pull-up paging. onCreate builds five local status labels, creates the two request
 * helpers on uiHandler, wires the title, overlay, list and refresh views, and then requests the
 * status classes. Every order-list request goes through loadOrderList, which hands the page,
 * status id, selected detail and clear flag to OrderListCallback. Header refresh restarts at page
 * 1 and clears the list, while footer refresh advances pageNo and checks it against totalPages.
 * The static helpers let the separate listener and callback classes act on this activity's
 * package-private state.
 */
package com.melritix.ct_trip.orders;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.orders.adapter.OrderListAdapter;
import com.melritix.ct_trip.orders.adapter.OrderStatusAdapter;
import com.melritix.ct_trip.orders.adapter.OrderStatusItem;
import com.melritix.ct_trip.orders.bean.CityRefreshBean;
import com.melritix.ct_trip.orders.bean.OrderDetailBean;
import com.melritix.ct_trip.orders.bean.OrderListBean;
import com.melritix.ct_trip.orders.bean.OrderStatusBean;
import com.melritix.ct_trip.orders.bean.OrderStatusClasses;
import com.melritix.ct_trip.orders.data.OrderDataManager;
import com.melritix.ct_trip.tk.bean.BookFormulatReserveBean;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.PreSaleBean;
import com.melritix.ct_trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.ct_trip.tk.bean.line.LineItemBean;
import com.melritix.ct_trip.tk.utils.CityOrderHelper;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.view.PullToRefreshView;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单页面activity，可按订单状态展示订单.
 */
@SuppressLint("HandlerLeak")
public class MyOrderV2Activity extends TTSActivity implements CompoundButton.OnCheckedChangeListener,
        PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {

    public static String lineItemKey = "lineitem";

    // 当前页码
    public int pageNo = 1;

    public int loadState = 0;

    // 列表数据适配器
    public OrderListAdapter ordersAdapter;
    // 展开列表的适配器
    public OrderStatusAdapter statusAdapter;
    // 获取到的订单信息表
    public List<OrderListBean.OrderList> orders;

    private LinearLayout titleLayout;

    // 标题文字
    protected TextView titleText;

    // 标题指示checkbox
    protected CheckBox titleCheckBox;

    // 下拉刷新控件
    protected PullToRefreshView pullToRefreshView;
    // 遮罩层
    protected LinearLayout supernatantLayout;

    // 订单列表
    protected ListView ordersListView;

    // 不同状态订单列表
    protected ListView diffStatusListView;

    // OrderStatusItem类型的文字列表
    public List<OrderStatusItem> statusList;

    /**
     * Created by a field initializer, so it exists before onCreate passes it to OrderDataManager
     * and CityOrderHelper. Their results then arrive through UiHandlerCallback, which holds this
     * activity.
     */
    private Handler uiHandler = new UiHandlerCallback(this);

    Handler networkHandler = new NetworkHandlerCallback(this);

    // 列表Item点击事件
    AdapterView.OnItemClickListener itemClickListener = new ListItemClickListener(this);
    public List<OrderListBean.OrderList> pendingOrders;
    public List<OrderListBean.OrderList> loadedOrders;

    /**
     * Stays null until the status-class response fills it. Most readers guard against null or an
     * empty detail list, but selectStatus does not.
     */
    OrderStatusClasses orderStatusClasses;

    /**
     * Records which gesture started the current request: onFooterRefresh clears it, and
     * onHeaderRefresh and markHeaderRefresh set it.
     */
    boolean isHeaderRefresh = true;

    /**
     * 之前选择的tab索引
     */
    public int selectedIndex = 0;

    OrderStatusBean orderStatus;

    // 标题点击事件
    private View.OnClickListener titleClickListener = new TitleClickListener(this);

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    /**
     * 选中指定索引的订单状态，并刷新状态列表
     */
    static void selectStatus(MyOrderV2Activity activity, int index) {
        // Unchecks every detail before checking one, so exactly one stays checked.
        // orderStatusClasses must be non-null, and index must fall inside getDetail(), or this
        // throws.
        for (OrderStatusClasses.OrderStatusClassedDetail detail : activity.orderStatusClasses.getDetail()) {
            detail.setChecked(false);
        }
        activity.orderStatusClasses.getDetail().get(index).setChecked(true);
        // The adapter may not exist yet when this is called, so the redraw is skipped until it
        // does.
        if (activity.statusAdapter != null) {
            activity.statusAdapter.notifyDataSetInvalidated();
        }
    }

    /**
     * Same as loadOrderList but always shows the loading dialog. Being static, it can be called
     * from the helper classes.
     */
    static void loadOrderListWithLoading(MyOrderV2Activity activity, String page, boolean isClearList,
                                         String orderStatusId,
                                         OrderStatusClasses.OrderStatusClassedDetail[] details) {
        activity.loadOrderList(page, isClearList, orderStatusId, true, details);
    }

    static void checkOrderStatus(MyOrderV2Activity activity, String orderId) {
        // The passed false is the executor's third argument. CheckOrderStatusCallback receives the
        // result together with orderId.
        CttripNetExcutor.executor(activity, "checkOrderStatus", false, new CheckOrderStatusCallback(activity, orderId));
    }

    static boolean markHeaderRefresh(MyOrderV2Activity activity) {
        // Returns a constant true so the call can sit inside a boolean expression.
        activity.isHeaderRefresh = true;
        return true;
    }

    public OrderDetailBean orderDetail;
    public OrderDataManager orderRequester;

    CityBean cityBean;

    LineItemBean lineItem;

    /** 留座信息 */
    protected BookFormulatReserveBean bookFormulatReserve;
    
    boolean isRefreshing = false;
    
    CityRefreshBean cityRefreshBean;
    PreSaleBean preSale;
    FilterOneSchBean filterSchedule;
    CityBean city;
    public CityOrderHelper requestHelper;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<OrderStatusItem> list = new ArrayList<OrderStatusItem>();
        // The loop below reads exactly five entries, so this array must keep at least five labels.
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
        // Both helpers post to uiHandler and are ready before the layout is set.
        orderRequester = new OrderDataManager(uiHandler);
        requestHelper = new CityOrderHelper(uiHandler);
        setContentView(R.layout.activity_my_order_v2);
        setErrorDisplayText("\u62b1\u6b49\uff0c\u6c92\u6709\u627e\u5230\u76f8\u5173\u8ba2\u5355\u4fe1\u606f");
        titleLayout = (LinearLayout) findViewById(R.id.layout_title);
        titleText = (TextView) findViewById(R.id.tv_title);
        titleCheckBox = (CheckBox) findViewById(R.id.cb_title);
        titleLayout.setOnClickListener(titleClickListener);
        supernatantLayout = (LinearLayout) findViewById(R.id.layout_supernatant);
        // On Android, setting even a null click listener makes the view clickable, so the overlay
        // swallows taps instead of passing them to views beneath it.
        supernatantLayout.setOnClickListener(null);
        // 订单列表
        ordersListView = (ListView) findViewById(R.id.lv_orders);
        // Taps on order rows go to ItemClickCallback.
        ordersListView.setOnItemClickListener(new ItemClickCallback(this));
        ordersListView.setDividerHeight(0);
        diffStatusListView = (ListView) findViewById(R.id.lv_diff_status_order);
        // 设置下拉刷新
        pullToRefreshView = (PullToRefreshView) findViewById(R.id.lvview_orders);
        pullToRefreshView.setOnHeaderRefreshListener(this);
        pullToRefreshView.setOnFooterRefreshListener(this);
        // 获取订单分类列表
        loadOrderStatusClasses();
    }

    /**
     * 获取需要刷新的订单列表
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when a user is signed in and the global refresh flag is set. The flag is
        // cleared first, so a second resume without a new request does not reload again.
        if (Constant.isUserIdExist() && Constant.ORDERREFRESH) {
            Constant.ORDERREFRESH = false;
            showLoadingDialog();
            // Status classes may not have arrived yet. In that case the fallback requests page 1
            // with no status id and an empty details array.
            if (orderStatusClasses != null && orderStatusClasses.getDetail().size() > 0) {
                OrderStatusClasses.OrderStatusClassedDetail orderStatusClassedDetail = orderStatusClasses.getDetail().get(selectedIndex);
                loadOrderList("1", true,
                        orderStatusClasses.getDetail().get(selectedIndex).getOrderStatusId(), true, orderStatusClassedDetail);
            } else {
                loadOrderList("1", true, null, true);
            }
        }
    }

    /**
     * 获取订单显示分类.
     */
    final void loadOrderStatusClasses() {
        // OrderStatusClassesCallback handles the response for the "orderStatusClasses" request.
        CttripNetExcutor.executor(this, "orderStatusClasses", new OrderStatusClassesCallback(
                this));
    }

    /**
     * 列表数据获取
     *
     * @param page
     *            请求的页码
     * @param isClearList
     *            是否清空已有列表
     * @param orderStatusId
     *            订单状态id
     * @param isShowLoading
     *            是否为显示加载框的请求
     * @param details
     *            当前选中的订单状态
     */
    private void loadOrderList(String page, boolean isClearList, String orderStatusId, boolean isShowLoading,
                               OrderStatusClasses.OrderStatusClassedDetail... details) {
        // The method adds no logic of its own. Page is passed as a string, such as "1", and the
        // callback gets every argument to decide how to merge and display the result.
        CttripNetExcutor.executor(this, "orderList", new OrderListCallback(this, isShowLoading, page,
                orderStatusId, details, isClearList));
    }

    /**
     * 弹出取消订单的dialog
     */
    public final void showCancelledOrderDialog() {
        // Passes an empty second label and a null second listener. CancelDialogCallback handles
        // the single confirm action.
        showChooseDoubleDialog(1, "\u8be5\u8ba2\u5355\u5df2\u53d6\u6d88\uff0c\u8bf7\u91cd\u65b0\u4e0b\u5355", "\u77e5\u9053\u4e86", new CancelDialogCallback(this), "", null, false);
    }

    /**
     * 上拉加载更多<br/>
     *
     * @param view
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        isHeaderRefresh = false;
        pageNo++;
        // totalPages must hold a decimal integer, or parseInt throws NumberFormatException.
        // Example: with totalPages "3" and pageNo at 3, pageNo becomes 4, 4 > 3, so a tip shows
        // and the footer spinner stops. With the default "0", the first pull already exceeds it.
        int totalPage = Integer.parseInt(totalPages);
        if (pageNo > totalPage) {
            tip(R.string.hint_no_content);
            pullToRefreshView.onFooterRefreshComplete();
            return;
        }
        // Keeps the current rows (isClearList false), shows no loading dialog and passes no
        // details. It uses the selected status id when classes are loaded and null otherwise.
        loadOrderList(pageNo + "", false,
                orderStatusClasses != null && orderStatusClasses.getDetail().size() > 0
                        ? orderStatusClasses.getDetail().get(selectedIndex).getOrderStatusId() : null, false);
    }

    /**
     * String page count read by onFooterRefresh, starting at "0".
     */
    String totalPages = "0";

    /**
     * 下拉刷新<br/>
     *
     * @param view
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        isHeaderRefresh = true;
        // Resets paging so the following footer pull asks for page 2.
        pageNo = 1;
        if (orderStatusClasses != null && orderStatusClasses.getDetail().size() > 0) {
            OrderStatusClasses.OrderStatusClassedDetail orderStatusClassedDetail = orderStatusClasses.getDetail().get(selectedIndex);
            loadOrderList("1", true,
                    orderStatusClasses.getDetail().get(selectedIndex).getOrderStatusId(), false, orderStatusClassedDetail);
        } else {
            loadOrderList("1", true, null, false);
        }
    }
}
