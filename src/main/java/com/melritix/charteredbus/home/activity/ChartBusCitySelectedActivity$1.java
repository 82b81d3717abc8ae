package com.melritix.charteredbus.home.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.SideBar;
import com.melritix.trip.utils.net.CttripNetExcutor;

/**
 * Side bar listener; activity is the city screen that receives the touched letter.
 */
final class ChartBusCitySelectedActivity$1 implements SideBar.OnTouchingLetterChangedListener {
	static {
		// 由 fixHelper 注册本类的本地方法
		fixHelper.fixfunc(new int[]{17200, 17201});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ChartBusCitySelectedActivity$1(ChartBusCitySelectedActivity activity) {
		this.activity = activity;
	}

	/**
	 * 当前/热门 go to the list's head; a letter to its first city. Without cities yet, they are
	 * asked for again and the list goes to the letter when they come.
	 */
	@Override
	public final void onTouchingLetterChanged(String letterString) {
		if (ChartBusCitySelectedActivity.access$3400(activity).getCount() == 0) {
			CttripNetExcutor.executor(activity, "charteredcarCity",
					new ChartBusCitySelectedActivity$3(activity, letterString));
			return;
		}
		ChartBusCitySelectedActivity.scrollTo(activity, letterString);
	}
	
	ChartBusCitySelectedActivity activity;
}
