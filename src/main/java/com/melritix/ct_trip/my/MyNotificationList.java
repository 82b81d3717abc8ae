/*
 * Hosts two notification lists in a swipeable pager: system messages on page 0 and activity
 * messages on page 1. Each page is a MyNotificationListFragment that gets its type through the
 * message_type argument. Tab taps and page swipes both go through selectTab, which keeps
 * currentTab, the pager, the indicator and the tab colours in step, and asks for login before the
 * system page. The bottom buttons act on the fragment at the pager's current item: delete and
 * mark-read send network actions with callbacks, while select-all edits the adapter's rows
 * directly. The adapter reports selection changes back through onSelectCountChanged, which updates
 * those buttons.
 */
package com.melritix.ct_trip.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.my.adapter.NotificationAdapter;
import com.melritix.ct_trip.my.bonus_account.refund.adapter.MyaccountCommonPagerAdapter;
import com.melritix.ct_trip.my.widgets.CustomViewPager;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.ct_trip.utils.view.IndicatorView;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.Map;

@SuppressLint("ResourceAsColor")
public class MyNotificationList extends TTSActivity implements ViewPager.OnPageChangeListener ,View.OnClickListener,NotificationAdapter.NotificationSelectListener{
	
	/**TAG**/
	public static final String TAG=MyNotificationList.class.getSimpleName();
	
	
	/**
	 * The page index equals both the tab index and the index into fragments, so the order in
	 * onCreate must stay system first, then activity.
	 */
	CustomViewPager viewPager;
	private MyaccountCommonPagerAdapter pagerAdapter;
	private TextView systemTab,activityTab;
	private IndicatorView indicator;
	LinearLayout tabBar,operationBar;
	Button deleteButton,setReadButton,selectAllButton;
	ImageView activityUnreadMark,systemUnreadMark;
	private FrameLayout systemTabLayout,activityTabLayout;
	/**
	 * Index of the tab selected last; it is compared with the pager so that each page change is
	 * handled only once.
	 */
	private int currentTab=0;
	
	ArrayList<MyNotificationListFragment> fragments=new ArrayList<MyNotificationListFragment>();

	// 切换编辑状态：显示或隐藏选择框，并清空已选
	static void setEditMode(MyNotificationList list, boolean editing) {
		// Acts on the adapter of the page on screen. Every row gets the same checkbox visibility
		// and is unselected, and the ID set is emptied, so switching mode always starts with
		// nothing selected. With an empty list, only the clear and the notify happen.
		NotificationAdapter adapter = list.fragments.get(list.viewPager.getCurrentItem()).adapter;
		adapter.selectedPushIds.clear();
		if (!adapter.dataList.isEmpty()) {
			int visibility = editing ? View.VISIBLE : View.GONE;
			for (Map map : adapter.dataList) {
				map.put(NotificationAdapter.NotificationField.IS_VISIBLE.name(), visibility);
				map.put(NotificationAdapter.NotificationField.SELECT.name(), false);
			}
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_notification_list);
		setTitleBarRightTextColor(R.color.text);
		((TextView)findViewById(R.id.tv_TitleBarText)).setText(R.string.notificationTitle);
		super.setTitleBarRightLayout(0);
		super.setTitleBarRightBtnVisibility(View.INVISIBLE);
		tabBar=(LinearLayout)findViewById(R.id.tabBarLL);
		operationBar=(LinearLayout)findViewById(R.id.oprationLL);
		// The right title-bar text is the edit label; its clicks go to EditClickListener.
		this.setTitleBarRightText(getString(R.string.notifivationEdit));
		setTitleBarRightTextSize(18);
		
		this.setTitleBarRightTextOnClickListener(new EditClickListener(this));
		ImageView back=(ImageView)findViewById(R.id.iv_TitleBarBack);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(this);
			
		
		deleteButton=(Button)findViewById(R.id.deleteBT);
		setReadButton=(Button)findViewById(R.id.allSetRead);
		selectAllButton=(Button)findViewById(R.id.allSelectBT);
		deleteButton.setOnClickListener(this);
		setReadButton.setOnClickListener(this);
		selectAllButton.setOnClickListener(this);
		
		systemTab=(TextView)findViewById(R.id.systemNotificationTV);
		activityTab=(TextView)findViewById(R.id.activityNotificationTV);
		activityUnreadMark=(ImageView)findViewById(R.id.activityUnreadMarkIV);
		systemUnreadMark=(ImageView)findViewById(R.id.systemUnreadMarkIV);
		systemTabLayout=(FrameLayout)findViewById(R.id.systemNotificationFL);
		activityTabLayout=(FrameLayout)findViewById(R.id.activityNotificationFL);
		systemTabLayout.setOnClickListener(this);
		activityTabLayout.setOnClickListener(this);
		
		indicator=(IndicatorView)findViewById(R.id.changeTabIndicator);
		viewPager=(CustomViewPager)findViewById(R.id.notificationListVP);
		MyNotificationListFragment system=new MyNotificationListFragment();
		Bundle systemArgs=new Bundle();
		// message_type 1 marks the system list and 2 the activity list; the fragment checks this
		// value to decide which identity it needs.
		systemArgs.putString("message_type", "1");
		system.setArguments(systemArgs);
		
		MyNotificationListFragment activity=new MyNotificationListFragment();
		Bundle activityArgs=new Bundle();
		activityArgs.putString("message_type", "2");
		activity.setArguments(activityArgs);
		fragments.add(system);
		fragments.add(activity);
		
		pagerAdapter=new MyaccountCommonPagerAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);
		
