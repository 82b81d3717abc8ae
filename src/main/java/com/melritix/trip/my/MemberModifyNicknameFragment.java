package com.melritix.trip.my;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.change_nickname_page)
public class MemberModifyNicknameFragment extends TTSFragment {
	
	private View headerView;
	private TextView hintText;
	private EditText nicknameInput;
	private Button submitButton;
	
	/**
	 * Public and starts null. As an AtomicBoolean it can be checked and set in a single
	 * compareAndSet call.
	 */
	public AtomicBoolean submitting;

	static {
		fixHelper.fixfunc(new int[]{3720, 3721, 3722, 3723});
		// SDK_INT is never <= 0, so this branch never runs.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * The only accessor in this class. It exposes nicknameInput, while hintText and submitButton
	 * stay private.
	 */
	static EditText access$3000(MemberModifyNicknameFragment fragment) {
		return fragment.nicknameInput;
	}
	
	@Override
	public native void onActivityCreated(Bundle savedInstanceState);
	
	@Override
	public native View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState);

	@Override
	public native void onClick(View view);
}
