/*
 * Shows the results of a route search between two cities for a travel date and ticket type, and
 * handles what the user does with them. onCreate reads the search parameters from the launching
 * Intent, builds two OrderFillinUtil helpers bound to separate handlers, and hosts a
 * LinesSearchContentFragmentV2 that receives the same parameters. Adapter callbacks arrive here
 * and do one of three things: open TripsDetailActivity, ask the fragment for line details, or
 * start the buy flow. The buy flow may first show a pre-sale hint or a ticket-source confirmation
 * before it calls doGetFilterOneSch. callbackAppointment keeps the last qualifying LineTotalBean,
 * which getFilterOneSch and onActivityResult both read.
 */
package com.melritix.ct_trip.tk.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.HomeActivity;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.common.fragment.ErrorViewClickListener;
import com.melritix.ct_trip.common.fragment.LoadingFragment;
import com.melritix.ct_trip.tk.adapter.LineListAdapter2;
import com.melritix.ct_trip.tk.adapter.LineTimeTableAdapter2;
import com.melritix.ct_trip.tk.callback.AppointmentCallback;
import com.melritix.ct_trip.tk.bean.CheckSchReserveBean;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.PreSaleBean;
import com.melritix.ct_trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.ct_trip.tk.bean.line.LineItemBean;
import com.melritix.ct_trip.tk.bean.line.LineTotalBean;
import com.melritix.ct_trip.tk.bean.line.LineTotalTimeTableBean;
import com.melritix.ct_trip.tk.bean.line.MaxSeatsCanBuyBean;
import com.melritix.ct_trip.tk.bean.line.StartStaBean;
import com.melritix.ct_trip.tk.fragment.linessearchresult.LinesSearchContentFragmentV2;
import com.melritix.ct_trip.tk.utils.OrderFillinUtil;
import com.melritix.ct_trip.utils.DateUtil;
import com.melritix.ct_trip.utils.PreferencesUtil;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.hybird.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the listener for both list adapters, the error view and appointment results.
 * Interaction state such as the selected item, the last clicked position and the stored
 * LineTotalBean lives in the fields below, and each new click or callback overwrites it.
 */
@SuppressLint({"SimpleDateFormat", "HandlerLeak", "InflateParams",
        "ResourceAsColor"})
