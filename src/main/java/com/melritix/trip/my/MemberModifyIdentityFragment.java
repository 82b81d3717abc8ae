package com.melritix.trip.my;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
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

@PageTitle(titleResId = R.string.edit_identity_card_page)
public class MemberModifyIdentityFragment extends TTSFragment {
	
	/**
	 * Public and never assigned in this class, so it stays null until other code sets it. As an
	 * AtomicBoolean it can be tested and set in one compareAndSet call.
	 */
	public AtomicBoolean submitting;
	
	private LinearLayout inputContainer;
	private EditText identityInput;
	private ImageView clearIcon;
	private Button submitButton;
	private View headerView;
	private KeyboardLayout keyboardLayout;
	private Handler uiHandler;
	
	InputMethodManager inputMethodManager;

	static {
		fixHelper.fixfunc(new int[]{7321, 7322, 7323, 7324, 7325, 7326});
		// SDK_INT is never <= 0, so this branch never runs.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Static accessor for the private clearIcon. It returns the field as stored, which is null
	 * until it is assigned.
	 */
	static ImageView access$3000(MemberModifyIdentityFragment fragment) {
		return fragment.clearIcon;
	}

	static EditText access$3200(MemberModifyIdentityFragment fragment) {
		return fragment.identityInput;
	}

	@Override
	public native void afterTextChanged(int arg0, Editable arg1);
	
	@Override
	public native void onActivityCreated(Bundle savedInstanceState);

	/**
	 * DefaultLocale silences the lint warning for string formatting or case changes that use the
	 * device's default locale.
	 */
	@Override
	@SuppressLint("DefaultLocale")
	public native void onClick(View view);
	
	@Override
	public native View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState);
	
	
	private native void a();
}
