/*
 * Puts the recorded text into the target view. resolveView finds the view from the page object; it
 * must be a TextView, which includes EditText.
 */
package com.melritix.trip.statistics.handler;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.bean.ViewEvent;

/**
 * Replays a text input.
 */
public final class ViewEventHandlerE extends TrackedViewHandler implements ViewEventHandler {

	static {
		fixHelper.fixfunc(new int[]{14215, 14216});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public ViewEventHandlerE(ViewEvent viewEvent) {
		super(viewEvent);
	}

	@Override
	public final void handle(Object dataSource) {
		View view = resolveView(dataSource);
		// setText replaces the whole content. Views of other types are ignored.
		if (view instanceof TextView) {
			((TextView) view).setText(viewEvent.getInputText());
		}
	}
}
