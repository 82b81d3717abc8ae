package com.melritix.trip.my;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.view.StatisticsPassEditText;

import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.change_password_page)
public class MemberModifyPasswordFragment extends TTSFragment  {
	
	private View headerView;
	private StatisticsPassEditText originalPasswordInput;
	private StatisticsPassEditText newPasswordInput;
	private StatisticsPassEditText confirmPasswordInput;
	private Button submitButton;
	
	/**
	 * Public and starts null. An AtomicBoolean lets one compareAndSet both test and set the flag.
	 */
	public AtomicBoolean submitting;

	static {
		fixHelper.fixfunc(new int[]{8901, 8902, 8903, 8904, 8905, 8906});
		// SDK_INT is never <= 0, so this branch never runs.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * The accessor numbers do not follow field order: 3000 returns the new password, 3200 the
	 * confirmation and 3300 the original.
	 */
	static StatisticsPassEditText access$3000(MemberModifyPasswordFragment fragment) {
		return fragment.newPasswordInput;
	}

	static StatisticsPassEditText access$3200(MemberModifyPasswordFragment fragment) {
		return fragment.confirmPasswordInput;
	}

	static StatisticsPassEditText access$3300(MemberModifyPasswordFragment fragment) {
		return fragment.originalPasswordInput;
	}
	
	@Override
	public native void onActivityCreated(Bundle savedInstanceState);

	@Override
	public native void onClick(View view);
	
	@Override
	public native View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState);

	/**
	 * Takes one extra int ahead of the four arguments of TextWatcher.onTextChanged.
	 */
	@Override
	public native void onTextChanged(int arg0, CharSequence arg1, int arg2, int arg3,
			int arg4);
	
	private native void a();
}
