/*
 * Lists the user's saved travellers in one of two modes, chosen by the "commonflag" extra: 1 (the
 * default) for plain management, any other value for picking passengers. Picking mode shows the
 * confirm button and pre-loads selectedVisitors from a PassengerListBean under "data_list". The
 * visitors list starts empty and is handed to CommonVisitorsAdapter; loadVisitors requests
 * "queryOftenContact" with a LoadVisitorsCallback built on this activity. A logged-out user is
 * sent to LoginActivity once, and the page finishes on the next resume if still logged out. In
 * picking mode, confirm returns the checked visitors unless they outnumber seatAmount.
 */
package com.melritix.ct_trip.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.my.adapter.CommonVisitorsAdapter;
import com.melritix.ct_trip.my.bean.ResponseCommonVisitorsBean.VisitorsListItem;
import com.melritix.ct_trip.tk.bean.fillin.PassengerListBean;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.hybird.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** “常用旅客”列表 */ 
@SuppressLint({ "InflateParams", "HandlerLeak" })
public class CommonVisitorsListActivity extends TTSActivity implements
		OnClickListener {

	private LinearLayout addVisitorsLayout;
	LinearLayout mainLayout;
	
	/** 并行锁（原子操作使用） */
	public AtomicBoolean busy = new AtomicBoolean(false);
	
	CommonVisitorsAdapter adapter;
	ListView listView;
	private Button confirmButton;
	
	/** 页面模式：1为常用旅客列表，其它为选择常用旅客 */
	int commonFlag;
	
	/** 从上一页面接收的可选择座位数，当选择的旅客数量超过该值时，弹出提示 */
	private int seatAmount;

	/** 旅客列表 */
	List<VisitorsListItem> visitors = new ArrayList<VisitorsListItem>();

	
	/**
	 * 在未登录的状态下，跳转到登录页面前为true，之后为false<br/>
	 * 再次回到本页面时：false =&gt; finish()
	 */
	private Boolean loginPrompted = true;
	/** 已经选中的旅客列表 */
	List<VisitorsListItem> selectedVisitors = new ArrayList<VisitorsListItem>();

	/** 删除常用旅客 */
	void removeVisitor(String contactId) {
		CttripNetExcutor.executor(this, "removeOftenContact",
				new RemoveVisitorCallback(this, contactId));
	}

	/** 显示加载错误页面 */
	void showLoadError() {
		setErrorDisplayClickListener(new VisitorsErrorClickListener(this));
		setErrorDisplay(0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_visitors_query_list);
		initTitleBarBack();
		
		Intent mIntent  = getIntent();
		commonFlag = mIntent.getIntExtra("commonflag", 1);
		// Defaults to 10 when the caller sends no "seatAmountInt" extra.
		seatAmount = mIntent.getIntExtra("seatAmountInt", 10);
		
		String action = mIntent.getAction();
		if(action != null && "tag_passenger".equals(action)){
			
		}
		
		setTitleBarRightBtnVisibility(View.INVISIBLE);
		listView = (ListView) findViewById(R.id.listView1);
		addVisitorsLayout = (LinearLayout) findViewById(R.id.layout_add_visitors);
		mainLayout = (LinearLayout) findViewById(R.id.main_layout);

		addVisitorsLayout.setOnClickListener(this);
		
		confirmButton = (Button) findViewById(R.id.button1);
		confirmButton.setOnClickListener(this);
		
		if(commonFlag == 1){
			setTitleBarText("常用旅客");
		}else{
			setTitleBarText("选择常用旅客");
			listView.setFooterDividersEnabled(false);
			confirmButton.setVisibility(View.VISIBLE);
			
			Bundle visitorsBundle = getIntent().getExtras();
			if(visitorsBundle != null){
				Serializable serializable = visitorsBundle.getSerializable("data_list");
				if(serializable != null && serializable instanceof PassengerListBean){
					List<VisitorsListItem> indexVisitors = ((PassengerListBean)serializable).getPassengers();
					if(indexVisitors != null && !indexVisitors.isEmpty()){
						// Copies only a non-empty passenger list from a PassengerListBean extra.
						// Any other "data_list" value leaves selectedVisitors empty.
						selectedVisitors.addAll(indexVisitors);
					}
				}
			}
		}
		
		// The adapter is given the same visitors list object that the confirm handler later scans
		// for checked items.
		adapter = new CommonVisitorsAdapter(
				CommonVisitorsListActivity.this, visitors, commonFlag);
		adapter.selectListener=new CommonVisitorsSelectListener(this);
		listView.setAdapter(adapter);
	}

	/** 刷新常用旅客列表 */
	final void loadVisitors() {
		// Called on every resume while logged in, so returning from CommonVisitorsAddActivity
		// triggers a fresh query.
		if (!mainLayout.isShown())
			mainLayout.setVisibility(View.VISIBLE);
		CttripNetExcutor.executor(this, "queryOftenContact",
				new LoadVisitorsCallback(this));
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
		case R.id.layout_add_visitors:
			Intent intent = new Intent(CommonVisitorsListActivity.this,
					CommonVisitorsAddActivity.class);
			startActivity(intent);
			break;
		case R.id.button1:
			// With an empty list no result is set and the page just finishes, so the caller
			// receives the default canceled result.
			if(visitors != null && visitors.size() > 0){
				List<VisitorsListItem> tempVisitors = new ArrayList<VisitorsListItem>();
				for(VisitorsListItem visitor : visitors){
					if(visitor.isChecked()){
						tempVisitors.add(visitor);
					}
				}

				// Example: with seatAmount 3 and four checked visitors, the tip shows and the
				// break skips finish(), leaving the page open to change the selection.
				if(tempVisitors.size() > seatAmount){
					//座位不够
					tip("该车次余票" + seatAmount +"张，您所选的旅客数超过车次余票数，请重选旅客数");
					break;
				}
				PassengerListBean data = new PassengerListBean();
				data.setPassengers(tempVisitors);
				// The order fill-in reads the checked passengers under result 42.
				Intent result = new Intent();
				result.putExtra("data_list", data);
				setResult(42, result);
			}
			finish();
		break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!Constant.isUserIdExist()) {
			if (loginPrompted) {
				loginPrompted = false;
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
			} else {
				finish();
			}
		} else {
			loadVisitors();
		}

	}

}