		// Opening on page 1 shows the activity list first, so no login is asked for at start.
		selectTab(1);
		
	}
	private void selectTab(int index) {
		// currentTab is set before setCurrentItem. The onPageSelected the pager fires then finds
		// the tab already current and does not call selectTab again.
		currentTab = index;
		viewPager.setCurrentItem(index);
		indicator.moveIndicator(index);
		if (index == 0) {
			// Page 0 needs a logged-in user. Without one, LoginActivity is started with request
			// 2544, and the tab still switches while login is open.
			if (!Constant.isUserIdExist()) {
				Intent intent = new Intent(this, LoginActivity.class);
				startActivityForResult(intent, 2544);
			}
			systemTab.setTextColor(getResources().getColor(
					R.color.orange_main_v2));
			activityTab.setTextColor(getResources()
					.getColor(R.color.text_tab));
		} else {
			systemTab.setTextColor(getResources().getColor(
					R.color.text_tab));
			activityTab.setTextColor(getResources()
					.getColor(R.color.orange_main_v2));
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// After the login screen for request 2544, a logged-in user gets the system list loaded;
		// otherwise the view goes back to page 1.
		if(requestCode == 2544){
			if(Constant.isUserIdExist()){
				fragments.get(0).loadPushList();
			}else {
				selectTab(1);
			}
		}
	}
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
		case R.id.iv_TitleBarBack:
			finish();
			break;
		case R.id.systemNotificationFL:
			if (currentTab != 0) {
				selectTab(0);
			}
			break;
		case R.id.activityNotificationFL:
			if (currentTab != 1) {
				selectTab(1);
			}
			break;
		case R.id.deleteBT:{
			// Delete and mark-read both target the fragment on screen and build their callback
			// with that same fragment.
			MyNotificationListFragment fragment = fragments.get(viewPager.getCurrentItem());
			CttripNetExcutor.executor(fragment.getHostContext(), "pushDelAction", new DeleteCallback(fragment));
		}break;
		case R.id.allSetRead:{
			// 设置为已读消息
			MyNotificationListFragment fragment = fragments.get(viewPager.getCurrentItem());
			CttripNetExcutor.executor(fragment.getHostContext(), "pushOpenAction", new SetReadCallback(fragment));
		}break;
		case R.id.allSelectBT:{
			NotificationAdapter adapter = fragments.get(viewPager.getCurrentItem()).adapter;
			// 全选/取消全选
			boolean selectAll = adapter.selectedPushIds.size()!=adapter.getCount();
			adapter.selectedPushIds.clear();
			if(!adapter.dataList.isEmpty()) {
				for(Map m : adapter.dataList) {
					m.put(NotificationAdapter.NotificationField.SELECT.name(), selectAll);
					if(selectAll) {
						String id = StringUtil.objectToStr(m.get(NotificationAdapter.NotificationField.ID.name()));
						// A row whose ID converts to an empty string is marked selected, but no ID
						// is recorded for it.
						if(!TextUtils.isEmpty(id))adapter.selectedPushIds.add(id);
					}
				}
				adapter.notifyDataSetChanged();
			}
		}break;
		default:
			break;
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Each resume sends the getPushMessageOpen action, handled by a PushOpenCallback built on
		// this activity.
		CttripNetExcutor.executor(this, "getPushMessageOpen", new PushOpenCallback(this));
	}
	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		(new Object[1])[0] = "onPageSelected " + arg0;
		// A swipe reaches selectTab only when the page differs from currentTab; a change that
		// selectTab started itself is already recorded.
		if (currentTab != arg0) {
			selectTab(arg0);
			indicator.moveIndicator(arg0);
		}
	}
	@Override
	public final void onSelectCountChanged(int selectCount) {
		// editable is true when nothing is selected. With 2 selected, the button shows the
		// allSelect text followed by ( 2 ) and delete is enabled; with 0, the plain label returns
		// and delete is disabled. Mark-read depends on the adapter's canSetRead rather than on the
		// count.
		boolean editable = selectCount==0;
		selectAllButton.setText(
				editable?
						getString(R.string.allSelect):
							(getString(R.string.allSelect)+" ( "+selectCount+" ) "));
		deleteButton.setEnabled(!editable);
		setReadButton.setEnabled(fragments.get(viewPager.getCurrentItem()).adapter.canSetRead());
	}
}
