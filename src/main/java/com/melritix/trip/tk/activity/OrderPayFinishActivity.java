/*
 * Shows the outcome of a just-paid bus order and offers the next actions. onCreate reads the order
 * id and optional city, schedule and line extras, builds two data helpers that report to
 * messageHandler, shows a loading dialog and starts the detail load. The result methods
 * (showOrderResult for single orders, showRoundTripResult for two-leg orders, showPromotions for
 * the offer list) fill the fragment slots layout1 to layout4 and give the ButtonsFragment a tag.
 * onButtonClick uses that tag to pick what each button does. An order id that contains a comma is
 * handled as several orders, and the round-trip methods read legs 0 and 1 from the shared
 * orderDetail field, so that field must hold the loaded detail before they run.
 */
package com.melritix.trip.tk.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.hybird.R;
import com.melritix.trip.HomeActivity;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.common.fragment.ButtonsFragment;
import com.melritix.trip.common.fragment.ErrorViewListener;
import com.melritix.trip.my.bonusaccount.MyAccountInfoActivity;
import com.melritix.trip.orders.MyOrderDetailActivity;
import com.melritix.trip.orders.OrderStatusMapper;
import com.melritix.trip.orders.action.RemainingAmountCalculator;
import com.melritix.trip.orders.bean.NewOrderDetailBean;
import com.melritix.trip.orders.bean.NewOrderDetailBean.DetailEntity;
import com.melritix.trip.orders.bean.NewOrderDetailBean.DetailEntity.OrderKeyMapEntity;
import com.melritix.trip.orders.bean.PromotionOrderFinishIconBean;
import com.melritix.trip.orders.manager.OrderDataManager;
import com.melritix.trip.push.bean.PushMsg;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.tk.adapter.PromotionOrderAdapter;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.OrderLineDetailBean.LineType;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.tk.bean.fillin.PromotionOrderFillinBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.bean.pay.OrderPayFinishTripLineBean;
import com.melritix.trip.tk.bean.pay.OrderPayFinishTripLineBean.OrderPayFinishOrderStatus;
import com.melritix.trip.tk.fragment.orderpayfinish.OrderPayFinishDetailFragment;
import com.melritix.trip.tk.fragment.orderpayfinish.OrderPayFinishFailReasonFragment;
import com.melritix.trip.tk.fragment.orderpayfinish.OrderPayFinishSingleFragment;
import com.melritix.trip.tk.fragment.orderpayfinish.OrderStatusFragment;
import com.melritix.trip.tk.fragment.orderpayfinish.PlaceFragment;
import com.melritix.trip.tk.fragment.orderpayfinish.ReminderFragment;
import com.melritix.trip.tk.utils.CityOrderHelper;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.PreferencesUtil;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.widget.ListViewInScroll;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives button clicks from the ButtonsFragment placed in layout4 and clicks on the error view;
 * both listener methods are implemented below.
 */
