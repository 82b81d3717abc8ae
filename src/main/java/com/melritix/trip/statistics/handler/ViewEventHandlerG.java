/*
 * Sets the recorded checked state on the target view. The view is found by resolveView and must be
 * a CompoundButton.
 */
package com.melritix.trip.statistics.handler;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;

import com.ali.fixHelper;
import com.melritix.trip.statistics.bean.ViewEvent;

/**
 * Replays a check change.
 */
public final class ViewEventHandlerG extends TrackedViewHandler implements ViewEventHandler {

	static {
		fixHelper.fixfunc(new int[]{14130, 14131});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public ViewEventHandlerG(ViewEvent viewEvent) {
		super(viewEvent);
	}

	@Override
	public final void handle(Object dataSource) {
		View view = resolveView(dataSource);
		// Other view types are ignored. setChecked with the state the button already has changes
		// nothing.
		if (view instanceof CompoundButton) {
			((CompoundButton) view).setChecked(viewEvent.isCheck());
		}
	}
}
