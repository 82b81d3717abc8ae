/*
 * Builds one ticket order from the ticket, spot name, price calendar and day passed in. The count
 * is kept within the ticket's sale limits, and the total shown is the day's calendar price times
 * the count. A day change goes through ScenerySelectDayActivity and back to onActivityResult.
 * Sessions are fetched on demand by ScreenListener and picked in SessionSelectDialog, and
 * passengers arrive asynchronously through PassengerLoader and FillinHandler. Submitting copies
 * the form into a SaveOrderRequestBean for SaveOrderListener; a saved order opens its payment
 * screen and closes this one.
 */
package com.melritix.scenery.tkpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melritix.hybird.R;
import com.melritix.scenery.SceneryActivity;
import com.melritix.scenery.common.SceneryConstant;
import com.melritix.scenery.common.bean.DetailInfoBean;
import com.melritix.scenery.tkpay.adapter.SceneryPickupsAdapter;
import com.melritix.scenery.tkpay.bean.OnePriceCalendar;
import com.melritix.scenery.tkpay.bean.OneScreenBean;
import com.melritix.scenery.tkpay.bean.SaveOrderRequestBean;
import com.melritix.scenery.tkpay.bean.ScreenResponseBean;
import com.melritix.scenery.tkpay.dialogs.SessionSelectDialog;
import com.melritix.scenery.tkpay.listeners.PickupClickListener;
import com.melritix.trip.my.adapter2.PassengerLoader;
import com.melritix.trip.my.bean.PassengerFragmentAdapterType;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.widget.ListViewInScroll;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The ticket order of one ticket (extras "product", "touristName", "priceCalendar", "selectDate"):
 * the day at its calendar price, the session for a ticket with sessions, how many tickets (within
 * the ticket's limits) and the member's passenger who takes them. Submitting saves the order
 * (saveTouristOrder, SaveOrderRequestBean) and opens its payment, SceneryOrderPayActivity.
 */
@PageTitle(titleResId = R.string.scenery_ticket_page)
public class SceneryOrderFillinActivity extends SceneryActivity implements PickupClickListener,
        SessionSelectDialog.ClickListener {

    public static final String EXTRA_PRODUCT = "product";
    public static final String EXTRA_TOURIST_NAME = "touristName";
    /**
     * Request code for the day screen opened from the date row; its result replaces the day
     * through setDay.
     */
    static final int REQUEST_DAY = 41;

    private DetailInfoBean.DetailEntity.DpTouristProductListEntity.TouristProductListEntity product;
    private String touristName;
    private ArrayList<OnePriceCalendar> priceCalendar;
    private String playDate;
    /**
     * Per-ticket price of playDate from the calendar. It is null when no day is set or the day is
     * not in the calendar.
     */
    private String ctPrice;
    /**
     * Starts at minCount and is kept within minCount..maxCount by the minus and plus buttons.
     */
    private int count;
    private int minCount;
    private int maxCount;
    /**
     * The sessions from the last session request, in the order shown in the dialog; selectTime
     * indexes into it.
     */
    private List<OneScreenBean> sessions;
    /**
     * Null until a session is picked, and reset by every day change, because sessions are fetched
     * for one day.
     */
    private OneScreenBean session;
    /**
     * One list shared with the adapter. The handler refills it in place so the adapter sees the
     * change, and its checked item is the passenger submitted.
     */
    private List<ResponseCommonVisitorsBean.VisitorsListItem> visitors;
    private SceneryPickupsAdapter pickupsAdapter;
    private PassengerLoader passengerLoader;
    /**
     * True while a save request runs, so double taps do not save twice; SaveOrderListener clears
     * it.
     */
    private final AtomicBoolean isSubmitting = new AtomicBoolean(false);

    private TextView dateTv;
    private TextView sessionTv;
    private TextView countTv;
    private TextView totalTv;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenery_order_fillin);
        setTitleBarText("填写订单");
        initTitleBarBack();
        Intent intent = getIntent();
        product = (DetailInfoBean.DetailEntity.DpTouristProductListEntity.TouristProductListEntity) intent
                .getSerializableExtra(EXTRA_PRODUCT);
        touristName = intent.getStringExtra(EXTRA_TOURIST_NAME);
        priceCalendar = (ArrayList<OnePriceCalendar>) intent.getSerializableExtra(ScenerySelectDayActivity.EXTRA_PRICE_CALENDAR);
        // Sale limits come as strings; a missing or non-numeric value falls back to a default.
        // Example: min null gives 1 and min "0" also gives 1; max "abc" gives min; min "5" with
        // max "3" gives 5-5, because max is raised to at least min.
        minCount = Math.max(1, number(product.getMinSaleCount(), 1));
        maxCount = Math.max(minCount, number(product.getMaxSaleCount(), minCount));
        count = minCount;
        visitors = new ArrayList<ResponseCommonVisitorsBean.VisitorsListItem>();

        ((TextView) findViewById(R.id.tv_fillin_scenery_name)).setText(touristName);
        ((TextView) findViewById(R.id.tv_fillin_ticket_name)).setText(product.getProductName());
        ((TextView) findViewById(R.id.tv_fillin_ticket_notes)).setText(
                (TextUtils.isEmpty(product.getContainedItem()) ? "" : product.getContainedItem() + "，")
                        + (product.getGetTicketPlace() == null ? "" : product.getGetTicketPlace()));
        ((TextView) findViewById(R.id.tv_fillin_limit)).setText("每单限购" + minCount + "-" + maxCount + "张");
        dateTv = (TextView) findViewById(R.id.tv_fillin_date);
        sessionTv = (TextView) findViewById(R.id.tv_fillin_session);
        countTv = (TextView) findViewById(R.id.tv_fillin_count);
        totalTv = (TextView) findViewById(R.id.tv_fillin_total);
        findViewById(R.id.layout_fillin_date).setOnClickListener(this);
        findViewById(R.id.layout_fillin_session).setOnClickListener(this);
        // The session row appears only for tickets whose isScreen is "Y"; otherwise session stays
        // null and no session fields are sent.
        findViewById(R.id.layout_fillin_session).setVisibility("Y".equals(product.getIsScreen()) ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_fillin_minus).setOnClickListener(this);
        findViewById(R.id.btn_fillin_plus).setOnClickListener(this);
        findViewById(R.id.btn_fillin_submit).setOnClickListener(this);

        pickupsAdapter = new SceneryPickupsAdapter(this, ViewEvent.FROM_ACTIVITY, visitors);
        pickupsAdapter.setPickupListener(this);
        ((ListViewInScroll) findViewById(R.id.lv_fillin_pickups)).setAdapter(pickupsAdapter);

        // Must follow the view lookups above, because setDay writes dateTv and sessionTv and,
        // through refreshCount, countTv and totalTv.
        setDay(intent.getStringExtra(ScenerySelectDayActivity.EXTRA_SELECT_DATE));
        refreshCount();
        // The passenger reply comes asynchronously to FillinHandler, which holds this activity.
        passengerLoader = new PassengerLoader(new FillinHandler(this), this);
        passengerLoader.loadPassengerType(PassengerFragmentAdapterType.TYPE_LIST_PASSENGERS);
    }

    /**
     * Any parse failure, null text included, yields the default instead of throwing.
     */
    private static int number(String text, int defaultValue) {
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * The day and its price from the calendar; a new day asks for the session again.
     */
    private void setDay(String day) {
        playDate = day;
        ctPrice = null;
        // Scans the whole calendar, so if several entries share the date, the last one's price
        // wins. With no calendar or no match the price stays null and refreshCount shows a zero
        // total.
        if (priceCalendar != null) {
            for (OnePriceCalendar one : priceCalendar) {
                if (one.getDate().equals(day)) {
                    ctPrice = one.getCtPrice();
                }
            }
        }
        dateTv.setText(TextUtils.isEmpty(day) ? "请选择" : day + "  ¥" + ctPrice);
        // A new day drops the chosen session, since the session list was fetched for the old day.
        session = null;
        sessionTv.setText("请选择场次");
        refreshCount();
    }

    private void refreshCount() {
        countTv.setText(String.valueOf(count));
        // BigDecimal keeps decimal prices exact. Example: ctPrice "80.5" with count 3 gives 241.5,
        // which is passed to appendFloat with 2.
        BigDecimal total = ctPrice == null ? BigDecimal.ZERO : new BigDecimal(ctPrice).multiply(BigDecimal.valueOf(count));
        totalTv.setText("¥" + StringUtil.appendFloat(total.toPlainString(), 2));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout_fillin_date:
                Intent intent = new Intent(this, ScenerySelectDayActivity.class);
                // The current day goes along so the day screen can show it as selected.
                intent.putExtra(ScenerySelectDayActivity.EXTRA_PRICE_CALENDAR, priceCalendar);
                intent.putExtra(ScenerySelectDayActivity.EXTRA_SELECT_DATE, playDate);
                startActivityForResult(intent, REQUEST_DAY);
                break;
            case R.id.layout_fillin_session:
                // Sessions are fetched again on every tap, for the current ticket and day;
                // ScreenListener closes the loading dialog.
                showLoadingDialog();
                CttripNetExcutor.executor(this, SceneryConstant.GET_SCREEN, new ScreenListener(this));
                break;
            case R.id.btn_fillin_minus:
                // A tap past either limit only shows a tip, so count stays within the limits.
                // Example: with limits 1-5 at count 5, plus shows the tip and count stays 5.
                if (count <= minCount) {
                    tip("最少购买" + minCount + "张");
                } else {
                    count--;
                    refreshCount();
                }
                break;
            case R.id.btn_fillin_plus:
                if (count >= maxCount) {
                    tip("每单最多购买" + maxCount + "张");
                } else {
                    count++;
                    refreshCount();
                }
                break;
            case R.id.btn_fillin_submit:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled day screen keeps the current day and session.
        if (requestCode == REQUEST_DAY && resultCode == Activity.RESULT_OK && data != null) {
            setDay(data.getStringExtra(ScenerySelectDayActivity.EXTRA_SELECT_DATE));
        }
    }

    /**
     * The order goes to the server as filled in; the server says what is missing.
     */
    private void submit() {
        // The last checked visitor is used; contactClick keeps at most one checked. With none
        // checked, the contact fields are sent as null.
        ResponseCommonVisitorsBean.VisitorsListItem visitor = null;
        for (ResponseCommonVisitorsBean.VisitorsListItem item : visitors) {
            if (item.isChecked()) {
                visitor = item;
            }
        }
        SaveOrderRequestBean request = new SaveOrderRequestBean();
        request.setTouristProductVenderId(product.getPkTouristProductId());
        request.setPlayDate(playDate);
        request.setOrderCount(String.valueOf(count));
        request.setContactUserName(visitor == null ? null : visitor.getName());
        request.setContactUserMobile(visitor == null ? null : visitor.getMobile());
        // an ID number (a child's card code is a birthday)
        request.setContactUserCard(visitor == null || visitor.getCardCode() == null || visitor.getCardCode().length() != 18
                ? null : visitor.getCardCode());
        // Both are sent with the same fixed value for every order from this screen.
        request.setPaymentType("1");
        request.setOtherPayFlag("N");
        if (session != null) {
            request.setScreeningId(session.getShowId());
            request.setBeginTime(session.getShowBeginTime());
            request.setEndTime(session.getShowEndTime());
        }
        // The request is built on every tap but sent only when no save is running.
        if (isSubmitting.compareAndSet(false, true)) {
            showLoadingDialog();
            CttripNetExcutor.executor(this, SceneryConstant.SAVE_ORDER, new SaveOrderListener(this, request));
        }
    }

    /**
     * One passenger takes the tickets: the tapped one.
     */
    @Override
    public void contactClick(int position) {
        // Single choice: the tapped row is checked and every other row cleared.
        for (int i = 0; i < visitors.size(); i++) {
            visitors.get(i).setChecked(i == position);
        }
        pickupsAdapter.notifyDataSetChanged();
    }

    @Override
    public void emailContentChange(int position, String str) {
        visitors.get(position).setEmail(str);
    }

    @Override
    public void phoneContentChange(int position, String str) {
        // Edits go into the visitor item itself, so submit sends the edited mobile.
        visitors.get(position).setMobile(str);
    }

    @Override
    public void selectTime(String item, int position) {
        // position indexes the dialog items, which ScreenListener built from sessions in the same
        // order.
        session = sessions.get(position);
        sessionTv.setText(item);
    }

    /**
     * The member's passengers (PassengerLoader); the default one takes the tickets at first.
     */
    static class FillinHandler extends Handler {
        SceneryOrderFillinActivity activity;

        FillinHandler(SceneryOrderFillinActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // MSG_DONE copies the loader's list into the shared visitors list. The passenger whose
            // default flag is "1" starts checked, and the empty hint shows when there are none.
            // Any other message carrying a String is shown as a tip.
            if (msg.what == HandlerCASE.MSG_DONE) {
                activity.visitors.clear();
                if (activity.passengerLoader.visitors != null) {
                    activity.visitors.addAll(activity.passengerLoader.visitors);
                }
                for (ResponseCommonVisitorsBean.VisitorsListItem item : activity.visitors) {
                    item.setChecked("1".equals(item.getDefaultFlag()));
                }
                activity.pickupsAdapter.notifyDataSetChanged();
                activity.findViewById(R.id.tv_fillin_no_visitor)
                        .setVisibility(activity.visitors.isEmpty() ? View.VISIBLE : View.GONE);
            } else if (msg.obj instanceof String) {
                activity.tip((String) msg.obj);
            }
        }
    }

    /**
     * The sessions of the ticket on the day (touristProductScreen), to choose one.
     */
    static class ScreenListener extends CttripUISceneryListener<ScreenResponseBean> {
        SceneryOrderFillinActivity activity;

        ScreenListener(SceneryOrderFillinActivity activity) {
            this.activity = activity;
        }

        @Override
        public CommonParamsBean submitNetParams() {
            CommonParamsBean params = new CommonParamsBean();
            // The product id and the current day are read when the request is built.
            params.setPkTouristProductId(activity.product.getPkTouristProductId());
            params.setTravelDate(activity.playDate);
            return params;
        }

        @Override
        public void onComplete(ScreenResponseBean bean, NetUtils.NetRequestStatus status) {
            activity.cancelLoadingDialog();
            // Any failure, including a body without session data, shows the server's note or the
            // status note and opens no dialog.
            if (status != NetUtils.NetRequestStatus.SUCCESS || bean == null || !"0".equals(bean.getResult())
                    || bean.getDetail() == null || bean.getDetail().getData() == null) {
                activity.tip(bean == null ? status.getNote() : bean.getResultNote());
                return;
            }
            activity.sessions = bean.getDetail().getData();
            List<String> items = new ArrayList<String>();
            for (OneScreenBean one : activity.sessions) {
                // One line per session, with name, begin and end time and tickets left, in list
                // order so a dialog position maps back to sessions.
                items.add(one.getShowName() + " " + one.getShowBeginTime() + "-" + one.getShowEndTime() + " 余"
                        + one.getLeftAmount() + "张");
            }
            new SessionSelectDialog(activity, items, activity).show();
        }
    }

    /**
     * The saved order goes to its payment; a refusal shows its note.
     */
    static class SaveOrderListener extends CttripUISceneryListener<SaveOrderListener.SaveOrderResponseBean> {
        SceneryOrderFillinActivity activity;
        SaveOrderRequestBean request;

        SaveOrderListener(SceneryOrderFillinActivity activity, SaveOrderRequestBean request) {
            this.activity = activity;
            this.request = request;
        }

        @Override
        public CommonParamsBean submitNetParams() {
            // Copies every field of the request built in submit; the screening fields are null
            // when no session was picked.
            CommonParamsBean params = new CommonParamsBean();
            params.setTouristProductVenderId(request.getTouristProductVenderId());
            params.setPlayDate(request.getPlayDate());
            params.setOrderCount(request.getOrderCount());
            params.setContactUserName(request.getContactUserName());
            params.setContactUserMobile(request.getContactUserMobile());
            params.setContactUserCard(request.getContactUserCard());
            params.setPaymentType(request.getPaymentType());
            params.setOtherPayFlag(request.getOtherPayFlag());
            params.setScreeningId(request.getScreeningId());
            params.setBeginTime(request.getBeginTime());
            params.setEndTime(request.getEndTime());
            return params;
        }

        @Override
        public void onComplete(SaveOrderResponseBean bean, NetUtils.NetRequestStatus status) {
            // The guard and dialog are reset first, so after a failed save the user can submit
            // again.
            activity.isSubmitting.set(false);
            activity.cancelLoadingDialog();
            if (status != NetUtils.NetRequestStatus.SUCCESS || bean == null || !"0".equals(bean.getResult())
                    || bean.getDetail() == null) {
                activity.tip(bean == null ? status.getNote() : bean.getResultNote());
                return;
            }
            Intent intent = new Intent(activity, SceneryOrderPayActivity.class);
            intent.putExtra("pkTouristOrderId", bean.getDetail().pkTouristOrderId);
            intent.putExtra("touristOrderCode", bean.getDetail().touristOrderCode);
            activity.startActivity(intent);
            // Finishing after opening payment keeps Back from returning to a form whose order is
            // already saved.
            activity.finish();
        }

        /**
         * The saved order's id and code.
         */
        static class SaveOrderResponseBean extends BaseResponseBean implements Serializable {
            private Saved detail;

            public Saved getDetail() {
                return detail;
            }

            /**
             * Its id and code are passed to the payment screen as extras.
             */
            static class Saved implements Serializable {
                String pkTouristOrderId;
                String touristOrderCode;
                String orderMoney;
            }
        }
    }
}
