/*
 * Shows the details of one bus run and its departure station. The "lineitem" extra may be a
 * timetable PlanList or a LineItemBean. A PlanList with a carry-station id, and every
 * LineItemBean, trigger a station request through CttripNetExcutor. A PlanList without a station
 * id fills the views immediately. fillTripInfo reads whichever bean is set, chosen by its
 * isMultiple flag, and hides the start-station block unless stationDetail carries FLAG "Y". Taps
 * on the address and phone rows use stationDetail to open a map location or the dialer.
 */
package com.melritix.ct_trip.tk.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.HomeActivity;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.home.bean.BusStationDetailBean;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.line.LineItemBean;
import com.melritix.ct_trip.tk.bean.line.LineTotalTimeTableBean;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.hybird.R;

import java.io.Serializable;

public class TripsDetailActivity extends TTSActivity implements View.OnClickListener {
    private TextView drvTimeView;
    private TextView startCityView;
    private TextView carryStationView;
    private TextView endCityView;
    private TextView stopNameView;
    private TextView busTypeView;
    private TextView mileView;
    private TextView runTimeView;
    TextView startStationNameView;
    TextView startAddressView;
    TextView openHoursView;
    TextView telephoneView;
    private TextView priceView;
    private TextView busTypeTextView;
    ImageView qrCodeView;
    ImageView addressImage;
    LinearLayout openFlagLayout;
    private LinearLayout addressLayout;
    private LinearLayout telephoneLayout;
    LinearLayout startStationLayout;
    ScrollView scrollView;
    LineItemBean lineItem;
    /**
     * Set from the PlanList form of the extra. lineItem is set from the LineItemBean form, and
     * fillTripInfo's flag selects which one it reads.
     */
    LineTotalTimeTableBean.Detail.PlanList planItem;
    CityBean startCity;
    CityBean endCity;
    /**
     * Read by fillTripInfo and by both row clicks. The start-station block stays visible only when
     * its FLAG is "Y".
     */
    BusStationDetailBean.Detail stationDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tripsdetail);
        initTitleBarBack();
        setTitleBarText("班次详情");
        startCity = (CityBean) getIntent().getSerializableExtra("startcity");
        endCity = (CityBean) getIntent().getSerializableExtra("endcity");
        initImageLoader();
        scrollView = (ScrollView) findViewById(R.id.scrollView1);
        drvTimeView = (TextView) findViewById(R.id.tv_drvtime);
        startCityView = (TextView) findViewById(R.id.textView5);
        carryStationView = (TextView) findViewById(R.id.textView6);
        endCityView = (TextView) findViewById(R.id.textView8);
        stopNameView = (TextView) findViewById(R.id.textView9);
        mileView = (TextView) findViewById(R.id.textView37);
        busTypeTextView = (TextView) findViewById(R.id.bus_type_tv);//班车类型
        priceView = (TextView) findViewById(R.id.price_tv);//票价
        busTypeView = (TextView) findViewById(R.id.textView39);
        runTimeView = (TextView) findViewById(R.id.textView41);
        startStationNameView = (TextView) findViewById(R.id.tv_startStationName);
        startAddressView = (TextView) findViewById(R.id.textView3);
        openHoursView = (TextView) findViewById(R.id.textView50);
        telephoneView = (TextView) findViewById(R.id.textView70);
        qrCodeView = (ImageView) findViewById(R.id.checkcodeWv);
        addressImage = (ImageView) findViewById(R.id.address_img);
        openFlagLayout = (LinearLayout) findViewById(R.id.lin_open_flag);
        addressLayout = (LinearLayout) findViewById(R.id.lin_address);
        telephoneLayout = (LinearLayout) findViewById(R.id.lin_telphone);
        startStationLayout = (LinearLayout) findViewById(R.id.lin_startStation_msg);
        // Shown before the extra is inspected. In this method, only the branch with an empty
        // station id cancels it.
        showLoadingDialog();
        addressLayout.setOnClickListener(this);
        telephoneLayout.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent!=null){
        	Serializable serialextra = intent.getSerializableExtra("lineitem");
        	if (serialextra!=null) {
            	// The extra's runtime type decides the display mode: PlanList uses isMultiple
            	// true, LineItemBean uses false.
            	if (serialextra instanceof LineTotalTimeTableBean.Detail.PlanList) {
            		planItem = (LineTotalTimeTableBean.Detail.PlanList)serialextra ;
            		 // 请求车站信息
                    String staId = planItem.getCarryStaId();
                    if (!TextUtils.isEmpty(staId)) {
                        loadStationInfo(staId, true);
                    }else {
                    	fillTripInfo(true);
                    	 startStationLayout.setVisibility(View.GONE);
                    	cancelLoadingDialog();
                	}
				}else if(serialextra instanceof LineItemBean){
					 lineItem = (LineItemBean) serialextra;
	                 // This branch always requests station info, passing the local carry-station
	                 // id as given, even if it is empty.
	                 loadStationInfo(lineItem.getLocalCarrayStaId(), false);
				}
			} 
        }
    }

    /**
     * 请求车站信息
     *
     * @param stationId 车站ID
     */
    private void loadStationInfo(String stationId, final boolean isMultiple) {
        // Runs the "stationInfo" request. The station id and isMultiple flag go into
        // StationInfoCallback together with this activity.
        CttripNetExcutor.executor(TripsDetailActivity.this, "stationInfo", new StationInfoCallback(this, stationId, isMultiple));
    }
    /**
     * true reads planItem and false reads lineItem. In false mode a null lineItem leaves the trip
     * fields untouched. Both modes then apply the station-visibility rule.
     */
    public final void fillTripInfo(boolean isMultiple){
    	if (isMultiple) {
	        // Appends "发车" to the departure time, so a time of "08:30" shows as "08:30发车".
	        drvTimeView.setText(planItem.getDrvTime()+"发车");
	        startCityView.setText(StringUtil.cutStringByLength(startCity.getCityName(),60));
	        carryStationView.setText(StringUtil.cutStringByLength(planItem.getCarryStaName(),60));
	        endCityView.setText(StringUtil.cutStringByLength(endCity.getCityName(),60));
	        // When the run has no stop name, the end city's name is shown in its place.
	        if (planItem.getStopName()!=null){
	            stopNameView.setText(StringUtil.cutStringByLength(planItem.getStopName(),60));
	        }else{
	            stopNameView.setText(StringUtil.cutStringByLength(endCity.getCityName(),60));
	        }
	        // busTypeView receives the mileage here, and mileView the bus type name below. An
	        // empty value shows "暂无".
	        busTypeView.setText(TextUtils.isEmpty(planItem.getMile()) ? "暂无" : planItem.getMile());
	        runTimeView.setText(TextUtils.isEmpty(planItem.getRunTime()) ? "暂无" : planItem.getRunTime());
	        // A non-empty bus type name goes into both mileView and busTypeTextView. Otherwise
	        // mileView shows "暂无" and busTypeTextView is blank.
	        if (planItem.getBusTypeName()!=null && !planItem.getBusTypeName().toString().equals("")) {
	            mileView.setText(planItem.getBusTypeName());
	            busTypeTextView.setText(planItem.getBusTypeName());
	        }else{
	            mileView.setText("暂无");
	            busTypeTextView.setText("");
	        }
	        // The plan path shows the ticket price and the line path the full price, each prefixed
	        // with "¥" by plain concatenation, so "35" shows as "¥35".
	        priceView.setText("¥" + planItem.getTicketPrice());
    	} else {
    		if (lineItem!=null) {
				drvTimeView.setText(lineItem.getDrvTime()+"发车");
		        startCityView.setText(StringUtil.cutStringByLength(startCity.getCityName(),60));
		        carryStationView.setText(StringUtil.cutStringByLength(lineItem.getLocalCarrayStaName(),60));
		        endCityView.setText(StringUtil.cutStringByLength(endCity.getCityName(),60));
		        if (lineItem.getStopName()!=null){
		            stopNameView.setText(StringUtil.cutStringByLength(lineItem.getStopName(),60));
		        }else{
		            stopNameView.setText(StringUtil.cutStringByLength(endCity.getCityName(),60));
		        }
		        if ((lineItem.getBusTypeName()!=null) && !lineItem.getBusTypeName().toString().equals("")) {
		            mileView.setText(lineItem.getBusTypeName());
		            busTypeTextView.setText(lineItem.getBusTypeName());
		        }else{
		            mileView.setText("暂无");
		            busTypeTextView.setText("");
		        }
		        busTypeView.setText(TextUtils.isEmpty(lineItem.getMile()) ? "暂无" : lineItem.getMile());
		        runTimeView.setText(TextUtils.isEmpty(lineItem.getRunTime()) ? "暂无" : lineItem.getRunTime());
		        priceView.setText("¥" + lineItem.getFullPrice());
			}
		}
    	//如果不符合条件隐藏班车发车信息
    	if (stationDetail == null || !"Y".equals(stationDetail.getFLAG())) {
    		 startStationLayout.setVisibility(View.GONE);
		}
    	
    }
    
    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.lin_address:
                try {

                    // The stored coordinate is split on the comma and its two parts are swapped
                    // for the geo URI, which expects latitude first. For example, "116.4,39.9"
                    // becomes "geo:39.9,116.4". Any exception here is caught and printed.
                    String poi[] = stationDetail.getBDMAP_COORDINATE().split(",");
                    Uri uri = Uri.parse("geo:" + poi[1] + "," + poi[0]);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.lin_telphone:
                String phoneNumber = stationDetail.getTELPHONE();
                if (!TextUtils.isEmpty(phoneNumber)) {
                    // Several numbers separated by "/" open a picker. For example, "123/456" lists
                    // two entries, and tapping one dials only that number.
                    if (phoneNumber.contains("/")) {
                        final String phoneArr[] = phoneNumber.split("/");
                        final Dialog dialog = new Dialog(TripsDetailActivity.this, R.style.HintDialog);
                        dialog.setTitle(null);

                        View layout = LayoutInflater.from(TripsDetailActivity.this).inflate(R.layout.view_phone_call, null);
                        ListView phone_list = (ListView) layout.findViewById(R.id.phone_list);
                        Button cancelBtn_for_dialog = (Button) layout.findViewById(R.id.cancel_btn);
                        cancelBtn_for_dialog.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        ArrayAdapter adapter_for_phone = new ArrayAdapter(TripsDetailActivity.this,
                                R.layout.item_dialog_for_phone,
                                phoneArr);
                        phone_list.setAdapter(adapter_for_phone);
                        phone_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                dialog.dismiss();
                                // The position indexes phoneArr directly, because the adapter was
                                // built from the same array.
                                Uri uri = Uri.parse("tel:" + phoneArr[position]);
                                Intent it = new Intent(Intent.ACTION_DIAL, uri);
                                startActivity(it);
                            }
                        });

                        dialog.setContentView(layout);
                        // Not cancelable, so the dialog closes only through the cancel button or
                        // by choosing a number.
                        dialog.setCancelable(false);
                        dialog.show();
                    } else {

                        // ACTION_DIAL opens the dialer with the number filled in. It does not
                        // place the call itself.
                        Uri uri = Uri.parse("tel:" + phoneNumber);
                        Intent it = new Intent(Intent.ACTION_DIAL, uri);
                        startActivity(it);
                    }
                }

                break;
            case R.id.button1:
                startActivity(new Intent(this, HomeActivity.class));
                break;
            default:
        }
    }
}
