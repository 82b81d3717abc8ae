/*
 * Hosts the line list of a route, held in LinesSearchContentFragment, and drives the booking of
 * the line the user picks. It reacts to the fragment's clicks and sends two kinds of request: the
 * single-line request through orderFillinUtil and the reservation check through
 * orderFillinUtil_Appoint. Each answer arrives at its own Handler, LinesSearchResultActivity$1 or
 * $5. Shared fields carry a purchase from step to step: lineItemBean, lastClickPosition,
 * filterOneSchBean and newPrice are written here or by the numbered classes through the access$
 * methods, and read later by payButtonClick and the dialog listeners. Two-button dialogs are built
 * by showChooseDoubleDialog and share the chooseDialog reference.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.HomeActivity;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.common.fragment.ErrorViewListener;
import com.melritix.trip.common.fragment.LoadingFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.adapter.LineListAdapter;
import com.melritix.trip.tk.adapter.LineTimeTableAdapter;
import com.melritix.trip.tk.bean.line.StartStaBean;
import com.melritix.trip.tk.callback.AppointmentCallback;
import com.melritix.trip.tk.bean.CheckSchReserveBean;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.tk.bean.QMBean;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.bean.line.LineTotalBean;
import com.melritix.trip.tk.bean.line.LineTotalTimeTableBean;
import com.melritix.trip.tk.bean.line.MaxSeatsCanBuyBean;
import com.melritix.trip.tk.fragment.linessearchresult.LinesSearchContentFragment;
import com.melritix.trip.tk.utils.OrderFillinUtil;
import com.melritix.trip.utils.DateUtil;
import com.melritix.trip.utils.PreferencesUtil;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 车次结果页
 */
@PageTitle(titleResId = R.string.ticket_bus_list_page)
@SuppressLint({"SimpleDateFormat", "HandlerLeak", "InflateParams", "ResourceAsColor"})
public class LinesSearchResultActivity extends TTSActivity implements ErrorViewListener, LineListAdapter.LineItemClickListener, LineTimeTableAdapter.TimeTableClickListener, AppointmentCallback {

    /**
     * activity return_back
     */
    public static final int RESULT_BACK = 10;
    /**
     * intent extra 单程/往返
     */
    public static final String LINETYPE_KEY = "linetype";
    /**
     * 单程
     */
    public static final String SINGLE = "single";
    /**
     * 往返
     */
    public static final String MULTI = "multi";
    /**
     * 往返
     */
    public static final String MULTIRETURN = "multireturn";
    /**
     * 往返去程的返回intent
     */
    public static final String EXTRA_RETURN_DATE = "backdate";
    /**
     * 往返最大能卖票数
     */
    public static final String EXTRA_RETURN_MAX_CAN_SELL = "maxcansell";
    public static final String START_CITY_EXTRA = "startcity";
    public static final String DRIVE_DATE_EXTRA = "drvdate";//开车日期
    public static final String END_CITY_EXTRA = "endcity";
    public static final  String PRESALE_EXTRA = "presale";
    public static final int SubscribeDialog = 501;
    public static final int SubscribeSuccessDialog = 502;
    public static final int Filter = 503;

    // Set by LinesSearchResultActivity$5 once the reservation check succeeds.
    private CheckSchReserveBean checkSchReserveBean;
    // 单程， 往返判断
    private String tickettype;
    // Handed to the fragment only for a round trip.
    private String maxSellDate;
    // 开车日期
    private String drvTime;
    //回程开车时间
    private String returndrvTime;
    private CityBean startCity;
    private CityBean endCity;
    private String drvway;
    // Set only in callbackAppointment when the map branch applies. getFilterOneSch and
    // onActivityResult read it and act only when it is not null.
    private LineTotalBean lineTotalBean;
    // The line being bought. listItemClick_buy and getFilterOneSch write it, and the handlers and
    // dialog listeners read it through access$3300.
    private LineItemBean lineItemBean;
    private PreSaleBean presaleBean;
    // The last successful single-line answer, stored by LinesSearchResultActivity$1 and sent on by
    // payButtonClick.
    private FilterOneSchBean filterOneSchBean;
    // The row of the last buy click, -1 until one happens; LinesSearchResultActivity$1 refreshes
    // this row and pays for it.
    public int lastClickPosition;

