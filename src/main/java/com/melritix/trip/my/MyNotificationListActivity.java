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

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	private native void b(int index);

	@Override
	public native void onClick(View v);

	@Override
	protected native void onResume();

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	/**
	 * Tab selection callback from TabListener.OnTabSelectListener. The body is native.
	 */
	@Override
	public final native void a(int index);


}