public class OrderPayFinishActivity extends TTSActivity implements
        ButtonsFragment.ButtonClickListener, ErrorViewListener {

    /**
     * Created anew by each result branch; the tag it is added with decides which branch of
     * onButtonClick handles its buttons.
     */
    ButtonsFragment buttonsFragment;

    /**
     * Both helpers are built with messageHandler, so their replies come back through that handler
     * and not as return values.
     */
    OrderDataManager orderQuery;
    /**
     * Loaded order detail shared by the result methods; index 0 of getDetail() is read as the
     * single or inbound leg and index 1 as the outbound leg.
     */
    NewOrderDetailBean orderDetail;
    CityOrderHelper orderHelper;

    /**
     * Filled from the intent, then overwritten by fillCitiesFromInbound and
     * fillCitiesFromOutbound; these supply the round-trip city names and the city id passed to
     * queryCity on rebuy.
     */
    CityBean startCity;
    CityBean endCity;
    FilterOneSchBean filterOneSch;
    FilterOneSchBean filterOneSchReturn;

    /**
     * One id, or several joined by commas; code below calls contains(",") and split(",") on it, so
     * it has to be non-null.
     */
    String mOrderId;
    /**
     * Starts as "single" and is switched to "multireturn" or "multi" by the rebuy buttons before
     * the city query is sent.
     */
    String tripMode = "single";

    private OrderStatusFragment orderStatusFragment;
    private LinearLayout orderStatusLayout;
    private TextView orderStatusText;
    ReminderFragment reminderFragment;
    OrderPayFinishFailReasonFragment failReasonFragment;

    ListViewInScroll promotionList;
    FrameLayout mLoadingLayout;
    LinearLayout mTelLayout;

    /**
     * mRebuying is true when a failure or round-trip button starts a rebuy and false for the plain
     * "buy again" on a single success.
     */
    Boolean mRebuying = false;
    Boolean pendingRefresh = false;
    /**
     * Stays null until onPause moves a pending refresh into it.
     */
    Boolean refreshOnResume;

    TextView clockPromotionText;
    final Runnable pollRunnable = new OrderPayFinishActivity$1(this);

    private LineItemBean lineItemBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderpayfinish);
        mOrderId = getIntent().getStringExtra("orderid");
        // getSerializableExtra gives null for a missing key, and a wrong type throws
        // ClassCastException, which is swallowed; the casts run in order, so a throw leaves every
        // later field unassigned.
        try {
            startCity = (CityBean) getIntent().getSerializableExtra("startcity");
            endCity = (CityBean) getIntent().getSerializableExtra("endcity");
            lineItemBean = (LineItemBean) getIntent().getSerializableExtra("lineitembean");
            filterOneSch = (FilterOneSchBean) getIntent().getSerializableExtra("filteroneschbean");
            filterOneSchReturn = (FilterOneSchBean) getIntent().getSerializableExtra("filteroneschbean2");
        } catch (Exception e) {
        }

        // messageHandler is a field initializer, so it already exists when onCreate passes it here
        // even though it is declared at the end of the class.
        orderQuery = new OrderDataManager(messageHandler);
        orderHelper = new CityOrderHelper(messageHandler);

        setTitleBarText("支付完成");

        clockPromotionText = (TextView) findViewById(R.id.clockPromotionTV);
        mLoadingLayout = (FrameLayout) findViewById(R.id.layout_finish_loading);
        mTelLayout = (LinearLayout) findViewById(R.id.layout_tel);
        orderStatusLayout = (LinearLayout) findViewById(R.id.linear_order_status);
        orderStatusText = (TextView) findViewById(R.id.tv_order_status);

        promotionList = (ListViewInScroll) findViewById(R.id.lv_promotions);

        // The dialog stays up until showOrderResult or showRoundTripResult cancels it.
        showLoadingDialog(true);

        loadOrderDetail();
    }

    /**
     * 获取订单信息详情
     */
    final void loadOrderDetail() {
        // Only starts the loader and returns at once; the screen is filled later when the result
        // methods are called.
        new OrderPayFinishActivity$6(this).start();
    }

    /**
     * The banner shows only when the status has non-empty text and a colour id of zero or more;
     * STATUS_ALL_FAILED carries -1 and null, so it hides the banner, while STATUS_ALL_SUCCESS
     * shows green with its text.
     */
    final void showStatusBanner(OrderPayFinishStatus status) {
        final String statusText = status.statusText;
        final int colorRes = status.colorRes;
        if (!TextUtils.isEmpty(statusText) && colorRes >= 0) {
            orderStatusLayout.setVisibility(View.VISIBLE);
            orderStatusLayout.setBackgroundResource(colorRes);
            orderStatusText.setText(statusText);
        } else {
            orderStatusLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 根据订单状态的返回值展示订单结果
     *
     * @param orderDetail
     * @param finishState
     */
    private void showOrderResult(DetailEntity orderDetail, int finishState) {
        // Each case below commits this transaction itself; the default case commits nothing,
        // leaves the slots as they are, and only the loading dialog is closed.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 501, 502 and 503 are the codes getFinishState returns for success, failure and
        // processing; 504 and 505 get their own layouts when callers pass them.
        switch (finishState) {
            case 501:
                showRatingDialog();
                showStatusBanner(OrderPayFinishStatus.STATUS_ALL_SUCCESS);

                // 成功提示
                reminderFragment = new ReminderFragment();
                Bundle reminderData = new Bundle();
                reminderData.putSerializable("orderdetail", orderDetail);
                reminderFragment.setArguments(reminderData);

                PlaceFragment placeFragment = new PlaceFragment();
                Bundle placeData = new Bundle();
                placeData.putSerializable("orderdetail", orderDetail);
                placeFragment.setArguments(placeData);

                // An order whose model id is "3" gets the order-status fragment in layout1 and the
                // reminder in layout2 with the substitute tags; any other model gets the trip card
                // built below.
                if (orderDetail != null && orderDetail.getOrderVoMap().getOrderModelId().equalsIgnoreCase("3")) {
                    orderStatusFragment = new OrderStatusFragment();
                    reminderData = new Bundle();
                    reminderData.putSerializable("orderdetail", orderDetail);
                    orderStatusFragment.setArguments(reminderData);

                    transaction.replace(R.id.layout1, orderStatusFragment, "tag_substitute_success");
                    transaction.replace(R.id.layout2, reminderFragment, "tag_substitute_success");

                } else {
                    final OrderPayFinishSingleFragment orderPayFinishFragment = new OrderPayFinishSingleFragment();
                    final OrderPayFinishTripLineBean tripBean = new OrderPayFinishTripLineBean();
                    tripBean.setOrderStatus(OrderPayFinishOrderStatus.STATUS_SUCCESS);
                    tripBean.setTripType(LineType.LINE_TYPE_SINGLE);

                    // Reads the first entry of the orderDetail field, not the entity parameter, so
                    // the detail list must be non-empty here.
                    final DetailEntity singleDetail = this.orderDetail.getDetail().get(0);
                    tripBean.setStartCityName(singleDetail.getRequestDetail().getStartCity());
                    // Falls back to the real city name when the request has no end city, so the
                    // card always gets some destination text.
                    tripBean.setEndCityName(!TextUtils.isEmpty(singleDetail.getRequestDetail().getEndCity()) ? singleDetail.getRequestDetail().getEndCity() : singleDetail.getRequestDetail().getRealCityName());
                    final OrderKeyMapEntity orderKeyMap = singleDetail.getOrderKeyMap();
                    // The second list is copied only when present, so a null never overwrites what
                    // the bean holds by default.
                    if (orderKeyMap.getTypeTwoList() != null)
                        tripBean.setTypeTwoLists(orderKeyMap.getTypeTwoList());
                    tripBean.setTypeOneLists(orderKeyMap.getTypeOneList());
                    tripBean.setPickUpTime(orderKeyMap.getTicketTime());
                    tripBean.setPickUpPlace(orderKeyMap.getTicketAddress());
                    tripBean.setDrvPlace(orderKeyMap.getUpPlaceAddress());
                    tripBean.setDrvDate(singleDetail.getRequestDetail().getStartDate());
                    tripBean.setDrvTime(singleDetail.getRequestDetail().getStartTime());

                    Bundle data = new Bundle();
                    data.putSerializable("orderPayFinishBean", tripBean);
                    orderPayFinishFragment.setArguments(data);
                    transaction.replace(R.id.layout1, orderPayFinishFragment);
                    transaction.replace(R.id.layout2, reminderFragment, "tag_success");
                }

                // Both branches end with the place fragment in layout3 and buttons tagged
                // "tag_success", so the button actions are the same for either model.
                transaction.replace(R.id.layout3, placeFragment);
                buttonsFragment = new ButtonsFragment();
                transaction.replace(R.id.layout4, buttonsFragment, "tag_success");

                // The success paths commit with commitAllowingStateLoss, so the result shows even
                // if state was already saved. The other cases commit the same way.
                transaction.commitAllowingStateLoss();
                // Hides the phone row, which only the failure and waiting layouts keep, then asks
                // for a fresh copy of the order.
                mTelLayout.setVisibility(View.GONE);
                orderQuery.refreshOrder(mOrderId);

                break;
            // Processing: only layout1 and layout4 are replaced, and the buttons get "tag_wait",
            // which handles only the view-order button.
            case 503:
                orderStatusFragment = new OrderStatusFragment();
                reminderData = new Bundle();
                reminderData.putSerializable("orderdetail", orderDetail);
                orderStatusFragment.setArguments(reminderData);

                transaction.replace(R.id.layout1, orderStatusFragment, "tag_wait");

                buttonsFragment = new ButtonsFragment();
                transaction.replace(R.id.layout4, buttonsFragment, "tag_wait");

                transaction.commitAllowingStateLoss();
                break;
            // Failure; this case is also reached with a null entity from STATUS_ALL_FAILED, where
            // the null check further down sends it to the comma or plain branch.
            case 502:
                orderStatusFragment = new OrderStatusFragment();
                reminderData = new Bundle();
                reminderData.putSerializable("orderdetail", orderDetail);
                orderStatusFragment.setArguments(reminderData);

                failReasonFragment = new OrderPayFinishFailReasonFragment();
                Bundle args = new Bundle();
                // The reason text is added only when the first detail has an abnormal-return map;
                // otherwise the fragment gets an empty argument bundle.
                if (this.orderDetail.getDetail() != null && !this.orderDetail.getDetail().isEmpty() && this.orderDetail.getDetail().get(0).getAbnReturnMap() != null) {
                    args.putString("promptContent", this.orderDetail.getDetail().get(0).getAbnReturnMap().getPromptContent());
                }
                failReasonFragment.setArguments(args);

                buttonsFragment = new ButtonsFragment();

                if (orderDetail != null && orderDetail.getOrderVoMap().getOrderModelId().equalsIgnoreCase("3")) {
                    transaction.replace(R.id.layout1, orderStatusFragment, "tag_substitute_error");
                    transaction.replace(R.id.layout3, failReasonFragment, "tag_substitute_error");
                    transaction.replace(R.id.layout4, buttonsFragment, "tag_substitute_error");
                } else if (mOrderId.contains(",")) {
                    transaction.replace(R.id.layout1, orderStatusFragment, "tag_all_error");
                    transaction.replace(R.id.layout3, failReasonFragment, "tag_all_error");
                    transaction.replace(R.id.layout4, buttonsFragment, "tag_error");
                } else {
                    transaction.replace(R.id.layout1, orderStatusFragment, "tag_error");
                    transaction.replace(R.id.layout3, failReasonFragment, "tag_error");
                    transaction.replace(R.id.layout4, buttonsFragment, "tag_error");
                }
                transaction.commitAllowingStateLoss();
                break;
            // Waiting for the order: the reminder shows a fixed string resource instead of order
            // details.
            case 504:
                orderStatusFragment = new OrderStatusFragment();
                reminderData = new Bundle();
                reminderData.putSerializable("orderdetail", orderDetail);
                orderStatusFragment.setArguments(reminderData);

                transaction.replace(R.id.layout1, orderStatusFragment, "tag_order_wait");

                ReminderFragment orderWaitReminder = new ReminderFragment();
                Bundle data = new Bundle();
                data.putString("remind", getString(R.string.remind_orderwait));
                orderWaitReminder.setArguments(data);
                transaction.replace(R.id.layout2, orderWaitReminder, "tag_order_wait");

                buttonsFragment = new ButtonsFragment();
                transaction.replace(R.id.layout4, buttonsFragment, "tag_order_wait");

                transaction.commitAllowingStateLoss();
                break;
            // For model "3", the same reminderData bundle becomes the arguments of both the status
            // fragment and the reminder fragment.
            case 505:
                orderStatusFragment = new OrderStatusFragment();
                reminderData = new Bundle();
                reminderData.putSerializable("orderdetail", orderDetail);
                orderStatusFragment.setArguments(reminderData);

                buttonsFragment = new ButtonsFragment();

                if (orderDetail != null && orderDetail.getOrderVoMap().getOrderModelId().equalsIgnoreCase("3")) {
                    reminderFragment = new ReminderFragment();
                    reminderFragment.setArguments(reminderData);
                    transaction.replace(R.id.layout1, orderStatusFragment, "tag_substitute_success");
                    transaction.replace(R.id.layout2, reminderFragment, "tag_substitute_success");
                    // Model "3" here uses success buttons (view order or buy again); other models
                    // get the wait buttons, which only open the order.
                    transaction.replace(R.id.layout4, buttonsFragment, "tag_success");
                } else {
                    transaction.replace(R.id.layout1, orderStatusFragment, "tag_appoint_success");
                    transaction.replace(R.id.layout4, buttonsFragment, "tag_wait");
                }
                transaction.commitAllowingStateLoss();
                break;
            default:
                break;
        }
        // Runs for every finishState, including unknown ones, so the loading dialog never stays
        // open after this call.
        cancelLoadingDialog();
    }

    /**
     * 用去程订单的出发、到达城市填充起止城市
     */
    static void fillCitiesFromInbound(OrderPayFinishActivity activity, DetailEntity entity) {
        DetailEntity.RequestDetailEntity requestDetail = entity.getRequestDetail();
        activity.startCity.setCityName(requestDetail.getStartCity());
        activity.startCity.setCityPinyin(requestDetail.getStartCityPinyinUrl());
        activity.startCity.setEndTypeId("2");
        activity.endCity.setCityId(requestDetail.getEndId());
        activity.endCity.setCityName(!TextUtils.isEmpty(requestDetail.getEndCity()) ? requestDetail.getEndCity()
                : requestDetail.getRealCityName());
        activity.endCity.setCityPinyin(requestDetail.getEndCityPinyinUrl());
        activity.endCity.setEndTypeId(String.valueOf(requestDetail.getEndTypeId()));
    }

    /**
     * 用返程订单的出发、到达城市反向填充起止城市
     */
    static void fillCitiesFromOutbound(OrderPayFinishActivity activity, DetailEntity entity) {
        DetailEntity.RequestDetailEntity requestDetail = entity.getRequestDetail();
        activity.endCity.setCityName(requestDetail.getStartCity());
        activity.endCity.setCityPinyin(requestDetail.getStartCityPinyinUrl());
        activity.startCity.setCityId(requestDetail.getEndId());
        activity.startCity.setCityName(!TextUtils.isEmpty(requestDetail.getEndCity()) ? requestDetail.getEndCity()
                : requestDetail.getRealCityName());
        activity.startCity.setCityPinyin(requestDetail.getEndCityPinyinUrl());
        activity.startCity.setEndTypeId(String.valueOf(requestDetail.getEndTypeId()));
    }

    /**
     * Static bridge that lets code outside an instance method reach the private showOrderResult.
     */
    static void callShowOrderResult(OrderPayFinishActivity activity, DetailEntity entity, int finishState) {
        activity.showOrderResult(entity, finishState);
    }

    /**
     * 展示往返订单的结果
     */
    static void showRoundTripResult(OrderPayFinishActivity activity, OrderPayFinishStatus status) {
        activity.cancelLoadingDialog();
        activity.mTelLayout.setVisibility(View.GONE);
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        OrderPayFinishTripLineBean inboundBean = new OrderPayFinishTripLineBean();
        OrderPayFinishTripLineBean outboundBean = new OrderPayFinishTripLineBean();
        inboundBean.setStartCityName(activity.startCity.getCityName());
        inboundBean.setEndCityName(activity.endCity.getCityName());
        outboundBean.setStartCityName(activity.endCity.getCityName());
        outboundBean.setEndCityName(activity.startCity.getCityName());
        activity.showStatusBanner(status);
        // ALL_SUCCESS needs detail entries 0 and 1; INBOUND_IN_HAND needs entry 1;
        // OUTBOUND_IN_HAND needs entry 0; OUTBOUND_FAILED needs both.
        switch (status) {
            case STATUS_ALL_SUCCESS: {
                activity.showRatingDialog();
                inboundBean.setOrderStatus(OrderPayFinishOrderStatus.STATUS_SUCCESS);
                inboundBean.setTripType(LineType.LINE_TYPE_INBOUND);
                DetailEntity inboundDetail = activity.orderDetail.getDetail().get(0);
                OrderKeyMapEntity inboundKeyMap = inboundDetail.getOrderKeyMap();
                if (inboundKeyMap.getTypeTwoList() != null)
                    inboundBean.setTypeTwoLists(inboundKeyMap.getTypeTwoList());
                inboundBean.setTypeOneLists(inboundKeyMap.getTypeOneList());
                inboundBean.setPickUpTime(inboundKeyMap.getTicketTime());
                inboundBean.setPickUpPlace(inboundKeyMap.getTicketAddress());
                inboundBean.setDrvPlace(inboundKeyMap.getUpPlaceAddress());
                inboundBean.setDrvDate(inboundDetail.getRequestDetail().getStartDate());
                inboundBean.setDrvTime(inboundDetail.getRequestDetail().getStartTime());

                outboundBean.setOrderStatus(OrderPayFinishOrderStatus.STATUS_SUCCESS);
                outboundBean.setTripType(LineType.LINE_TYPE_OUTBOUND);
                DetailEntity outboundDetail = activity.orderDetail.getDetail().get(1);
                OrderKeyMapEntity outboundKeyMap = outboundDetail.getOrderKeyMap();
                if (outboundKeyMap.getTypeTwoList() != null)
                    outboundBean.setTypeTwoLists(outboundKeyMap.getTypeTwoList());
                outboundBean.setTypeOneLists(outboundKeyMap.getTypeOneList());
                outboundBean.setPickUpTime(outboundKeyMap.getTicketTime());
                outboundBean.setPickUpPlace(outboundKeyMap.getTicketAddress());
                outboundBean.setDrvPlace(outboundKeyMap.getUpPlaceAddress());
                outboundBean.setDrvDate(outboundDetail.getRequestDetail().getStartDate());
                outboundBean.setDrvTime(outboundDetail.getRequestDetail().getStartTime());

                OrderPayFinishDetailFragment detailFragment = new OrderPayFinishDetailFragment();
                Bundle data = new Bundle();
                data.putSerializable("inboundLineDetailBean", inboundBean);
                data.putSerializable("outboundLineDetailBean", outboundBean);
                detailFragment.setArguments(data);

                activity.reminderFragment = new ReminderFragment();
                Bundle reminderData = new Bundle();
                reminderData.putSerializable("orderdetail", inboundDetail);
                reminderData.putSerializable("orderdetail2", outboundDetail);
                activity.reminderFragment.setArguments(reminderData);

                activity.buttonsFragment = new ButtonsFragment();
                transaction.replace(R.id.layout1, detailFragment);
                // The success tag is used only when neither leg has model "3"; one model-"3" leg
                // is enough for the substitute tag.
                if (!inboundDetail.getOrderVoMap().getOrderModelId().equalsIgnoreCase("3")
                        && !outboundDetail.getOrderVoMap().getOrderModelId().equalsIgnoreCase("3")) {
                    transaction.replace(R.id.layout2, activity.reminderFragment, "tag_success");
                } else {
                    transaction.replace(R.id.layout2, activity.reminderFragment, "tag_substitute_success");
                }
                transaction.replace(R.id.layout4, activity.buttonsFragment, "tag_all_success");
                transaction.commitAllowingStateLoss();
                // Refreshes with the full id string, commas included.
                activity.orderQuery.refreshOrder(activity.mOrderId);
                break;
            }
            // The inbound leg is still processing and the outbound leg is not bought yet, so the
            // outbound card shows a remaining sum computed from the outbound order's attribute2
            // and its attribute list.
            case STATUS_INBOUND_IN_HAND: {
                inboundBean.setOrderStatus(OrderPayFinishOrderStatus.STATUS_IN_HAND);
                inboundBean.setTripType(LineType.LINE_TYPE_INBOUND);
                outboundBean.setOrderStatus(OrderPayFinishOrderStatus.STATUS_OUTBOUND_NOT_BUY);
                outboundBean.setTripType(LineType.LINE_TYPE_OUTBOUND);
                DetailEntity outboundDetail = activity.orderDetail.getDetail().get(1);
                new RemainingAmountCalculator();
                outboundBean.setOrderSum(RemainingAmountCalculator.calculateRemaining(
                        outboundDetail.getOrderVoMap().getAttribute2(), outboundDetail.getAttributeList()));

                OrderPayFinishDetailFragment detailFragment = new OrderPayFinishDetailFragment();
                Bundle data = new Bundle();
                data.putSerializable("inboundLineDetailBean", inboundBean);
                data.putSerializable("outboundLineDetailBean", outboundBean);
                detailFragment.setArguments(data);

                activity.buttonsFragment = new ButtonsFragment();
                transaction.replace(R.id.layout1, detailFragment);
                // "tag_call_service" buttons go to the home screen or open a call dialog.
                transaction.replace(R.id.layout4, activity.buttonsFragment, "tag_call_service");
                transaction.commitAllowingStateLoss();
                break;
            }
            // The inbound leg is done and the outbound leg is still processing, so only the
            // inbound card gets ticket details.
            case STATUS_OUTBOUND_IN_HAND: {
                inboundBean.setOrderStatus(OrderPayFinishOrderStatus.STATUS_SUCCESS);
                inboundBean.setTripType(LineType.LINE_TYPE_INBOUND);
                DetailEntity inboundDetail = activity.orderDetail.getDetail().get(0);
                OrderKeyMapEntity inboundKeyMap = inboundDetail.getOrderKeyMap();
                if (inboundKeyMap.getTypeTwoList() != null)
                    inboundBean.setTypeTwoLists(inboundKeyMap.getTypeTwoList());
                inboundBean.setTypeOneLists(inboundKeyMap.getTypeOneList());
                inboundBean.setPickUpTime(inboundKeyMap.getTicketTime());
                inboundBean.setPickUpPlace(inboundKeyMap.getTicketAddress());
                inboundBean.setDrvPlace(inboundKeyMap.getUpPlaceAddress());
                outboundBean.setOrderStatus(OrderPayFinishOrderStatus.STATUS_IN_HAND);
                outboundBean.setTripType(LineType.LINE_TYPE_OUTBOUND);

                OrderPayFinishDetailFragment detailFragment = new OrderPayFinishDetailFragment();
                Bundle data = new Bundle();
                data.putSerializable("inboundLineDetailBean", inboundBean);
                data.putSerializable("outboundLineDetailBean", outboundBean);
                detailFragment.setArguments(data);

                activity.reminderFragment = new ReminderFragment();
                Bundle reminderData = new Bundle();
                reminderData.putSerializable("orderdetail", inboundDetail);
                activity.reminderFragment.setArguments(reminderData);

                activity.buttonsFragment = new ButtonsFragment();
                transaction.replace(R.id.layout1, detailFragment);
                if (inboundDetail.getOrderVoMap().getOrderModelId().equalsIgnoreCase("3")) {
                    transaction.replace(R.id.layout2, activity.reminderFragment, "tag_substitute_success");
                } else {
                    transaction.replace(R.id.layout2, activity.reminderFragment, "tag_success");
                }
                transaction.replace(R.id.layout4, activity.buttonsFragment, "tag_call_service");
                transaction.commitAllowingStateLoss();
                // Refreshes only the first id; with "A,B" only "A" is queried.
                activity.orderQuery.refreshOrder(activity.mOrderId.split(",")[0]);
                break;
            }
            // Inbound succeeded and outbound failed: the failure reason goes to layout2 and the
            // inbound reminder to layout3, the reverse of the single-order failure layout.
            case STATUS_OUTBOUND_FAILED: {
                inboundBean.setOrderStatus(OrderPayFinishOrderStatus.STATUS_SUCCESS);
                inboundBean.setTripType(LineType.LINE_TYPE_INBOUND);
                DetailEntity inboundDetail = activity.orderDetail.getDetail().get(0);
                OrderKeyMapEntity inboundKeyMap = inboundDetail.getOrderKeyMap();
                if (inboundKeyMap.getTypeTwoList() != null)
                    inboundBean.setTypeTwoLists(inboundKeyMap.getTypeTwoList());
                inboundBean.setTypeOneLists(inboundKeyMap.getTypeOneList());
                inboundBean.setPickUpTime(inboundKeyMap.getTicketTime());
                inboundBean.setPickUpPlace(inboundKeyMap.getTicketAddress());
                inboundBean.setDrvPlace(inboundKeyMap.getUpPlaceAddress());
                outboundBean.setOrderStatus(OrderPayFinishOrderStatus.STATUS_TICKETING_FAIL);
                outboundBean.setTripType(LineType.LINE_TYPE_OUTBOUND);

                OrderPayFinishDetailFragment detailFragment = new OrderPayFinishDetailFragment();
                Bundle data = new Bundle();
                data.putSerializable("inboundLineDetailBean", inboundBean);
                data.putSerializable("outboundLineDetailBean", outboundBean);
                detailFragment.setArguments(data);

                activity.reminderFragment = new ReminderFragment();
                Bundle reminderData = new Bundle();
                reminderData.putSerializable("orderdetail", inboundDetail);
                activity.reminderFragment.setArguments(reminderData);

                activity.buttonsFragment = new ButtonsFragment();
                activity.failReasonFragment = new OrderPayFinishFailReasonFragment();
                Bundle args = new Bundle();
                DetailEntity outboundDetail = activity.orderDetail.getDetail().get(1);
                // The outbound leg's reason text is added only when it has an abnormal-return map.
                if (outboundDetail.getAbnReturnMap() != null) {
                    args.putString("promptContent", outboundDetail.getAbnReturnMap().getPromptContent());
                }
                activity.failReasonFragment.setArguments(args);

                transaction.replace(R.id.layout1, detailFragment, "tag_success");
                if (inboundDetail.getOrderVoMap().getOrderModelId().equalsIgnoreCase("3")) {
                    transaction.replace(R.id.layout3, activity.reminderFragment, "tag_substitute_success");
                    transaction.replace(R.id.layout2, activity.failReasonFragment, "tag_substitute_error");
                } else {
                    transaction.replace(R.id.layout3, activity.reminderFragment, "tag_success");
                    transaction.replace(R.id.layout2, activity.failReasonFragment, "tag_error");
                }
                // "tag_rebuy_outbound" lets the user rebuy only the return leg or open the account
                // screen.
                transaction.replace(R.id.layout4, activity.buttonsFragment, "tag_rebuy_outbound");
                transaction.commitAllowingStateLoss();
                break;
            }
            // Both legs failed: reuses the single-order failure layout with a null entity, and the
            // reason text is still read from detail entry 0.
            case STATUS_ALL_FAILED:
                activity.showOrderResult(null, 502);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the named request through the shared network executor; the result is handled by the
     * callback object passed in.
     */
    static void batchQueryOrderDetail(OrderPayFinishActivity activity) {
        CttripNetExcutor.executor(activity, "batchQueryOrderDetail", new OrderPayFinishActivity$2(activity));
    }

    /**
     * Same pattern as batchQueryOrderDetail, for the "stationCheckOrder" request.
     */
    static void stationCheckOrder(OrderPayFinishActivity activity) {
        CttripNetExcutor.executor(activity, "stationCheckOrder", new OrderPayFinishActivity$7(activity));
    }

    /**
     * 出票成功后按次数提示评价
     */
    final void showRatingDialog() {
        boolean neverShow = PreferencesUtil.getSharedBooleanData(this, "isNeverShowSuccess");
        int successCount = PreferencesUtil.getSharedIntData(this, "successCount");
        if (!neverShow) {
            PreferencesUtil.setSharedIntData(this, "successCount", successCount + 1);
            if (successCount < 2) {
                showImageWithListDialog(TTSActivity.DialogImage.RATE, "下次再来评价！",
                        new OrderPayFinishActivity$9(this, this, ViewEvent.FROM_DIALOG));
            } else {
                showImageWithListDialog(TTSActivity.DialogImage.RATE,
                        "不再提醒，祝您旅途愉快！", new OrderPayFinishActivity$10(this, this, ViewEvent.FROM_DIALOG));
            }
        }
    }

    @Override
    public final void onButtonClick(View button, String tag) {
        if ("tag_success".equals(tag)) {
            switch (button.getId()) {
                case R.id.button1: // 查看订单
                    // A global flag set before leaving, so screens that read it know order data
                    // changed.
                    Constant.ORDERREFRESH = true;
                    Intent intent = new Intent(this, MyOrderDetailActivity.class);
                    intent.putExtra("orderId", mOrderId);
                    startActivity(intent);
                    finish();
                    break;
                case R.id.button2:
                    // Asks for the start city as a plain new purchase; the reply arrives through
                    // messageHandler, which can read mRebuying and tripMode.
                    mRebuying = false;
                    orderHelper.queryCity(startCity.getCityId());
                    break;
            }
        } else if ("tag_wait".equals(tag)) {
            switch (button.getId()) {
                case R.id.button1: // 查看订单
                    Constant.ORDERREFRESH = true;
                    Intent intent = new Intent(this, MyOrderDetailActivity.class);
                    intent.putExtra("orderId", mOrderId);
                    startActivity(intent);
                    finish();
                    break;
            }
        } else if ("tag_order_wait".equals(tag)) {
            switch (button.getId()) {
                case R.id.button1: // 查看订单
                    Constant.ORDERREFRESH = true;
                    Intent intent = new Intent(this, MyOrderDetailActivity.class);
                    intent.putExtra("orderId", mOrderId);
                    startActivity(intent);
                    finish();
                    break;
            }
        } else if ("tag_error".equals(tag)) {
            switch (button.getId()) {
                case R.id.button1:
                    Constant.ORDERREFRESH = true;
                    orderHelper.queryCity(startCity.getCityId());
                    mRebuying = true;
                    // A comma in the id means the failed purchase covered more than one order, so
                    // the rebuy uses the return-trip mode.
                    if (mOrderId.contains(","))
                        tripMode = "multireturn";
                    break;
                case R.id.button2:
                    Constant.ORDERREFRESH = true;
                    startActivity(new Intent(this, MyAccountInfoActivity.class));
                    finish();
                    break;
            }
        } else if ("tag_call_service".equals(tag)) {
            switch (button.getId()) {
                case R.id.button1: // 返回首页
                    final PushMsg pushMsg = new PushMsg();
                    pushMsg.setType("2");
                    final Intent startHome = new Intent(this, HomeActivity.class);
                    startHome.putExtra("PUSH_MESSAGE_EXTRA", pushMsg);
                    // CLEAR_TOP brings back an existing home screen and drops the screens above
                    // it, and the push message with type "2" goes along as an extra.
                    startHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(startHome);
                    break;
                case R.id.button2:
                    // The dialog's buttons are handled by buttonClickListener.
                    showChooseDoubleDialog(3, "呼叫  400-000-0000", "取消", null, "", buttonClickListener, true);
                    break;
            }
        } else if ("tag_rebuy_outbound".equals(tag)) {
            switch (button.getId()) {
                case R.id.button1:
                    Constant.ORDERREFRESH = true;
                    // The return leg departs from endCity, so that city is queried and the mode is
                    // set to "multi".
                    orderHelper.queryCity(endCity.getCityId());
                    tripMode = "multi";
                    mRebuying = true;
                    break;
                case R.id.button2:
                    Constant.ORDERREFRESH = true;
                    startActivity(new Intent(this, MyAccountInfoActivity.class));
                    finish();
                    break;
            }
        } else if ("tag_all_success".equals(tag)) {
            switch (button.getId()) {
                case R.id.button1: // 返回首页
                    final PushMsg pushMsg = new PushMsg();
                    pushMsg.setType("2");
                    final Intent startHome = new Intent(this, HomeActivity.class);
                    startHome.putExtra("PUSH_MESSAGE_EXTRA", pushMsg);
                    startHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(startHome);
                    break;
                case R.id.button2:
                    Constant.ORDERREFRESH = true;
                    orderHelper.queryCity(startCity.getCityId());
                    mRebuying = true;
                    if (mOrderId.contains(","))
                        tripMode = "multireturn";
                    break;
            }
        } else if ("tag_substitute_error".equals(tag)) {
            switch (button.getId()) {
                case R.id.button1:
                    Constant.ORDERREFRESH = true;
                    orderHelper.queryCity(startCity.getCityId());
                    mRebuying = true;
                    break;
            }
        }
    }

    /**
     * Initialized when the activity is constructed, although it is declared after the methods that
     * use it.
     */
    private final View.OnClickListener buttonClickListener = new OrderPayFinishActivity$4(this, this, ViewEvent.FROM_DIALOG);

    @Override
    public void errorViewClick() {
        Intent intent = new Intent(this, HomeActivity.class);
        Constant.ORDERREFRESH = true;
        Constant.ISFROMORDERFILLIN = true;
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (pendingRefresh) {
            refreshOnResume = true;
            pendingRefresh = false;
        }
    }

    /**
     * 展示订单完成页的优惠活动列表
     */
    static void showPromotions(OrderPayFinishActivity activity, PromotionOrderFinishIconBean iconBean) {
        int[] icons = {R.drawable.icon_duohui, R.drawable.icon_jian, R.drawable.icon_fan, R.drawable.icon_zhe,
                R.drawable.icon_hui};
        ArrayList<PromotionOrderFillinBean> promotions = new ArrayList<>();
        List<PromotionOrderFinishIconBean.PromotionBean> detail = iconBean.getDetail();
        if (detail.size() <= 0) {
            activity.promotionList.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < detail.size(); i++) {
                int iconIndex = Integer.parseInt(detail.get(i).getFkIconId());
                PromotionOrderFillinBean promotion = new PromotionOrderFillinBean();
                promotion.setDrawableSrc(icons[iconIndex]);
                promotion.setContent(detail.get(i).getExplainText());
                promotions.add(promotion);
            }
            PromotionOrderAdapter adapter = new PromotionOrderAdapter(activity, promotions);
            // A zero divider height lets the rows sit flush.
            activity.promotionList.setDividerHeight(0);
            activity.promotionList.setAdapter(adapter);
            activity.promotionList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 将订单状态转换为结果页状态：501 成功，502 失败，503 处理中
     */
    static int getFinishState(int orderStatus) {
        int finishState = 503;
        if (1 != orderStatus && 5 != orderStatus && 6 != orderStatus && 2 != orderStatus) {
            if (11 != orderStatus && 9 != orderStatus
                    && (OrderStatusMapper.STATUS_FAIL.equals(OrderStatusMapper.getStatusName(orderStatus))
                    || OrderStatusMapper.STATUS_CLOSED.equals(OrderStatusMapper.getStatusName(orderStatus))
                    || OrderStatusMapper.STATUS_ABNORMAL.equals(OrderStatusMapper.getStatusName(orderStatus)))) {
                finishState = 502;
            }
        } else {
            finishState = 501;
        }
        return finishState;
    }

    /**
     * Each value carries a banner colour resource and text for showStatusBanner; STATUS_ALL_FAILED
     * carries -1 and null, so its banner is hidden.
     */
    public enum OrderPayFinishStatus {
        STATUS_ALL_SUCCESS(R.color.green_main_v2, "订单成功"),

        STATUS_INBOUND_IN_HAND(R.color.orange_main_v2, "去程票订单处理中......"),

        STATUS_OUTBOUND_IN_HAND(R.color.orange_main_v2, "返程票订单处理中......"),

        STATUS_OUTBOUND_FAILED(R.color.gray_text_hint_v2, "很抱歉，返程票出票失败"),

        STATUS_ALL_FAILED(-1, null);

        int colorRes;
        String statusText;

        OrderPayFinishStatus(int colorRes, String text) {
            this.colorRes = colorRes;
            this.statusText = text;
        }
    }

    /**
     * Built as a field initializer so it exists before onCreate hands it to the two data helpers.
     */
    @SuppressLint("HandlerLeak")
    final Handler messageHandler = new OrderPayFinishActivity$5(this);

}
