/*
 * Shows the return-leg schedule list of a round trip and takes the user from picking a return bus
 * to the order form. onCreate reads the outbound schedule, both cities and both dates from the
 * intent, then starts the "bookFormula" request. initContentFragment builds the list fragment from
 * those values plus preSaleBean. A buy click checks the return time against the outbound one, then
 * fetchFilterSch asks outboundFillinUtil to load the chosen schedule, and openOrderFillin opens
 * OrderFillinActivity. Both the back key and the title-bar back button go to HomeActivity instead
 * of the previous screen.
 */
package com.melritix.ct_trip.tk.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.HomeActivity;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.common.fragment.ErrorViewClickListener;
import com.melritix.ct_trip.tk.adapter.LineListAdapter2.LinesSearchListener;
import com.melritix.ct_trip.tk.adapter.LineTimeTableAdapter2.OnAppointmentListener;
import com.melritix.ct_trip.tk.callback.AppointmentCallback;
import com.melritix.ct_trip.tk.callback.BuyTicketCallback;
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
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.PreferencesUtil;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.hybird.R;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint({"SimpleDateFormat", "HandlerLeak", "InflateParams","ResourceAsColor"})
public class LinesSearchBackResultActivity extends TTSActivity implements ErrorViewClickListener,OnAppointmentListener,LinesSearchListener,AppointmentCallback,BuyTicketCallback {

	LinesSearchContentFragmentV2 contentFragment;
	
	private ImageView backButton;
	
	OrderFillinUtil outboundFillinUtil;
	OrderFillinUtil inboundFillinUtil;
	
	// Stays -1 until a buy click records the row; the single-choice dialog button uses it to set
	// that row's booking flag.
	public int clickedPosition=-1;
	// -1 means no full price is known; ResultButtonClickListener copies it onto the selected item
	// only when it is above zero.
	float fullPrice = -1.0f;
	FilterOneSchBean prevFilterSchBean;
	// The outbound schedule from the intent. Its drive time bounds same-day return picks, and it
	// is sent to the order form.
	FilterOneSchBean filterSchBean;
	CheckSchReserveBean checkSchReserveBean;
	MaxSeatsCanBuyBean maxSeatsCanBuyBean;
	 
	// Set by both listItemClick_buy and fetchFilterSch; the dialog's first button fetches it
	// again.
	LineItemBean selectedLineItem;
	// Stored only when callbackAppointment gets a non-empty plan list with a busy flag of "Y" or
	// "H". onActivityResult reads its start station list.
	private LineTotalBean lineTotalBean;
	
	CityBean startCity;
	CityBean endCity;
	String returnDate;
	// listItemClick_buy compares these with String.equals, so they must share the fragment's date
	// format.
	String goDate;
	
	PreSaleBean preSaleBean;
	
