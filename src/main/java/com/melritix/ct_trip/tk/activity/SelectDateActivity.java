/*
 * Lets the user pick one date from three DateGridFragment grids and returns it to the caller.
 * onCreate reads the caller's extras and calls loadDates. When the network is down, loadDates
 * shows an error view that can be tapped to retry. Otherwise it shows a loading fragment and asks
 * dateRequester, which is built around dateHandler, for the start city's pre-sale dates.
 * showDateGrids replaces the loading fragment with three grids that share the activity's bean and
 * date fields. A tapped date reaches onDateSelected, which sets result code 202 and finishes.
 */
package com.melritix.ct_trip.tk.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.common.fragment.LoadingFragment;
import com.melritix.ct_trip.tk.bean.BookFormulatReserveBean;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.PreSaleBean;
import com.melritix.ct_trip.tk.fragment.selectdate.DateGridFragment;
import com.melritix.ct_trip.tk.utils.CityOrderHelper;
import com.melritix.ct_trip.utils.DateUtil;
import com.melritix.ct_trip.utils.NetWorkUtils;
import com.melritix.hybird.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 选择日期
 */
public class SelectDateActivity extends TTSActivity implements DateGridFragment.OnDateSelectedListener {
	
	CityBean startCity;
	CityBean endCity;
	PreSaleBean preSaleBean;
	BookFormulatReserveBean bookFormulatReserveBean;
	
	LinearLayout loadingLayout;
	FrameLayout dateLayout1;
	FrameLayout dateLayout2;
	FrameLayout dateLayout3;
	DateGridFragment dateGrid1;
	DateGridFragment dateGrid2;
	DateGridFragment dateGrid3;
	
	LoadingFragment loadingFragment;
	
	String currentDate;
	String lineType;
	String startDate;
	String endDate;
	String maxCanSell;
	String responseDate;

	private String title;
	
	/**
	 * Created in the field initializer with this activity, so it already exists when onCreate
	 * passes it to the CityOrderHelper.
	 */
	@SuppressLint("HandlerLeak")
	private Handler dateHandler = new DateHandler(this);
	
	CityOrderHelper dateRequester;
	
	/**
	 * 隐藏加载页，显示三个月的日历；appointmentDays 大于 0 时附带预约日期
	 */
	static void showDateGrids(SelectDateActivity activity, int appointmentDays) {
		// The grids receive whatever preSaleBean, startDate, endDate and currentDate hold at this
		// moment. The three bundles are filled the same way and differ only in nextm: 0 for
		// layout_date1, 1 for layout_date2 and 2 for layout_date3.
		activity.loadingLayout.setVisibility(View.GONE);
		FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
		// Removing the loading fragment and placing the three grids happen in one transaction, so
		// the swap lands in a single commit.
		transaction.remove(activity.loadingFragment);
		Bundle bundle = new Bundle();
		bundle.putSerializable("prebean", activity.preSaleBean);
		bundle.putString("startdate", activity.startDate);
		bundle.putString("enddate", activity.endDate);
		// When appointmentDays is zero or less, no appointmentdate key is written. Otherwise
		// DateUtil derives the value from endDate and the day count, once for each bundle.
		if (appointmentDays > 0) {
			bundle.putString("appointmentdate", DateUtil.getSpecifiedDayAfterX(activity.endDate, appointmentDays));
		}
		bundle.putString("currentdate", activity.currentDate);
		bundle.putInt("nextm", 0);
		activity.dateGrid1 = new DateGridFragment();
		activity.dateGrid1.setArguments(bundle);
		transaction.replace(R.id.layout_date1, activity.dateGrid1);
		Bundle bundle1 = new Bundle();
		bundle1.putSerializable("prebean", activity.preSaleBean);
		bundle1.putString("startdate", activity.startDate);
		bundle1.putString("enddate", activity.endDate);
		if (appointmentDays > 0) {
			bundle1.putString("appointmentdate", DateUtil.getSpecifiedDayAfterX(activity.endDate, appointmentDays));
		}
		bundle1.putString("currentdate", activity.currentDate);
		bundle1.putInt("nextm", 1);
		activity.dateGrid2 = new DateGridFragment();
		activity.dateGrid2.setArguments(bundle1);
		transaction.replace(R.id.layout_date2, activity.dateGrid2);
		Bundle bundle2 = new Bundle();
		bundle2.putSerializable("prebean", activity.preSaleBean);
		bundle2.putString("startdate", activity.startDate);
		bundle2.putString("enddate", activity.endDate);
		if (appointmentDays > 0) {
			bundle2.putString("appointmentdate", DateUtil.getSpecifiedDayAfterX(activity.endDate, appointmentDays));
		}
		bundle2.putString("currentdate", activity.currentDate);
		bundle2.putInt("nextm", 2);
		activity.dateGrid3 = new DateGridFragment();
		activity.dateGrid3.setArguments(bundle2);
		transaction.replace(R.id.layout_date3, activity.dateGrid3);
		// commitAllowingStateLoss does not throw when the activity state has already been saved,
		// but the transaction may then be lost on restore. Any exception is swallowed, and the
		// three layouts are then not made visible by this call.
		try {
			transaction.commitAllowingStateLoss();
			activity.dateLayout1.setVisibility(View.VISIBLE);
			activity.dateLayout2.setVisibility(View.VISIBLE);
			activity.dateLayout3.setVisibility(View.VISIBLE);
		} catch (Exception e) {
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_selectdate);
		
		Intent intent = getIntent();
		currentDate = intent.getStringExtra("date");
		startCity = (CityBean) intent.getSerializableExtra("startcity");
		endCity = (CityBean) intent.getSerializableExtra("endcity");
		lineType = intent.getStringExtra("linetype");
		maxCanSell = intent.getStringExtra("maxcansell");
		title = intent.getStringExtra("title");
		dateRequester = new CityOrderHelper(dateHandler);
		setTitleBarText(TextUtils.isEmpty(title) ? "选择日期" : title);
		initTitleBarBack();
		loadingLayout = (LinearLayout) findViewById(R.id.layout_loading);
		
		dateLayout1 = (FrameLayout) findViewById(R.id.layout_date1);
		dateLayout2 = (FrameLayout) findViewById(R.id.layout_date2);
		dateLayout3 = (FrameLayout) findViewById(R.id.layout_date3);
		
		loadDates();
	}
	
