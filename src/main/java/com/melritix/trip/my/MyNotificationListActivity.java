package com.melritix.trip.my;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.adapter.TabListener;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.my.bonusaccount.refund.adapter.MyaccountCommonPagerAdapter;
import com.melritix.trip.my.widgets.CustomViewPager;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.view.IndicatorView;

import java.util.ArrayList;

@PageTitle(titleResId = R.string.my_notification_page)
@SuppressLint("ResourceAsColor")
public class MyNotificationListActivity extends TTSActivity implements TabListener.OnTabSelectListener
{
	/**
	 * This initializer runs before the static block below, which then sets TAG through initTag. If
	 * the block were moved above this field, TAG would be reset to null.
	 */
	public static String TAG = null;

	private TextView tabLeftText, tabRightText;
	private CustomViewPager viewPager;
	private IndicatorView indicator;

	private ArrayList<MyNotificationListFragment> fragments;
	private MyaccountCommonPagerAdapter pagerAdapter;
	private LinearLayout tabLeftLayout, tabRightLayout;
	private Button btnLeft, btnCenter, btnRight;
	private FrameLayout flLeft, flRight;

	private ImageView ivLeft, ivRight;
	private boolean editMode;
	private int currentTab;

	// Registers the native method bodies; the SDK check is never true on a device
	static
	{
		fixHelper.fixfunc(new int[] { 9135, 9136, 9137, 9138, 9139, 9140, 9141 });
		// This must come after the TAG field declaration so that the simple class name is the
		// value that remains.
		initTag();
		if (Build.VERSION.SDK_INT <= 0)
		{
			Exists2.class.toString();
		}
	}

	static IndicatorView access$3000(MyNotificationListActivity activity)
	{
		return activity.indicator;
	}

	static ImageView access$3200(MyNotificationListActivity activity)
	{
		return activity.ivLeft;
	}

	static ImageView access$3300(MyNotificationListActivity activity)
	{
		return activity.ivRight;
	}

	static void initTag()
	{
		TAG = MyNotificationListActivity.class.getSimpleName();
	}

	/**
	 * Two pages of messages: the member's system messages (type "1", index 0) and the activity
	 * messages (type "2", index 1), on which the screen opens. The title bar's right text edits the
	 * page shown: delete, mark read, select all.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_notification_list);
		initTitleBarBack();
		setTitleBarText(R.string.notification_title);
		setTitleBarRightText(getString(R.string.notification_edit));
		setTitleBarRightTextOnClickListener(this);
		tabLeftText = (TextView) findViewById(R.id.notification_tab_system_text);
		tabRightText = (TextView) findViewById(R.id.notification_tab_active_text);
		flLeft = (FrameLayout) findViewById(R.id.notification_tab_system);
		flRight = (FrameLayout) findViewById(R.id.notification_tab_active);
		ivLeft = (ImageView) findViewById(R.id.notification_unread_system);
		ivRight = (ImageView) findViewById(R.id.notification_unread_active);
		tabLeftLayout = (LinearLayout) findViewById(R.id.notification_tabs);
		tabRightLayout = (LinearLayout) findViewById(R.id.notification_edit_bar);
		btnLeft = (Button) findViewById(R.id.notification_delete);
		btnCenter = (Button) findViewById(R.id.notification_read);
		btnRight = (Button) findViewById(R.id.notification_select_all);
		indicator = (IndicatorView) findViewById(R.id.notification_indicator);
		viewPager = (CustomViewPager) findViewById(R.id.notification_pager);
		flLeft.setOnClickListener(new TabListener(this, ViewEvent.FROM_ACTIVITY, 0, this));
		flRight.setOnClickListener(new TabListener(this, ViewEvent.FROM_ACTIVITY, 1, this));
		btnLeft.setOnClickListener(this);
		btnCenter.setOnClickListener(this);
		btnRight.setOnClickListener(this);

		fragments = new ArrayList<MyNotificationListFragment>();
		fragments.add(MyNotificationListFragment.newInstance("1"));
		fragments.add(MyNotificationListFragment.newInstance("2"));
		pagerAdapter = new MyaccountCommonPagerAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
		viewPager.addOnPageChangeListener(new MyNotificationListActivity$1(this, this, indicator, ViewEvent.FROM_ACTIVITY));
		currentTab = -1;
		onTabSelect(1);
	}

	/**
	 * Shows the page of the index and marks its tab. The system messages are a member's: without
	 * one the login screen comes first (answered in onActivityResult, 2544).
	 */
	private void showPage(int index)
	{
		currentTab = index;
		viewPager.setCurrentItem(index);
		int chosen = getResources().getColor(R.color.orange_main_v2);
		int other = getResources().getColor(R.color.color_normal_text);
		tabLeftText.setTextColor(index == 0 ? chosen : other);
		tabRightText.setTextColor(index == 0 ? other : chosen);
		if (editMode)
		{
			// editing ends with a change of page
			editMode = false;
			setTitleBarRightText(getString(R.string.notification_edit));
			tabRightLayout.setVisibility(View.GONE);
			viewPager.setPagingEnabled(true);
			for (MyNotificationListFragment page : fragments)
			{
				page.setEditMode(false);
			}
		}
		if (index == 0 && !UserInfoManger.isLogin())
		{
			startActivityForResult(new Intent(this, LoginActivity.class), 2544);
		}
	}

	/**
	 * The title bar's right text switches editing of the page shown; the edit bar's buttons delete
	 * the chosen messages, mark them read, or choose all.
	 */
	@Override
	public void onClick(View v)
	{
		super.onClick(v);
		MyNotificationListFragment page = fragments.get(viewPager.getCurrentItem());
		switch (v.getId())
		{
			case R.id.tv_TitleBarRightText:
				editMode = !editMode;
				setTitleBarRightText(getString(editMode ? R.string.notification_done : R.string.notification_edit));
				tabRightLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
				viewPager.setPagingEnabled(!editMode);
				page.setEditMode(editMode);
				break;
			case R.id.notification_delete:
				page.deleteSelected();
				break;
			case R.id.notification_read:
				page.markSelectedRead();
				break;
			case R.id.notification_select_all:
				page.selectAll();
				break;
			default:
				break;
		}
	}

	/** Each time the screen shows: are there unread messages on either page (the tabs' marks). */
	@Override
	protected void onResume()
	{
		super.onResume();
		CttripNetExcutor.executor(this, CommonRequestConstants.GET_PUSH_MESSAGE_OPEN_CMD, new MyNotificationListActivity$2(this));
	}

	/** Back from the login (2544): the system messages load, or without a member the activity page shows. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 2544)
		{
			if (UserInfoManger.isLogin())
			{
				fragments.get(0).loadPushList(true);
			}
			else
			{
				onTabSelect(1);
			}
		}
	}

	/**
	 * Tab selection callback from TabListener.OnTabSelectListener (and of a page swiped to): the
	 * page of the index, once.
	 */
	@Override
	public final void onTabSelect(int index)
	{
		if (currentTab != index)
		{
			showPage(index);
			indicator.moveIndicator(index);
		}
	}


}