	// Builds a dialog that cannot be cancelled and keeps it in chooseDialog, which
	// ResultButtonClickListener later hides. The second button always gets
	// BackResultChooseSecondListener, whatever the caller passes.
	void showChooseDialog(String title, String content, String firstText,
			View.OnClickListener firstListener, String secondText) {
		this.chooseDialog = new Dialog(this, R.style.HintDialog);
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_update_for_choose, null);
		this.chooseDialog.setContentView(view);
		TextView titleView = (TextView)view.findViewById(R.id.dialog_update_title);
		TextView contentView = (TextView)view.findViewById(R.id.dialog_update_content);
		TextView firstButton = (TextView)view.findViewById(R.id.dialog_update_choose_first);
		TextView secondButton = (TextView)view.findViewById(R.id.dialog_update_choose_second);
		view.findViewById(R.id.dialog_update_divider_img);
		titleView.setText(title);
		contentView.setText(content);
		firstButton.setText(firstText);
		firstButton.setOnClickListener(firstListener);
		secondButton.setText(secondText);
		secondButton.setOnClickListener(new BackResultChooseSecondListener(this));
		this.chooseDialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
		this.chooseDialog.setCancelable(false);
		this.chooseDialog.show();
	}
	
	// Needs startCity, endCity, preSaleBean and filterSchBean to be non-null; both city names are
	// cut to 20 characters in the title.
	void initContentFragment() {
		this.initTitleBarBack();
		this.setTitleBarText("返程:" + StringUtil.cutStringByLength(startCity.getCityName(), 20) + "-"
				+ StringUtil.cutStringByLength(endCity.getCityName(), 20));
		// Copies the presale max sell day into filterSchBean before it is put into the bundle, so
		// the fragment receives the updated value.
		this.filterSchBean.getDetail().setMaxCanSell(preSaleBean.getDetail().getMaxSellDay());
		this.contentFragment = new LinesSearchContentFragmentV2();
		FragmentTransaction transaction = this.fragmentManager.beginTransaction();
		Bundle bundle = new Bundle();
		bundle.putString("date", returnDate);
		bundle.putSerializable("startcity", startCity);
		bundle.putSerializable("endcity", endCity);
		bundle.putSerializable("presale", preSaleBean);
		bundle.putString("godate", goDate);
		bundle.putString("linetype", "multi");
		bundle.putSerializable("filterSchBean", filterSchBean);
		this.contentFragment.setArguments(bundle);
		transaction.replace(R.id.fragment_content, this.contentFragment, "content");
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		try {
			// Allows the commit even after state was saved, at the cost of losing this transaction
			// if the activity is later restored.
			transaction.commitAllowingStateLoss();
		} catch (Exception e) {
			// the commit may still fail if the activity has been destroyed
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_linessearchresult);
		
		this.filterSchBean = (FilterOneSchBean)getIntent().getSerializableExtra("filterSchBean");
		this.startCity = (CityBean)getIntent().getSerializableExtra("startcity");
		this.endCity = (CityBean)getIntent().getSerializableExtra("endcity");
		this.returnDate = getIntent().getStringExtra("returndrvdate");
		this.goDate = this.getIntent().getStringExtra("godrvdate");
		
		//返程
		CttripNetExcutor.executor(this, "bookFormula", new BackResultPreSaleCallback(this));
		
		
		// The handlers are field initializers and run when the object is built, so they are set
		// before onCreate uses them.
		outboundFillinUtil = new OrderFillinUtil(outboundHandler,this);
		inboundFillinUtil =  new OrderFillinUtil(inboundHandler,this);
	}
	
	private Handler outboundHandler = new BackResultOutboundHandler(this);
	
	private Handler inboundHandler = new BackResultInboundHandler(this);
	
	// A null or "0" schedule source fetches at once. Any other source first shows a confirm dialog
	// unless the preference flag was saved earlier. Both dialog buttons fetch; the second also
	// saves the flag so the dialog is skipped next time.
	public final void fetchFilterSch(final LineItemBean itemBean) {
		
		this.selectedLineItem = itemBean;
		if (itemBean.getSchSource()!=null && !itemBean.getSchSource().equalsIgnoreCase("0")) {
			
			if(!PreferencesUtil.getSharedBooleanData(this,"DONT_SHOW_TICKET_FROM_OTHERS_DIALOG")) {
				this.showChooseDoubleDialog(2, R.string.show_ticket_from_others_dialog, R.string.ok_buy,  new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						showLoadingDialog(true);
						outboundFillinUtil.doGetFilterOneSch(itemBean);
					}
					
				}, "购票并不在提醒",new View.OnClickListener(){
					
					@Override
					public void onClick(View v) {
						PreferencesUtil.saveSharedBooleanData(LinesSearchBackResultActivity.this, "DONT_SHOW_TICKET_FROM_OTHERS_DIALOG", true);
						showLoadingDialog(true);
						outboundFillinUtil.doGetFilterOneSch(itemBean);
					}
				}, false);
				// Returns here so the fetch runs only from a dialog button.
				return;
				
			}
			
		}
		showLoadingDialog(true);
		outboundFillinUtil.doGetFilterOneSch(itemBean);
		
	}
	
	@Override
	public void payButtonClick_special(int position,
			LineItemBean selectedLineItem) {
		// The special pay click and the price click both delegate to the fragment and differ only
		// in the final flag, true here and false below.
		contentFragment.requestLineDetail(position, selectedLineItem, startCity, true);
	}
	
	@Override
	public void tkPriceClick(int position, LineItemBean selectedLineItem) {
		contentFragment.requestLineDetail(position, selectedLineItem, startCity, false);
	}

	@Override
	public void listItemClick(int position, LineTotalTimeTableBean.Detail.PlanList itemBean) {
		Intent intent = new Intent(this,TripsDetailActivity.class);
		intent.putExtra("lineitem", itemBean);
		intent.putExtra("startcity", startCity);
		intent.putExtra("endcity", endCity);
		startActivity(intent);
	}

	@Override 
	public void listItemClick_buy(int position, LineItemBean selectedLineItem) {
		//选择购票
		clickedPosition  =position;
		this.selectedLineItem = selectedLineItem;
		
		// The time check runs only when the list date equals the outbound date. Example: outbound
		// 14:30, return 14:30 gives isNotAfter true and the pick is rejected; 14:31 passes.
		if (goDate.equals(contentFragment.date)) {//选的是返程同的发车时间
			if (isNotAfter(selectedLineItem.getDrvTime(), filterSchBean.getDetail().getSchMap().getDrvTime())) {
				
				showChooseSingleDialog("不能选择去程之前的班次,请重新选择", "重新选择", new BackResultReselectListener(this),
						new BackResultReselectCancelListener(this), false);
				return;
			}
		}
		showLoadingDialog();
		this.fetchFilterSch(selectedLineItem);
		
	}
	@Override
	public void listItemClick_ticket(int position, LineItemBean selectedLineItem) {
		Intent intent = new Intent(this,TripsDetailActivity.class);
		intent.putExtra("lineitem", selectedLineItem);
		intent.putExtra("startcity", startCity);
		intent.putExtra("endcity", endCity);			
		startActivity(intent);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result without data, including a cancel, changes nothing.
		if (data!=null) {
			switch (resultCode) {
				case RESULT_OK: {
					//根据stationName刷新接口
					String startStaName = data.getStringExtra("startStaName");
					List<CityBean> list = new ArrayList<CityBean>();
					
					for (StartStaBean bean : lineTotalBean.getDetail().getStartStationList()) {
						if (bean.getLocalCarrayStaName().equalsIgnoreCase(startStaName)) {
							bean.setIsChecked(true);
							
							CityBean filterCityBean = new CityBean();
							filterCityBean.setCityName(startStaName);
							filterCityBean.setCityId(bean.getLocalCarrayStaId());
							filterCityBean.setLocalYes(bean.getLocalYes());
							list.add(filterCityBean);
						
						}else {
							bean.setIsChecked(false);
						}
					}
					
					
					this.contentFragment.applyCityFilter(list);
					
					break;
				}
			case RESULT_CANCELED:
				
				break;
			}
		}
	}
	
	// Handles the buttons of the shared choose dialogs by view id; every branch hides
	// chooseDialog.
	public final class ResultButtonClickListener implements View.OnClickListener{
		  @Override
	      public final void onClick(View v) {
		    NBSEventTrace.onClickEvent(v);
		      switch(v.getId()) {
		          case R.id.dialog_common_choose_first: {
		        	  LinesSearchBackResultActivity.this.showLoadingDialog();
					if (fullPrice>0) {
						selectedLineItem.setFullPrice(fullPrice+"");
					}
		        	  LinesSearchBackResultActivity.this.fetchFilterSch(selectedLineItem);
		        	  
		        	  LinesSearchBackResultActivity.this.chooseDialog.hide();
		              break;
		          }
		          case R.id.dialog_common_choose_second:
		        	  LinesSearchBackResultActivity.this.chooseDialog.hide();
		              break;
		              
		          case R.id.dialog_common_choose_single:
		        	  try {
		        		  // Any exception while marking the row is ignored, so the dialog still
		        		  // closes.
		        		  contentFragment.setBookFlag2(clickedPosition, "1");
					} catch (Exception e) {
					}
		        	  LinesSearchBackResultActivity.this.chooseDialog.hide();
		        	  break;
		      }
	      }
	  }
	
	
	
	@Override
	public final void openOrderFillin() {
		
		// The cities are reversed relative to the other intents here: endCity goes under
		// "startcity" and startCity under "endcity".
		Intent intent = new Intent(this,OrderFillinActivity.class);
		intent.putExtra("lineItemSingleOrInbound", filterSchBean);
		intent.putExtra("startcity", endCity);
		intent.putExtra("ticketIdentification", 52);
		intent.putExtra("endcity",startCity);
		startActivity(intent);
	}
	
	
	// Parses both "HH:mm" strings and returns true when time1 is at or before time2. Example:
	// "08:00" against "09:15" gives true. If either string fails to parse, it also returns true,
	// so the buy is refused.
	private static Boolean isNotAfter(String time1,String time2){
		DateFormat df = new SimpleDateFormat("HH:mm");
		try {
			Date start = df.parse(time1);
			Date end = df.parse(time2);
			if(start.getTime() > end.getTime()){
				return false;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public void errorViewClick() {
		
			// Re-applies the filter with null when the error view is tapped.
			this.contentFragment.applyCityFilter(null);
	}

	
	@Override
	public void finishView() {
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean processed = false;
		
		// Consumes the back key and returns to HomeActivity with viewTag 0; other keys go to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			//加载到首页
			Intent intent = new Intent(this,HomeActivity.class);
			intent.putExtra("viewTag", 0);
			startActivity(intent);
			finish();
			processed = true;
		}else {
			processed = super.onKeyDown(keyCode, event);
		}
		
		return processed;
	}

	@Override
	public void callbackAppointment(boolean show,LineTotalBean lineTotalBean) {
		
		  // When show is true, only the purchase notice button is set up, and the map checks below
		  // are skipped.
		  if (show) {
		      this.setTitleBarRightText("购票说明");
		      this.setTitleBarRightLayout(0);
		      this.setTitleBarRightTextOnClickListener(new BackResultPurchaseNoticeListener(this));
		      return;
		      }
		  
		  // The map button needs a non-null detail, a non-empty plan list and a busy flag of "Y"
		  // or "H". Otherwise the right layout gets 8, which is View.GONE.
		  if (lineTotalBean!=null && lineTotalBean.getDetail()!=null && 
				  lineTotalBean.getDetail().getPlanList()!=null && !lineTotalBean.getDetail().getPlanList().isEmpty() 
				  && ("Y".equals(lineTotalBean.getBusyFlag()) || "H".equals(lineTotalBean.getBusyFlag()))) {
			  	this.lineTotalBean = lineTotalBean;
		  		this.setTitleBarRightText("地图");
		  		this.setTitleBarRightTextColor(R.color.blue_text);
		  		this.setTitleBarRightLayout(0);
		  		this.setTitleBarRightTextOnClickListener(new View.OnClickListener() {
		  			@Override
					public void onClick(View v) {
						//打开地图页面
		  				Intent intent = new Intent(LinesSearchBackResultActivity.this,BusStationShowActivity.class);
		  				intent.putExtra("startStations", (Serializable)LinesSearchBackResultActivity.this.lineTotalBean.getDetail().getStartStationList());
		  				// Request code 0; the chosen station comes back through onActivityResult,
		  				// which reads the stored lineTotalBean.
		  				startActivityForResult(intent,0);
					}
				});
		  }else {
		      this.setTitleBarRightLayout(8);
		  }
	}
	
	@Override
	public void initTitleBarBack() {
		this.backButton = (ImageView)this.findViewById(R.id.iv_TitleBarBack);
		if (this.backButton!=null) {
			this.backButton.setVisibility(View.VISIBLE);
			this.backButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(LinesSearchBackResultActivity.this,HomeActivity.class);
					intent.putExtra("viewTag", 0);
					startActivity(intent);
					finish();
				}
			});
		}
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// For any key event, hides the first visible comment frame in the list rows and consumes
		// the event, so one press closes one frame. Each row child is cast to LinearLayout.
		if (this.contentFragment!=null&&this.contentFragment.lineListView!=null) {
			 for (int i = 0, n = this.contentFragment.lineListView.getChildCount(); i < n; i++) {
				 LinearLayout view = (LinearLayout)this.contentFragment.lineListView.getChildAt(i);
				 FrameLayout frl =  (FrameLayout)view.findViewById(R.id.frameLayout_comment);
				 if (frl!=null && frl.getVisibility()==View.VISIBLE) {
					frl.setVisibility(View.GONE);
					return true;
				}
			}
		}
		return super.dispatchKeyEvent(event);
	}
}
