package com.melritix.scenery;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.scenery.common.SceneryCityInterface;
import com.melritix.scenery.search.bean.SceneryCityBean;
import com.melritix.trip.TTSActivity;

/**
 * Base for scenery screens. It keeps a local city and a current city as two separate values, and
 * all four accessors are native.
 */
public class SceneryActivity extends TTSActivity implements SceneryCityInterface{

	static {
		fixHelper.fixfunc(new int[]{18705, 18706, 18707, 18708, 18709});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public SceneryActivity(){}

	@Override
	public native void setSceneryLocalCity(SceneryCityBean city);
	
	@Override
	public native SceneryCityBean getSceneryCurrentCity();

	@Override
	public native void setSceneryCurrentCity(SceneryCityBean city);

	@Override
	public native SceneryCityBean getSceneryLocalCity();
}
