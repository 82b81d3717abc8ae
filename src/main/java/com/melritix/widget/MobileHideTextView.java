package com.melritix.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Constructors only delegate to TextView. setTextHide is the one method this class adds.
 */
public class MobileHideTextView extends TextView {

	static {
		// binds the natively implemented method bodies
		fixHelper.fixfunc(new int[]{23826, 23827, 23828, 23829});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public MobileHideTextView(Context context) {
		super(context);
	}

	public MobileHideTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MobileHideTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setTextHide(String text) {
		setText(hide(text));
	}

	/**
	 * A number of 8 or more characters keeps its first 3 and last 4, the rest becomes "*":
	 * "13812345678" shows "138****5678"; shorter text or null is shown as it is.
	 */
	static String hide(String text) {
		if (text == null || text.length() < 8) {
			return text;
		}
		StringBuilder builder = new StringBuilder(text.substring(0, 3));
		for (int i = 3; i < text.length() - 4; i++) {
			builder.append('*');
		}
		return builder.append(text.substring(text.length() - 4)).toString();
	}
}
