package com.melritix.trip.statistics.listener;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.RadioGroup;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;

/**
 * Declares no abstract hook. Checked changes go only to the native onCheckedChanged, where
 * checkedId is -1 when the group is cleared.
 */
public abstract class RadioGroupCheckedRecordListener extends
		BaseRecordListener implements RadioGroup.OnCheckedChangeListener {

	// Binds the native method bodies.
	static {
		fixHelper.fixfunc(new int[]{11407, 11408, 11409});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public RadioGroupCheckedRecordListener(UniqueIdProvider ownUniqueId, String viewFrom) {
		super(ownUniqueId, viewFrom);
	}

	@Override
	public final native String getListenerType();

	@Override
	public native void onCheckedChanged(RadioGroup group, int checkedId);

}