    private Handler handler;
    private OnClickRecordListener onNewPriceClick;
    private Handler handler_appoint;
    // Set true when payButtonClick starts a reservation check.
    private boolean isInAppoint;
    private MaxSeatsCanBuyBean maxSeatsCanBuyBean;
    private QMBean qmBean;
    private boolean isQMHintDialogShow;
    private OrderFillinUtil orderFillinUtil;
    private OrderFillinUtil orderFillinUtil_Appoint;
    String stationMapId;


    LoadingFragment loadingFragment;
    LinesSearchContentFragment linesSearchContentFragment;


    // The changed price from the last single-line answer, -1 from init until a change is seen; the
    // listeners test it with > 0.
    private float newPrice;

    static {
        // Runs once, when the class is first initialized. fixfunc is therefore called before any
        // instance exists, and so before any method below can be reached.
        fixHelper.fixfunc(new int[]{7718, 7719, 7720, 7721, 7722, 7723, 7724, 7725, 7726, 7727, 7728, 7729, 7730, 7731,
                7732, 7733, 7734, 7735, 7736, 7737, 7738});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    // Accessors for the numbered classes of this screen; setters return the value they store.
    static OrderFillinUtil access$3000(LinesSearchResultActivity activity) {
        // Also used by LinesSearchResultActivity$8 and $9 to send the request directly.
        return activity.orderFillinUtil;
    }

    static FilterOneSchBean access$3200(LinesSearchResultActivity activity, FilterOneSchBean bean) {
        activity.filterOneSchBean = bean;
        return bean;
    }

    static LineItemBean access$3300(LinesSearchResultActivity activity) {
        return activity.lineItemBean;
    }

    static CityBean access$3400(LinesSearchResultActivity activity) {
        return activity.startCity;
    }

    static CityBean access$3500(LinesSearchResultActivity activity) {
        return activity.endCity;
    }

    static LineTotalBean access$3600(LinesSearchResultActivity activity) {
        return activity.lineTotalBean;
    }

    static OrderFillinUtil access$3700(LinesSearchResultActivity activity) {
        return activity.orderFillinUtil_Appoint;
    }

    static CheckSchReserveBean access$3800(LinesSearchResultActivity activity, CheckSchReserveBean bean) {
        activity.checkSchReserveBean = bean;
        return bean;
    }

    static QMBean access$3900(LinesSearchResultActivity activity, QMBean bean) {
        activity.qmBean = bean;
        return bean;
    }

    static void access$4000(LinesSearchResultActivity activity, boolean isBuy, QMBean bean) {
        activity.toDialog(isBuy, bean);
    }

    // Always shows a cancelable dialog, with touchout true, unlike getFilterOneSch's own call with
    // false.
    static void access$4200(LinesSearchResultActivity activity, String title, String content, String leftString,
                            View.OnClickListener leftListener, String rightString, View.OnClickListener rightListener) {
        activity.showChooseDoubleDialog(title, content, leftString, leftListener, rightString, rightListener, true);
    }

    // LinesSearchResultActivity$1 calls this with the parsed price just before it shows the
    // price-change dialog.
    static float access$4300(LinesSearchResultActivity activity, float price) {
        activity.newPrice = price;
        return price;
    }

    static float access$4400(LinesSearchResultActivity activity) {
        return activity.newPrice;
    }

    static String access$4500(LinesSearchResultActivity activity) {
        return activity.tickettype;
    }

    public @Override void listItemClick_buy(final int position, LineItemBean item) {
        // Remembered so a dialog can mark this row later.
        lastClickPosition = position;
        this.lineItemBean = item;
        // A single trip inside the pre-sale period shows its hint first.
        if (!SINGLE.equals(tickettype) || !checkAppointmentTime()) {
            // For any trip type other than SINGLE this is reached at once, since || skips
            // checkAppointmentTime. For a single trip it is reached only when checkAppointmentTime
            // returned false; otherwise LinesSearchResultActivity$11 resumes the purchase.
            getFilterOneSch(item);
        }
    }

    // The item is stored before anything else, so the other-source listeners and the answer
    // handler all read this same item.
    public void getFilterOneSch(LineItemBean lineItemBean) {
        this.lineItemBean = lineItemBean;
        // A ticket from another source asks first, unless the user opted out.
        if (lineItemBean.getSchSource() != null && !"0".equals(lineItemBean.getSchSource())
                && lineTotalBean != null && "Y".equals(lineTotalBean.getDetail().getAgencyPopupFlag())
                && !PreferencesUtil.getSharedBooleanData(this, "DONT_SHOW_TICKET_FROM_OTHERS_DIALOG")) {
            // The last argument false makes the dialog neither cancelable nor closable from
            // outside, so it ends only through one of its two buttons.
            showChooseDoubleDialog("\u63d0\u793a", getString(R.string.show_ticket_from_others_dialog),
                    getString(R.string.ok_buy), new LinesSearchResultActivity$8(this, this, "DIALOG", lineItemBean),
                    "\u8d2d\u7968\u5e76\u4e0d\u518d\u63d0\u9192",
                    new LinesSearchResultActivity$9(this, this, "DIALOG", lineItemBean), false);
        } else {
            // The answer comes back on handler.
            showLoadingDialog(true);
            orderFillinUtil.doGetFilterOneSch(lineItemBean);
        }
    }

    public void payButtonClick(int position, LineItemBean item) {
        // The line is confirmed: a reservation is checked first, a round trip goes on to its
        // return leg, a single trip to the order form.
        if (item.getFkReserveSchId() != null) {
            isInAppoint = true;
            showLoadingDialog(true);
            // The answer arrives at LinesSearchResultActivity$5, which opens the order form.
            orderFillinUtil_Appoint.doGetAppointmentCheck(item);
        } else if (MULTIRETURN.equals(tickettype)) {
            Intent intent = new Intent(this, LinesSearchBackResultActivity.class);
            intent.putExtra("filterSchBean", filterOneSchBean);
            // Start and end cities swap, because the return leg runs from the end city back.
            intent.putExtra("startcity", endCity);
            intent.putExtra("endcity", startCity);
            intent.putExtra("returndrvdate", returndrvTime);
            intent.putExtra("godrvdate", item.getDrvDate());
            // RESULT_BACK doubles as the request code. onActivityResult, though, looks for it as
            // the result code and then reads "backtime" into returndrvTime.
            startActivityForResult(intent, RESULT_BACK);
        } else {
            Intent intent = new Intent(this, OrderFillinActivity.class);
            intent.putExtra("lineItemSingleOrInbound", filterOneSchBean);
            intent.putExtra("lineitem", item);
            intent.putExtra("startcity", startCity);
            intent.putExtra("endcity", endCity);
            intent.putExtra("pre", presaleBean);
            // This path sends 52, and the reservation path in LinesSearchResultActivity$5 sends
            // 55. Here pre comes from the intent's presaleBean, there from the fragment.
            intent.putExtra("ticketIdentification", 52);
            startActivity(intent);
        }
    }

    public @Override void listItemClick_ticket(int position, LineItemBean item) {
        Intent intent = new Intent(this, TripsDetailActivity.class);
        // This is the same screen listItemClick opens, and listItemClick puts a timetable PlanList
        // under this same "lineitem" key.
        intent.putExtra("lineitem", item);
        intent.putExtra(START_CITY_EXTRA, this.startCity);
        intent.putExtra(END_CITY_EXTRA, this.endCity);
        startActivity(intent);
    }

    public @Override void payButtonClick_special(int position, LineItemBean item) {
        // A line marked for booking opens its tips; otherwise its price is confirmed, then booked.
        if ("1".equals(item.getBookFlag())) {
            // With bookFlag "1" the row goes to the same detail screen as a ticket click, and the
            // price request is skipped.
            listItemClick_ticket(position, item);
            return;
        }
        // This is the same call as tkPriceClick, except that the last argument is true.
        linesSearchContentFragment.requestLineDetail(position, item, startCity, true);
    }

    public @Override void listItemClick(int position, LineTotalTimeTableBean.Detail.PlanList data) {
        Intent intent = new Intent(this, TripsDetailActivity.class);
        intent.putExtra("lineitem", data);
        intent.putExtra(START_CITY_EXTRA, this.startCity);
        intent.putExtra(END_CITY_EXTRA, this.endCity);
        startActivity(intent);
    }

    public @Override void tkPriceClick(int position, LineItemBean item) {
        linesSearchContentFragment.requestLineDetail(position, item, startCity, false);
    }

    private void toDialog(boolean isBuy, QMBean item) {
        // The festival activity, once per screen
        if (isQMHintDialogShow || item == null || item.getDetail() == null || !"Y".equals(item.getDetail().getShowFlag())
                || item.getDetail().getActionDetail() == null) {
            // isQMHintDialogShow makes this a once-per-instance dialog: it is set before showing
            // and never cleared in this class.
            return;
        }
        isQMHintDialogShow = true;
        QMBean.DetailBean.ActionDetailBean action = item.getDetail().getActionDetail();
        // touchout is !isBuy, so the one call here, with isBuy false from
        // LinesSearchResultActivity$6, gives a cancelable dialog.
        showChooseDoubleDialog(action.getFocusTitle(), action.getShareDesc(), "\u53bb\u770b\u770b",
                new LinesSearchResultActivity$7(this, this, "QMDialog", item.getDetail()), "\u77e5\u9053\u4e86",
                new LinesSearchResultActivity$12(this, this, "QMDialog"), !isBuy);
    }

    // The framework calls onCreate on the main thread when the activity starts.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linessearchresult);
        // init comes first: initView reads the cities and the trip type.
        init();
        initView();
        // initData runs last because the request's parameters read startCity and endCity, which
        // init sets.
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored whatever its code, so the return date changes only when
        // the back screen sends an intent.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK && lineTotalBean != null) {
            // A station picked on the map: the list for that station only
            String startStaName = data.getStringExtra("startStaName");
            List<CityBean> cities = new ArrayList<CityBean>();
            for (StartStaBean station : lineTotalBean.getDetail().getStartStationList()) {
                // Names compare ignoring case. A null startStaName matches nothing, so every
                // station is unchecked and an empty list, not null, goes to the fragment. Two
                // stations with the same name both become cities.
                if (station.getLocalCarrayStaName().equalsIgnoreCase(startStaName)) {
                    station.setIsChecked(true);
                    CityBean city = new CityBean();
                    city.setCityName(startStaName);
                    // The station id serves as the city id in the filter.
                    city.setCityId(station.getLocalCarrayStaId());
                    city.setLocalYes(station.getLocalYes());
                    cities.add(city);
                } else {
                    station.setIsChecked(false);
                }
            }
            linesSearchContentFragment.applyCityFilter(cities);
        } else if (resultCode == RESULT_BACK) {
            // Filled by the return-leg screen; payButtonClick passes it on as returndrvdate next
            // time.
            this.returndrvTime = data.getStringExtra("backtime");
        }
    }

    private boolean checkAppointmentTime() {
        // A line that can only be reserved yet: when tickets go on sale, and a choice
        boolean isShow = false;
        // Without a reservation id no dialog shows, and false lets listItemClick_buy go on at
        // once.
        if (lineItemBean.getFkReserveSchId() != null) {
            try {
                String preDay = linesSearchContentFragment.preSale.getDetail().getPreDay();
                // A preDay of "10" gives -9 as the offset passed with the drive date.
                String allowTicketDate = DateUtil.getSpecifiedDayAfterX(lineItemBean.getDrvDate(),
                        1 - Integer.parseInt(preDay));
                // The result must split on "-" into at least three parts. Parts 1 and 2 are parsed
                // as int, so "07" shows as 7.
                String title = "\u9884\u552e\u671f\u672a\u5230\uff0c\u9884\u8ba1"
                        + Integer.parseInt(allowTicketDate.split("-")[1]) + "\u6708"
                        + Integer.parseInt(allowTicketDate.split("-")[2]) + "\u65e5\u5f00\u59cb\u51fa\u7968";
                showChooseDoubleDialog(title, "", "\u91cd\u65b0\u9009\u62e9",
                        new LinesSearchResultActivity$10(this, this, "DIALOG"), "\u7ee7\u7eed\u9884\u8ba2",
                        new LinesSearchResultActivity$11(this, this, "DIALOG"), true);
                // This is set only after the dialog is up. Any exception above, such as a null
                // pre-sale or a preDay that is not a number, leaves it false, and the purchase
                // goes on without the dialog.
                isShow = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isShow;
    }


    @Override
    public void errorViewClick() {
        // The cast gives the null literal the List<CityBean> type for overload resolution;
        // LinesSearchResultActivity$1$6 also calls this.
        linesSearchContentFragment.applyCityFilter((List<CityBean>) null);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        initTitleBarBack();
        // Each city name goes through cutStringByLength with 20 before the two are joined with a
        // dash.
        String line = StringUtil.cutStringByLength(startCity.getCityName(), 20) + "-"
                + StringUtil.cutStringByLength(endCity.getCityName(), 20);
        setTitleBarText(MULTIRETURN.equals(tickettype) ? "\u53bb\u7a0b:" + line : line);
        linesSearchContentFragment = new LinesSearchContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("date", drvTime);
        bundle.putSerializable("startcity", startCity);
        bundle.putSerializable("endcity", endCity);
        bundle.putSerializable("presale", presaleBean);
        // tickettype is never null here, since init defaults it to SINGLE.
        bundle.putString("linetype", tickettype);
        // Only a round trip limits its days by the last day it can return.
        if (MULTIRETURN.equals(tickettype)) {
            bundle.putString("maxcansell", maxSellDate);
        }
        linesSearchContentFragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is placed in R.id.fragment_content under the tag "content", replacing any
        // fragment already there.
        transaction.replace(R.id.fragment_content, linesSearchContentFragment, "content");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        try {
            transaction.commit();
        } catch (Exception e) {
        }
    }

    // Runs once from onCreate; the answer arrives at LinesSearchResultActivity$6, which may show
    // the festival dialog.
    private void initData() {
        // The festival activity of the route, if one runs
        CttripNetExcutor.executor(this, CommonRequestConstants.SHOW_FLAG_FOR_2017QM, new LinesSearchResultActivity$6(this));
    }

    private void init() {
        // Both cities are required; initView reads their names.
        this.startCity = (CityBean) getIntent().getSerializableExtra(START_CITY_EXTRA);
        this.endCity = (CityBean) getIntent().getSerializableExtra(END_CITY_EXTRA);
        this.drvTime = getIntent().getStringExtra(DRIVE_DATE_EXTRA);
        this.returndrvTime = getIntent().getStringExtra(EXTRA_RETURN_DATE);
        this.maxSellDate = getIntent().getStringExtra(EXTRA_RETURN_MAX_CAN_SELL);
        this.tickettype = getIntent().getStringExtra(LINETYPE_KEY);
        // A missing type means a single trip, so the later SINGLE and MULTIRETURN checks never see
        // null.
        if (this.tickettype == null) {
            this.tickettype = SINGLE;
        }
        this.presaleBean = (PreSaleBean) getIntent().getSerializableExtra(PRESALE_EXTRA);
        // -1 means no row has been clicked and no new price seen; the price listeners act only on
        // newPrice > 0.
        this.lastClickPosition = -1;
        this.newPrice = -1;
        // Buy answers and reservation answers come back on different handlers.
        handler = new LinesSearchResultActivity$1(this);
        handler_appoint = new LinesSearchResultActivity$5(this);
        onNewPriceClick = new LinesSearchResultActivity$4(this, this, "DIALOG");
        // Each OrderFillinUtil is bound to its own handler, so the util that sends a request
        // decides which handler reads its answer.
        orderFillinUtil = new OrderFillinUtil(handler, this);
        orderFillinUtil_Appoint = new OrderFillinUtil(handler_appoint, this);
    }

    @Override
    public boolean backPress() {
        // Back leads home rather than to the search form.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("want_go_home", true);
        intent.putExtra("want_go_home_page", 1);
        // SINGLE_TOP with CLEAR_TOP reuses a HomeActivity already in the task and closes the
        // screens above it, instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        return true;
    }

    // The parameter lineTotal is a LineTotalBean; the field maxSeatsCanBuyBean, of another type,
    // is not touched in this method.
    public @Override void callbackAppointment(boolean isShowAppointmentNotice, LineTotalBean lineTotal) {
        // Reservations: the purchase notice on the title bar. Otherwise a map of the start
        // stations when lines were found; the result is kept for the map.
        if (isShowAppointmentNotice) {
            setTitleBarRightText("\u8d2d\u7968\u8bf4\u660e");
            setTitleBarRightLayout(View.VISIBLE);
            setTitleBarRightTextOnClickListener(new LinesSearchResultActivity$2(this, this, "TITLE"));
        } else if (lineTotal != null && lineTotal.getDetail() != null
                && lineTotal.getDetail().getPlanList() != null
                && !lineTotal.getDetail().getPlanList().isEmpty()
                && ("Y".equals(lineTotal.getBusyFlag()) || "H".equals(lineTotal.getBusyFlag()))) {
            // This is the only place the field is stored, so the other-source check and the map
            // result work only after a route result passed this test. busyFlag must be "Y" or "H",
            // and the plan list must be non-empty.
            this.lineTotalBean = lineTotal;
            setTitleBarRightText("\u5730\u56fe");
            setTitleBarRightTextColor(R.color.blue_text);
            setTitleBarRightLayout(View.VISIBLE);
            setTitleBarRightTextOnClickListener(new LinesSearchResultActivity$3(this, this, "TITLE", lineTotal));
        } else {
            setTitleBarRightLayout(View.GONE);
        }
    }

    @Override
    public void finishView() {
        finish();
    }

    /**
     * 显示对话框
     */
    private void showChooseDoubleDialog(String title, String content, String leftString, View.OnClickListener leftListener, String rightString, View.OnClickListener rightListener, boolean touchout) {
        // Each call makes a new Dialog and replaces chooseDialog without dismissing the one
        // before. Every dismiss in the listeners therefore reaches only the dialog shown last.
        chooseDialog = new Dialog(this, R.style.HintDialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_update_for_choose, null);
        chooseDialog.setContentView(dialogView);
        ((TextView) dialogView.findViewById(R.id.dialog_update_title)).setText(title);
        TextView contentView = (TextView) dialogView.findViewById(R.id.dialog_update_content);
        contentView.setText(content);
        // Empty or null content hides the text view; checkAppointmentTime passes "" to show a
        // title only.
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        TextView leftView = (TextView) dialogView.findViewById(R.id.dialog_update_choose_first);
        leftView.setText(leftString);
        leftView.setOnClickListener(leftListener);
        TextView rightView = (TextView) dialogView.findViewById(R.id.dialog_update_choose_second);
        rightView.setText(rightString);
        rightView.setOnClickListener(rightListener);
        chooseDialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        // touchout: back and a touch outside may close it
        chooseDialog.setCancelable(touchout);
        chooseDialog.setCanceledOnTouchOutside(touchout);
        chooseDialog.show();
    }

    /**
     * 判断日期大小
     */
    private Boolean compareDate(String date_1, String date_2) {
        // True when date_1 is the same day as date_2 or later; text that does not parse gives false.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Both dates parse to midnight of that day in the default time zone, so same-day input
            // compares equal and gives true. A null argument throws NullPointerException, which is
            // not caught here.
            return format.parse(date_1).getTime() >= format.parse(date_2).getTime();
        } catch (ParseException e) {
            return false;
        }
    }
}
