/*
 * Lets the user pick an outbound date and then a return date, and hands both back to the caller.
 * Loading follows the same path as SelectDateActivity: loadDates checks the network, shows a
 * loading fragment and asks dateRequester for the start city's pre-sale dates. showDateGrids then
 * puts three DateGridFragment grids in place, each also given maxCanSell. Choosing the outbound
 * date opens SelectDateActivity for the return leg with the two cities swapped. When that activity
 * answers with result code 202, this one sets result 201 with godate and backdate and finishes.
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
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.PreSaleBean;
import com.melritix.ct_trip.tk.fragment.selectdate.DateGridFragment;
import com.melritix.ct_trip.tk.utils.CityOrderHelper;
import com.melritix.ct_trip.utils.NetWorkUtils;
import com.melritix.hybird.R;

/**
 * 选择往返日期，结果中返回 godate 和 backdate
 */
public class SelectReturnDateActivity extends TTSActivity implements DateGridFragment.OnDateSelectedListener {
	
	private CityBean startCity;
	private CityBean endCity;
	PreSaleBean preSaleBean;
	
	LinearLayout loadingLayout;
	FrameLayout dateLayout1;
	FrameLayout dateLayout2;
	FrameLayout dateLayout3;
	
	DateGridFragment dateGrid1;
	DateGridFragment dateGrid2;
	DateGridFragment dateGrid3;
	
	LoadingFragment loadingFragment;
	
	/**
	 * Holds the date passed in at start until a date is chosen, then the chosen outbound date,
	 * which is later returned as godate.
	 */
	String currentDate;
	private String returnDate;
	String startDate;
	String endDate;
	String maxCanSell;
 
	private String title;
	
	@SuppressLint("HandlerLeak")
	private Handler dateHandler = new ReturnDateHandler(this);
	
	CityOrderHelper dateRequester;
	
	/**
	 * 隐藏加载页，显示三个月的日历
	 */
	static void showDateGrids(SelectReturnDateActivity activity) {
		// Works like SelectDateActivity.showDateGrids but without an appointment date. Every
		// bundle also carries maxCanSell, read in onCreate from the maxCanSellDate extra, and only
		// nextm (0, 1, 2) differs between the three.
		activity.loadingLayout.setVisibility(View.GONE);
		FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
		transaction.remove(activity.loadingFragment);
		Bundle bundle = new Bundle();
		bundle.putSerializable("prebean", activity.preSaleBean);
		bundle.putString("startdate", activity.startDate);
		bundle.putString("enddate", activity.endDate);
		bundle.putString("currentdate", activity.currentDate);
		bundle.putInt("nextm", 0);
		bundle.putString("maxCanSell", activity.maxCanSell);
		activity.dateGrid1 = new DateGridFragment();
		activity.dateGrid1.setArguments(bundle);
		transaction.replace(R.id.layout_date1, activity.dateGrid1);
		Bundle bundle1 = new Bundle();
		bundle1.putSerializable("prebean", activity.preSaleBean);
		bundle1.putString("startdate", activity.startDate);
		bundle1.putString("enddate", activity.endDate);
		bundle1.putString("currentdate", activity.currentDate);
		bundle1.putInt("nextm", 1);
		bundle1.putString("maxCanSell", activity.maxCanSell);
		activity.dateGrid2 = new DateGridFragment();
		activity.dateGrid2.setArguments(bundle1);
		transaction.replace(R.id.layout_date2, activity.dateGrid2);
		Bundle bundle2 = new Bundle();
		bundle2.putSerializable("prebean", activity.preSaleBean);
		bundle2.putString("startdate", activity.startDate);
		bundle2.putString("enddate", activity.endDate);
		bundle2.putString("currentdate", activity.currentDate);
		bundle2.putInt("nextm", 2);
		bundle2.putString("maxCanSell", activity.maxCanSell);
		activity.dateGrid3 = new DateGridFragment();
		activity.dateGrid3.setArguments(bundle2);
		transaction.replace(R.id.layout_date3, activity.dateGrid3);
		// If the commit throws, the exception is swallowed and the three date layouts are not made
		// visible.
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
		maxCanSell = intent.getStringExtra("maxCanSellDate");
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
			
			// The startcity extra must be present, or startCity is null and this call throws.
			dateRequester.requestPreSaleDate(startCity.getCityId());
		}
	}

	/**
	 * 选择完成日期后重新启动日历 选择返程日期
	 */
	@Override
	public final void onDateSelected(String date) {
		// The return picker is started with the outbound date as its date, so it becomes that
		// picker's currentDate. Because startcity and endcity are swapped, its pre-sale request is
		// made for this activity's end city.
		currentDate = date;
		Intent intent = new Intent(this, SelectDateActivity.class);
		intent.putExtra("date", currentDate);
		intent.putExtra("startcity", endCity);
		intent.putExtra("endcity", startCity);
		intent.putExtra("linetype", "multi");
		intent.putExtra("title", "选择返程日期");
		startActivityForResult(intent, 0);
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Dispatches on resultCode alone; 202 is what SelectDateActivity sets when a date is
        // picked. Any other code, such as a cancelled return picker, leaves this activity open so
        // the outbound date can be picked again.
        switch (resultCode) {
        case 202:
        	// trim() needs the date extra to be non-null.
        	returnDate = intent.getStringExtra("date").trim();
			Intent bundle = new Intent();
			bundle.putExtra("godate",currentDate);
			bundle.putExtra("backdate",returnDate);
			// Result 201 carries godate, the outbound date held in currentDate, and backdate, the
			// trimmed return date.
			setResult(201, bundle);
			finish();
            break;

        default:
            break;
        }
    }	
	private final class ErrorClickListener implements View.OnClickListener {

        private ErrorClickListener() {
            super();
        }

        @Override
        public final void onClick(View v) {
            NBSEventTrace.onClickEvent(v);
            // Only the error image retries. It hides the error view and runs loadDates again,
            // which shows the view again if still offline.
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
