package com.melritix.trip.statistics.listener;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.RadioGroup;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UiStatistics;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.ViewEvent;

/**
 * Declares no abstract hook. Checked changes are only recorded: the checked button, or the group
 * when checkedId is -1 (the group was cleared).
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
	public final String getListenerType() {
		return ViewEvent.ON_RADIO_CHECK;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		View checked = checkedId != View.NO_ID ? group.findViewById(checkedId) : null;
		setFindPath(recordPath());
		UiStatistics.recordViewEvent(checked != null ? checked : group, this);
	}

}
