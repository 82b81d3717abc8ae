/*
 * Each getter and setter goes straight to CtTripApplication's putData and getData under its own
 * key, and nothing is kept in the activity, so a city set on one screen is read back on the next.
 * Values stored under these keys are cast back to SceneryCityBean, so only that type may be put
 * there.
 */
package com.melritix.scenery;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.scenery.common.SceneryCityInterface;
import com.melritix.scenery.search.bean.SceneryCityBean;
import com.melritix.trip.CtTripApplication;
import com.melritix.trip.TTSActivity;

/**
 * Base for scenery screens. It keeps a local city and a current city as two separate values, shared
 * by all scenery screens through the application's data.
 */
public class SceneryActivity extends TTSActivity implements SceneryCityInterface{

	static {
		fixHelper.fixfunc(new int[]{18705, 18706, 18707, 18708, 18709});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public SceneryActivity(){}

	private static final String KEY_LOCAL_CITY = "sceneryLocalCity";
	private static final String KEY_CURRENT_CITY = "sceneryCurrentCity";

	@Override
	public void setSceneryLocalCity(SceneryCityBean city) {
		CtTripApplication.getInstance().putData(KEY_LOCAL_CITY, city);
	}
	
	/**
	 * The value is read anew on each call, so it reflects whatever screen set it last.
	 */
	@Override
	public SceneryCityBean getSceneryCurrentCity() {
		return (SceneryCityBean) CtTripApplication.getInstance().getData(KEY_CURRENT_CITY);
	}

	@Override
	public void setSceneryCurrentCity(SceneryCityBean city) {
		CtTripApplication.getInstance().putData(KEY_CURRENT_CITY, city);
	}

	@Override
	public SceneryCityBean getSceneryLocalCity() {
		return (SceneryCityBean) CtTripApplication.getInstance().getData(KEY_LOCAL_CITY);
	}
}
