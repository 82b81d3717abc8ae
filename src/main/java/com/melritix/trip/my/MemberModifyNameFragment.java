package com.melritix.trip.my;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.widget.KeyboardLayout;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

@PageTitle(titleResId = R.string.change_name_page)
public class MemberModifyNameFragment extends TTSFragment {
	
	private LinearLayout inputContainer;
	private EditText nameInput;
	private ImageView clearButton;
	private Button changeNameButton;
	private View headerView;
	private KeyboardLayout keyboardLayout;
	private Handler uiHandler;
	/**
	 * A compiled Pattern is immutable and can be shared across threads. It is null until assigned.
	 */
	Pattern namePattern;
	InputMethodManager inputMethodManager;
	/**
	 * Public and starts null. An AtomicBoolean lets a caller test and set the flag in one
	 * compareAndSet step.
	 */
	public AtomicBoolean submitting;
	/**
	 * Public, static and writable by any caller. The static block fills it once with
	 * com.melritix.trip.my.MemberModifyNameFragment.
	 */
	public static String canonicalName = null;
	static {
		fixHelper.fixfunc(new int[]{1406, 1407, 1408, 1409, 1410});
		canonicalName = MemberModifyNameFragment.class.getCanonicalName();
		// SDK_INT is never <= 0, so this branch never runs.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Static accessor for the private clearButton. It is null until the field is assigned.
	 */
	static ImageView access$3000(MemberModifyNameFragment fragment) {
		return fragment.clearButton;
	}

	static EditText access$3200(MemberModifyNameFragment fragment) {
		return fragment.nameInput;
	}

	@Override
	public native void afterTextChanged(int pos, Editable name);

	@Override
	public native void onClick(View view);

	@Override
	public native View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState);
	
	private native void a();
}