	private void loadDates(){
		// When offline, no request is sent and the loading layout is not shown.
		if (!NetWorkUtils.checkEnable(this)) {
            setErrorDisplay(View.VISIBLE);
            setErrorDisplayClickListener(new ErrorClickListener());
        }else {
			loadingFragment = new LoadingFragment();
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			Bundle bundle = new Bundle();
			bundle.putString("msg", "努力加载中，请稍等...");
			loadingFragment.setArguments(bundle);
			transaction.replace(R.id.layout_loading, loadingFragment);
			transaction.commit();
			loadingLayout.setVisibility(View.VISIBLE);
			
			// Needs the startcity extra. Without it startCity is null and this call throws a
			// NullPointerException.
			dateRequester.requestPreSaleDate(startCity.getCityId());
		}
	}

	/**
	 * 选择日期后返回结果并关闭
	 */
	@Override
	public final void onDateSelected(String date) {
		// Result code 202 is the value SelectReturnDateActivity.onActivityResult checks for. The
		// date goes back under the same date key that was used to start this activity.
		Intent intent = new Intent();
		intent.putExtra("date", date);
		intent.putExtra("linetype", lineType);
		setResult(202, intent);
		finish();
	}
	
	/**
	 * Returns false only when both strings parse as yyyy-MM-dd and the start is strictly later
	 * than the end. A null start, equal dates or a ParseException all give true. For example, a
	 * start one day after the end yields false, and the reverse yields true.
	 */
	static Boolean isDateOrderValid(String startDate, String endDate){
		if (startDate == null) {
			return true;
		}else {
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			Date date1 = null;
			Date date2 = null;
			try {
				date1 = df.parse(startDate);
				date2 = df.parse(endDate);
				if (date1.getTime() > date2.getTime()) {
					return false;
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return true;
		}
	}
	
	private final class ErrorClickListener implements View.OnClickListener {

        private ErrorClickListener() {
            super();
        }

        @Override
        public final void onClick(View v) {
            NBSEventTrace.onClickEvent(v);
            // Only error_img retries. The error view is hidden first, and loadDates shows it again
            // if the network is still unavailable.
            switch (v.getId()) {
                case R.id.error_img:
                    setErrorDisplay(View.GONE);
                    loadDates();
                    break;
                default:
                    break;
            }

        }

    }
	
}
