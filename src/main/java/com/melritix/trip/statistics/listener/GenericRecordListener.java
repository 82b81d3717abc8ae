package com.melritix.trip.statistics.listener;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.ViewEvent;

/**
 * Final listener that adds no state or hooks to the base class. Only its type string is defined
 * here.
 */
public final class GenericRecordListener extends BaseRecordListener {

	// Binds the native method bodies.
	static {
		fixHelper.fixfunc(new int[]{14248, 14249});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public GenericRecordListener(UniqueIdProvider ownUniqueId, String viewFrom) {
		super(ownUniqueId, viewFrom);
	}

	@Override
	public final String getListenerType() {
		return ViewEvent.EXIT_APP;
	}

}
