package com.melritix.trip.tk.activity;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.common.fragment.ErrorViewListener;
import com.melritix.trip.common.fragment.LoadingFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.adapter.LineListAdapter;
import com.melritix.trip.tk.adapter.LineTimeTableAdapter;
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
    // Intent extra keys: the sender and this activity must use the same string, because extras are
    // looked up by exact key.
    public static final String START_CITY_EXTRA = "startcity";
    public static final String DRIVE_DATE_EXTRA = "drvdate";//开车日期
    public static final String END_CITY_EXTRA = "endcity";
    public static final  String PRESALE_EXTRA = "presale";
    // These are compile-time constants, so classes that use them copy the value in at build time.
    // After changing one, rebuild every class that uses it.
    public static final int SubscribeDialog = 501;
    public static final int SubscribeSuccessDialog = 502;
    public static final int Filter = 503;

    private CheckSchReserveBean checkSchReserveBean;
    // 单程， 往返判断
    private String tickettype;
    private String maxSellDate;
    // 开车日期
    private String drvTime;
    //回程开车时间
    private String returndrvTime;
    private CityBean startCity;
    private CityBean endCity;
    private String drvway;
    private LineTotalBean lineTotalBean;
    private LineItemBean lineItemBean;
    private PreSaleBean presaleBean;
    private FilterOneSchBean filterOneSchBean;
    // This field is public and mutable, so code outside this class can write it. Do not assume it
    // is always a valid list index.
    public int lastClickPosition;

    // A queued message that refers to this activity keeps it reachable until the message is
    // handled or removed.
    private Handler handler;
    private OnClickRecordListener onNewPriceClick;
    private Handler handler_appoint;
    private boolean isInAppoint;
    private MaxSeatsCanBuyBean maxSeatsCanBuyBean;
    private QMBean qmBean;
    private boolean isQMHintDialogShow;
    private OrderFillinUtil orderFillinUtil;
    private OrderFillinUtil orderFillinUtil_Appoint;
    String stationMapId;


    LoadingFragment loadingFragment;
    LinesSearchContentFragment linesSearchContentFragment;


    private float newPrice;

    static {
        // Runs once, when the class is first initialized. fixfunc is therefore called before any
        // instance exists, and so before any native method below can be reached.
        fixHelper.fixfunc(new int[]{7718, 7719, 7720, 7721, 7722, 7723, 7724, 7725, 7726, 7727, 7728, 7729, 7730, 7731,
                7732, 7733, 7734, 7735, 7736, 7737, 7738});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    // The methods below are declared native, so Java holds only their signatures. Calling one
    // before an implementation is bound throws UnsatisfiedLinkError.
    public native @Override void listItemClick_buy(final int position, LineItemBean item);

    public native void getFilterOneSch(LineItemBean lineItemBean);

    public native void payButtonClick(int position, LineItemBean item);

    public native @Override void listItemClick_ticket(int position, LineItemBean item);

    public native @Override void payButtonClick_special(int position, LineItemBean item);

    public native @Override void listItemClick(int position, LineTotalTimeTableBean.Detail.PlanList data);

    public native @Override void tkPriceClick(int position, LineItemBean item);

    private native void toDialog(boolean isBuy, QMBean item);

    // The framework calls onCreate on the main thread, so its native body must be bound by the
    // time the activity starts.
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native boolean checkAppointmentTime();


    @Override
    public native void errorViewClick();

    /**
     * 初始化控件
     */
    private native void initView();

    private native void initData();

    private native void init();

    @Override
    public native boolean backPress();

    // The parameter maxSeatsCanBuyBean is a LineTotalBean and hides the field of the same name.
    // Inside this method, reach the field with this.maxSeatsCanBuyBean.
    public native @Override void callbackAppointment(boolean bl, LineTotalBean maxSeatsCanBuyBean);

    @Override
    public native void finishView();

    /**
     * 显示对话框
     */
    private native void showChooseDoubleDialog(String title, String content, String leftString, View.OnClickListener leftListener, String rightString, View.OnClickListener rightListener, boolean touchout);

    /**
     * 判断日期大小
     */
    private native Boolean compareDate(String date_1, String date_2);
}
