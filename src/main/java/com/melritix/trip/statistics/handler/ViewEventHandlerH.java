/*
 * Selects the recorded option of a choice group. The target view is found by resolveView, and a
 * CompoundButton is set checked.
 */
package com.melritix.trip.statistics.handler;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;

import com.ali.fixHelper;
import com.melritix.trip.statistics.bean.ViewEvent;

/**
 * Replays a radio group choice: the recorded button is checked.
 */
public final class ViewEventHandlerH extends TrackedViewHandler implements ViewEventHandler {

	static {
		fixHelper.fixfunc(new int[]{14074, 14075});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public ViewEventHandlerH(ViewEvent viewEvent) {
		super(viewEvent);
	}

	@Override
	public final void handle(Object dataSource) {
		View view = resolveView(dataSource);
		// The state is always set to true and never to false; the event's own check flag is not
		// read here.
		if (view instanceof CompoundButton) {
			((CompoundButton) view).setChecked(true);
		}
	}

}
