/*
 * Screen for changing the nickname. onCreateView inflates the layout and keeps its root, and
 * onActivityCreated, which must come later, finds the views there, shows the current nickname in a
 * separate label and leaves the button's state to ButtonStateHelper. Submit checks the trimmed
 * text with CheckInput.isNickname, takes the submitting flag and starts
 * MemberModifyNicknameFragment$1, which frees the flag when the reply comes.
 */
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
import com.melritix.trip.my.adapter2.ButtonStateHelper;
import com.melritix.trip.utils.CheckInput;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

@PageTitle(titleResId = R.string.change_nickname_page)
public class MemberModifyNicknameFragment extends TTSFragment {
	
	private View headerView;
	private TextView hintText;
	private EditText nicknameInput;
	private Button submitButton;
	
	/**
	 * True while a request is pending; only onClick sets it, with compareAndSet, and only the
	 * reply listener clears it.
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
	 * Accessor through which the reply listener reads the private field, both for the request and
	 * for the stored copy.
	 */
	static EditText access$3000(MemberModifyNicknameFragment fragment) {
		return fragment.nicknameInput;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getTTSActivity().setTitleBarText(R.string.member_nickname_title);
		submitting = new AtomicBoolean(false);
		hintText = (TextView) headerView.findViewById(R.id.member_nickname_current);
		nicknameInput = (EditText) headerView.findViewById(R.id.member_nickname_input);
		submitButton = (Button) headerView.findViewById(R.id.member_nickname_submit);
		submitButton.setOnClickListener(this);
		// the current nickname stands apart; the field starts empty
		hintText.setText(UserInfoManger.getNickname());
		ButtonStateHelper.bindButtonState(getActivity(), nicknameInput, submitButton);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		headerView = inflater.inflate(R.layout.fragment_member_info_change_nickname, container, false);
		return headerView;
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		if (view.getId() != R.id.member_nickname_submit) {
			return;
		}
		// An invalid nickname only raises a tip; nothing is sent and the flag stays free.
		if (!CheckInput.isNickname(nicknameInput.getText().toString().trim())) {
			tip(getString(R.string.member_nickname_invalid));
			return;
		}
		// A second tap while a request runs returns here with no dialog and no request.
		if (!submitting.compareAndSet(false, true)) {
			return;
		}
		showLoadingDialog();
		CttripNetExcutor.executor(getTTSActivity(), CommonRequestConstants.MODIFY_USER_INFO,
				new MemberModifyNicknameFragment$1(this));
	}
}
