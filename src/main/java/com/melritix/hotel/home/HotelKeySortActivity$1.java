/*
 * Keyboard action handler for the keyword box: a search or done action, or the Enter key, selects
 * the typed text as the key through searchTyped.
 */
package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ali.fixHelper;

final class HotelKeySortActivity$1 implements TextView.OnEditorActionListener {
	static {
		fixHelper.fixfunc(new int[]{16538, 16539});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	HotelKeySortActivity activity;

	HotelKeySortActivity$1(HotelKeySortActivity hotelKeySortActivity) {
		activity = hotelKeySortActivity;
	}

	/**
	 * The keyboard's search key takes the typed text as the key.
	 */
	@Override
	public final boolean onEditorAction(TextView textView,
			int actionId, KeyEvent keyEvent) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
				|| (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
			// Enter arrives as a down event and an up event; acting only on the down event, or on
			// an IME action that has no event, selects once per press.
			if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
				activity.searchTyped();
			}
			// Returning true marks the action as handled, up events included.
			return true;
		}
		return false;
	}
}
