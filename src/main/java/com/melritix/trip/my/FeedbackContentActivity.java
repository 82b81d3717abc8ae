package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;

/**
 * All behaviour lives in the native onCreate. No Java code in this class reads or writes the six
 * view fields.
 */
public class FeedbackContentActivity extends TTSActivity{
	private TextView contentText;
	private TextView timeText;
	private TextView statusText;
	private TextView replyText;
	private ImageView attachImage;
	private ImageView avatarImage;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{11458, 11459});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);
}
