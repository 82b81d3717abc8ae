/*
 * Screen for changing the login password. onCreateView inflates the layout and keeps its root, and
 * onActivityCreated, which must come later, finds the three password fields and the button and
 * listens to each field. Every text change reruns updateSubmitButton. Submit compares the new
 * password with the confirmation, checks the new one with PasswordChecker, takes the submitting
 * flag and starts MemberModifyPasswordFragment$1, which frees the flag when the reply comes.
 */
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
import android.text.TextUtils;
import com.melritix.trip.my.adapter2.PasswordChecker;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

@PageTitle(titleResId = R.string.change_password_page)
public class MemberModifyPasswordFragment extends TTSFragment  {
	
	private View headerView;
	private StatisticsPassEditText originalPasswordInput;
	private StatisticsPassEditText newPasswordInput;
	private StatisticsPassEditText confirmPasswordInput;
	private Button submitButton;
	
	/**
	 * True while a request is pending; only onClick sets it, with compareAndSet, and only the
	 * reply listener clears it.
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
	 * Accessors for the reply listener: access$3000 returns the new password field and access$3300
	 * the current one.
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
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getTTSActivity().setTitleBarText(R.string.member_password_title);
		submitting = new AtomicBoolean(false);
		originalPasswordInput = (StatisticsPassEditText) headerView.findViewById(R.id.member_password_old);
		newPasswordInput = (StatisticsPassEditText) headerView.findViewById(R.id.member_password_new);
		confirmPasswordInput = (StatisticsPassEditText) headerView.findViewById(R.id.member_password_confirm);
		submitButton = (Button) headerView.findViewById(R.id.member_password_submit);
		submitButton.setOnClickListener(this);
		addTextChangedListener(originalPasswordInput);
		addTextChangedListener(newPasswordInput);
		addTextChangedListener(confirmPasswordInput);
		// the button starts off while the fields are empty
		updateSubmitButton();
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		if (view.getId() != R.id.member_password_submit) {
			return;
		}
		String newPassword = newPasswordInput.getText().toString();
		// Checked first: "abc123" against "abc124" stops here with a mismatch tip, before the
		// strength rules are tried.
		if (!newPassword.equals(confirmPasswordInput.getText().toString())) {
			tip(getString(R.string.member_password_mismatch));
			return;
		}
		// Only the new password goes through PasswordChecker; the current one is sent as typed.
		if (!PasswordChecker.isPasswordValid(newPassword)) {
			tip(getString(R.string.member_password_invalid));
			return;
		}
		// A second tap while a request runs returns here with no dialog and no request.
		if (!submitting.compareAndSet(false, true)) {
			return;
		}
		showLoadingDialog();
		CttripNetExcutor.executor(getTTSActivity(), CommonRequestConstants.MODIFY_USER_PWD,
				new MemberModifyPasswordFragment$1(this));
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		headerView = inflater.inflate(R.layout.fragment_member_info_change_password, container, false);
		return headerView;
	}

	@Override
	public void onTextChanged(int viewId, CharSequence s, int start, int before,
			int count) {
		updateSubmitButton();
	}
	
	private void updateSubmitButton() {
		// only emptiness is checked here; the rules on submit
		boolean enable = !TextUtils.isEmpty(originalPasswordInput.getText().toString())
				&& !TextUtils.isEmpty(newPasswordInput.getText().toString())
				&& !TextUtils.isEmpty(confirmPasswordInput.getText().toString());
		// Clickable and enabled are switched together, so the button works only when all three
		// fields hold text.
		submitButton.setClickable(enable);
		submitButton.setEnabled(enable);
	}
}