public class LinesSearchResultActivity extends TTSActivity
        implements ErrorViewClickListener, LineListAdapter2.OnAppointmentListener,
        LineTimeTableAdapter2.LinesSearchListener, AppointmentCallback
{

    public final static int SubscribeDialog = 501;
    public final static int SubscribeSuccessDialog = 502;
    public final static int Filter = 503;

    // Intent extra keys for the start city, end city, drive date and PreSaleBean; the two city
    // keys are also reused when launching TripsDetailActivity.
    public final static String START_CITY_EXTRA = "startcity";
    public final static String END_CITY_EXTRA = "endcity";
    public final static String DRIVE_DATE_EXTRA = "drvdate";
    public final static String PRESALE_EXTRA = "presale";
    // Result code under which a returning screen hands back a new return date in the "backtime"
    // extra; onActivityResult stores it in returndrvTime.
    public final static int RESULT_BACK = 10;

    LoadingFragment loadingFragment;

    // Two helpers of the same type: orderFillinUtil reports to handler and orderFillinUtil_Appoint
    // to handler_appoint, so results of the two flows reach different handlers.
    OrderFillinUtil orderFillinUtil, orderFillinUtil_Appoint;
    LinesSearchContentFragmentV2 linesSearchContentFragment;

    CityBean startCity, endCity;
    // tickettype comes from "linetype"; the values "multireturn" and "single" change the title,
    // the fragment arguments and the buy flow.
    String drvTime, returndrvTime, tickettype;

    FilterOneSchBean filterOneSchBean;
    MaxSeatsCanBuyBean maxSeatsCanBuyBean;
    String maxSellDate;
    CheckSchReserveBean checkSchReserveBean;

    // Item of the most recent buy action, set by listItemClick_buy and getFilterOneSch and read by
    // checkAppointmentTime and ChooseDialogClickListener.
    LineItemBean lineItemBean;
    // Null until callbackAppointment gets a result with a non-empty plan list and busy flag "Y" or
    // "H"; later non-qualifying callbacks hide the map link but keep this bean.
    private LineTotalBean lineTotalBean;

    // Position passed to the last listItemClick_buy, or -1 before any; the single-choice dialog
    // button marks that row's book flag.
    public int lastClickPosition = -1;

    // Price override for the choose dialog; -1, or any value not above zero, leaves the item's
    // full price unchanged.
    float newPrice = -1;

    private PreSaleBean presaleBean;

    private String drvway;

    // Built during field initialization, before onCreate, so init can hand each handler to its
    // helper.
    private Handler handler = new FillinHandler(this);
    private Handler handler_appoint = new AppointHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linessearchresult);
        // init must run before initView, because the title and fragment arguments use the cities
        // and ticket type it reads.
        init();
        initView();
    }

    private void init()
    {
        // Both cities must be present, since initView calls getCityName on them without a null
        // check.
        this.startCity = (CityBean) getIntent().getSerializableExtra(
                START_CITY_EXTRA);
        this.endCity = (CityBean) getIntent().getSerializableExtra(
                END_CITY_EXTRA);
        this.drvTime = getIntent().getStringExtra(DRIVE_DATE_EXTRA);
        // Read with literal keys; maxSellDate is forwarded to the fragment only for "multireturn".
        this.returndrvTime = getIntent().getStringExtra("backdate");
        this.maxSellDate = getIntent().getStringExtra("maxcansell");
        this.tickettype = getIntent().getStringExtra("linetype");
        this.presaleBean = (PreSaleBean) getIntent().getSerializableExtra(
                PRESALE_EXTRA);
        orderFillinUtil = new OrderFillinUtil(handler, this);
        orderFillinUtil_Appoint = new OrderFillinUtil(handler_appoint, this);
    }

    private void initView()
    {
        initTitleBarBack();
        // Each city name is cut to 20 characters; for "multireturn" a fixed prefix comes before
        // "start-end", otherwise the title is just "start-end".
        setTitleBarText("multireturn".equals(tickettype) ? "\u53bb\u7a0b:"
                + StringUtil.cutStringByLength(this.startCity.getCityName(), 20)
                + "-" + StringUtil.cutStringByLength(this.endCity.getCityName(), 20)
                : StringUtil.cutStringByLength(this.startCity.getCityName(), 20) + "-"
                + StringUtil.cutStringByLength(this.endCity.getCityName(), 20));
        linesSearchContentFragment = new LinesSearchContentFragmentV2();

        FragmentTransaction ft = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("date", drvTime);
        bundle.putSerializable("startcity", startCity);
        bundle.putSerializable("endcity", endCity);
        bundle.putSerializable("presale", presaleBean);
        bundle.putString("linetype", tickettype);
        if("multireturn".equals(tickettype)) {
            bundle.putString("maxcansell", maxSellDate);
        }
        linesSearchContentFragment.setArguments(bundle);
        // replace puts the fragment in R.id.fragment_content under the tag "content", removing any
        // fragment already there.
        ft.replace(R.id.fragment_content, linesSearchContentFragment, "content");
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        try
        {
            ft.commit();
        } catch (Exception e)
        {
        }
    }

    public void payButtonClick(int position, LineItemBean lineItemBean) {
    }

    // When schSource is set and not "0" but callbackAppointment stored no lineTotalBean, the
    // request is sent without the confirmation.
    public void getFilterOneSch(LineItemBean lineItemBean) {
        this.lineItemBean = lineItemBean;
        // Tickets from another source (not "0") ask for confirmation unless the user opted out
        if (lineItemBean.getSchSource() != null
                && !lineItemBean.getSchSource().equalsIgnoreCase("0")
                && lineTotalBean != null
                && lineTotalBean.getDetail().getAgencyPopupFlag() != null
                && lineTotalBean.getDetail().getAgencyPopupFlag().equalsIgnoreCase("Y")
                && !PreferencesUtil.getSharedBooleanData(LinesSearchResultActivity.this,
                "DONT_SHOW_TICKET_FROM_OTHERS_DIALOG")) {
            // On this path the dialog replaces the request: doGetFilterOneSch is not called here,
            // and both listeners are given the item.
            showChooseDoubleDialog(2,
                    R.string.show_ticket_from_others_dialog, R.string.ok_buy,
                    new BuyDialogConfirmListener(this, lineItemBean), "\u8d2d\u7968\u5e76\u4e0d\u5728\u63d0\u9192",
                    new OthersTicketCancelListener(this, lineItemBean), false);
        } else {
            // The request result comes back through orderFillinUtil to handler.
            showLoadingDialog(true);
            orderFillinUtil.doGetFilterOneSch(lineItemBean);
        }
    }

    @Override
    public void payButtonClick_special(int position, LineItemBean lineItemBean)
    {
         // Items with book flag "1" open the trip detail screen; other items ask the fragment for
         // details with true as the last argument, while tkPriceClick passes false.
         if ("1".equals(lineItemBean.getBookFlag()))
         {
            Intent intent = new Intent(this, TripsDetailActivity.class);
            intent.putExtra("lineitem", lineItemBean);
            intent.putExtra(START_CITY_EXTRA, this.startCity);
            intent.putExtra(END_CITY_EXTRA, this.endCity);
            startActivity(intent);
            return;
        }
        linesSearchContentFragment.requestLineDetail(position, lineItemBean,
                startCity, true);
    }

    @Override
    public void tkPriceClick(int position, LineItemBean lineItemBean)
    {
        linesSearchContentFragment.requestLineDetail(position, lineItemBean,
                startCity, false);
    }

    @Override
    public void listItemClick(int position,
                              LineTotalTimeTableBean.Detail.PlanList plan)
    {
        // Unlike the other detail launches, "lineitem" here carries a PlanList from the time-table
        // adapter, so TripsDetailActivity gets a different type under the same key.
        Intent intent = new Intent(this, TripsDetailActivity.class);
        intent.putExtra("lineitem", plan);
        intent.putExtra(START_CITY_EXTRA, this.startCity);
        intent.putExtra(END_CITY_EXTRA, this.endCity);
        startActivity(intent);
    }

    @Override
    public void listItemClick_buy(final int position, LineItemBean lineItemBean)
    {
        // Saved before any dialog appears, so the single-choice button can later mark this row.
        lastClickPosition = position;
        this.lineItemBean = lineItemBean;
        showLoadingDialog();
        // Single trips inside the pre-sale period show a pre-sale hint first
        if (!"single".equals(tickettype) || !checkAppointmentTime()) {
            // For "multireturn" the request runs at once; for "single" it runs only when
            // checkAppointmentTime returns false, for example when the item has no reserve id.
            getFilterOneSch(lineItemBean);
        }
    }

    @Override
    public void listItemClick_ticket(int position,
                                     LineItemBean lineItemBean)
    {
        Intent intent = new Intent(this, TripsDetailActivity.class);
        intent.putExtra("lineitem", lineItemBean);
        intent.putExtra(START_CITY_EXTRA, this.startCity);
        intent.putExtra(END_CITY_EXTRA, this.endCity);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, including a map screen closed without picking a
        // station.
        if (data == null)
            return;
        switch (resultCode)
        {
            // The station map returns -1 (RESULT_OK) with the picked title in "startStaName".
            case Activity.RESULT_OK:
                // Station picked on the map: check it and filter the list by it
                String startStaName = data.getStringExtra("startStaName");
                List<CityBean> cityBeans = new ArrayList<>();
                // Reads lineTotalBean, which is set only by a qualifying callbackAppointment.
                // Every station is revisited, so only names equal to the pick (ignoring case) stay
                // checked.
                for (StartStaBean stainfo : lineTotalBean.getDetail().getStartStationList())
                {
                    if (stainfo.getLocalCarrayStaName().equalsIgnoreCase(startStaName))
                    {
                        stainfo.setIsChecked(true);
                        CityBean temp = new CityBean();
                        temp.setCityName(startStaName);
                        temp.setCityId(stainfo.getLocalCarrayStaId());
                        temp.setLocalYes(stainfo.getLocalYes());
                        cityBeans.add(temp);
                    } else {
                        stainfo.setIsChecked(false);
                    }
                }

                // If no name matched, the list is empty; errorViewClick passes null instead.
                linesSearchContentFragment.applyCityFilter(cityBeans);

                break;
            case RESULT_BACK:
                // Replaces the return date first read from "backdate" in init.
                this.returndrvTime = data.getStringExtra("backtime");
                break;

            default:
                break;
        }
    }

    // Parses both dates as yyyy-MM-dd and returns true when date1 is on or after date2. A parse
    // failure also returns false, so callers can't tell it apart from an earlier date.
    final Boolean compareDate(String date1, String date2) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(date1);
            Date dt2 = df.parse(date2);
            if (dt1.getTime() >= dt2.getTime()) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        return false;

    }

    private boolean checkAppointmentTime() {
        // Shows the pre-sale hint for reservable trips; true when the hint was shown
        boolean isShow = false;
        // Only items with a reserve schedule id get the hint; for any other item this returns
        // false and the caller sends the request directly.
        if (lineItemBean.getFkReserveSchId() != null) {
            try {
                String preDay = linesSearchContentFragment.preSale.getDetail().getPreDay();
                // The offset passed is preDay - 1, e.g. 2 for a preDay of "3". The result's second
                // and third "-" fields are parsed as integers, which drops leading zeros, and
                // placed into the message.
                String allowTicketDate = DateUtil.getSpecifiedDayBeforeX(lineItemBean.getDrvDate(), Integer.parseInt(preDay) - 1);
                    String msgTitle = "\u9884\u552e\u671f\u672a\u5230\uff0c\u9884\u8ba1" + Integer.parseInt(allowTicketDate.split("-")[1]) + "\u6708" + Integer.parseInt(allowTicketDate.split("-")[2]) + "\u65e5\u5f00\u59cb\u51fa\u7968";
                    String reselcet = "\u91cd\u65b0\u9009\u62e9";
                    String orderAppoint = "\u7ee7\u7eed\u9884\u8ba2";
                    // This dialog is built with isCancelable true, unlike the ticket-source
                    // confirmation.
                    showChooseDoubleDialog(2, msgTitle, reselcet, new ReselectDateClickListener(this), orderAppoint, new ContinueAppointClickListener(this), true);
                    isShow = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isShow;
    }

    // Handles the three buttons of chooseDialog by view id; each of the three handled ids
    // dismisses the dialog.
    public final class ChooseDialogClickListener implements View.OnClickListener
    {
        @Override
        public final void onClick(View v)
        {
            NBSEventTrace.onClickEvent(v);
            switch (v.getId())
            {
                case R.id.dialog_common_choose_first:
                    showLoadingDialog();

                    // A positive override is stored as its float string, e.g. 35.0f becomes
                    // "35.0".
                    if (newPrice > 0) {
                        lineItemBean.setFullPrice("" + newPrice);
                    }
                    // getFilterOneSch may still show the other-source confirmation before any
                    // request is sent.
                    getFilterOneSch(lineItemBean);
                    // dismiss() releases the Dialog object; the next showChooseDoubleDialog call
                    // builds a new one.
                    chooseDialog.dismiss();
                    break;

                case R.id.dialog_common_choose_second:
                    chooseDialog.dismiss();
                    break;

                case R.id.dialog_common_choose_single:
                    try {
                        // Marks the last clicked row's book flag as "1"; an exception from the
                        // fragment is ignored and the dialog still closes.
                        linesSearchContentFragment.setBookFlag2(lastClickPosition,
                                "1");

                    } catch (Exception e) {
                    }
                    chooseDialog.dismiss();
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void errorViewClick()
    {
        // Passes null rather than a station list to the fragment's filter.
        linesSearchContentFragment.applyCityFilter(null);
    }

    @Override
    public void finishView()
    {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back always goes to HomeActivity with viewTag 0 and finishes; returning true stops the
        // default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("viewTag", 0);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showChooseDoubleDialog(String title, String contentTxt, String firstButton, View.OnClickListener firstClick, String secondButton,
                                         View.OnClickListener secondClick, boolean isCancelable)
    {
        // A new Dialog is built on each call and stored in chooseDialog, so the listeners dismiss
        // whichever one was shown last.
        chooseDialog = new Dialog(this, R.style.HintDialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_update_for_choose,
                null);
        chooseDialog.setContentView(dialogView);

        TextView titleTxtView = (TextView) dialogView
                .findViewById(R.id.dialog_update_title);
        TextView contentTxtView = (TextView) dialogView
                .findViewById(R.id.dialog_update_content);
        TextView firstButtonTxtView = (TextView) dialogView
                .findViewById(R.id.dialog_update_choose_first);
        TextView secondButtonTxtView = (TextView) dialogView
                .findViewById(R.id.dialog_update_choose_second);

        dialogView.findViewById(R.id.dialog_update_divider_img);
        titleTxtView.setText(title);
        contentTxtView.setText(contentTxt);
        firstButtonTxtView.setText(firstButton);
        firstButtonTxtView.setOnClickListener(firstClick);

        secondButtonTxtView.setText(secondButton);
        secondButtonTxtView.setOnClickListener(new DialogCancelClickListener(
                this));

        Window dialogWindow = chooseDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        chooseDialog.setCancelable(isCancelable);
        chooseDialog.show();
    }

    @Override
    public void callbackAppointment(boolean isShowAppointmentNotice, LineTotalBean lineTotalBean) {
        // When the notice applies, the right title item links to the notice and lineTotalBean is
        // left as it was.
        if (isShowAppointmentNotice) {
            setTitleBarRightText("\u8d2d\u7968\u8bf4\u660e");
            setTitleBarRightLayout(View.VISIBLE);
            setTitleBarRightTextOnClickListener(new AppointmentNoticeClickListener(this));
        } else {
            // Otherwise the map link appears only for a result with at least one plan and busy
            // flag "Y" or "H"; in every other case the right item is hidden.
            if (lineTotalBean != null && lineTotalBean.getDetail() != null
                    && lineTotalBean.getDetail().getPlanList() != null
                    && !lineTotalBean.getDetail().getPlanList().isEmpty()
                    && ("Y".equals(lineTotalBean.getBusyFlag())
                    || "H".equals(lineTotalBean.getBusyFlag()))) {
                // Stored before the listener is built, so getFilterOneSch and onActivityResult
                // read the same bean that ShowMapClickListener gets.
                this.lineTotalBean = lineTotalBean;
                setTitleBarRightText("\u5730\u56fe");
                setTitleBarRightTextColor(R.color.blue_text);
                setTitleBarRightLayout(View.VISIBLE);
                setTitleBarRightTextOnClickListener(new ShowMapClickListener(this, lineTotalBean));
            } else {
                setTitleBarRightLayout(View.GONE);
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Any key first closes an open comment panel in the list
        if (linesSearchContentFragment != null) {
            // Each visible row is cast to LinearLayout, and rows without R.id.frameLayout_comment
            // are skipped. Only the first open panel is hidden per event.
            ListView listView = linesSearchContentFragment.lineListView;
            if (listView != null) {
                for (int i = 0; i < listView.getChildCount(); i++) {
                    LinearLayout layout = (LinearLayout) listView.getChildAt(i);
                    FrameLayout frameLayout = (FrameLayout) layout.findViewById(R.id.frameLayout_comment);
                    if (frameLayout != null) {
                        if (frameLayout.getVisibility() == View.VISIBLE) {
                            frameLayout.setVisibility(View.GONE);
                            return true;
                        }
                    }
                }
            }
        }
        // With no open panel, the event goes on to normal dispatch, where onKeyDown handles back.
        return super.dispatchKeyEvent(event);
    }
}
