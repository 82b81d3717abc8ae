/*
 * Ties a button's clickability, background and text colour to whether an edit text holds any text.
 * bindButtonState applies the state once and then keeps it in step through a text watcher.
 */
package com.melritix.trip.my.adapter2;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.melritix.hybird.R;

public final class ButtonStateHelper {
	static void updateButtonState(Context context, EditText editText,
	        Button button) {
		// Any non-empty text counts as filled, even a single space.
		boolean isLightUp = !TextUtils.isEmpty(editText.getText());
		button.setClickable(isLightUp);
		button.setBackgroundResource(isLightUp ? R.drawable.btn_orange
		        : R.drawable.btn_grey);
		// Without a context only clickability and background change; the text colour keeps its
		// current value.
		if (context != null) {
			Resources resources = context.getResources();
			if (resources != null)
				button.setTextColor(isLightUp ? resources.getColor(R.color.white)
				        : resources.getColor(R.color.text));
		}
	}

	public static void bindButtonState(Context context, EditText editText,
	        Button button) {
		// Applied once now so that a field which already has text starts lit.
		updateButtonState(context, editText, button);
		editText.addTextChangedListener(new ButtonStateHelper$1(context, editText, button));
	}
}
