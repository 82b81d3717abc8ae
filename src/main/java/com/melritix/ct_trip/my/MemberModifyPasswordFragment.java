/*
 * Collects the current password, a new password and its repeat in three fields. One shared text
 * watcher recomputes whether all three hold text and enables the confirm button only then. A click
 * on confirm sends a modifyUserPwd request through CttripNetExcutor, with a ModifyPasswordHandler
 * bound to this fragment.
 */
package com.melritix.ct_trip.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.common.InputTextWatcher;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.hybird.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 修改密码
 * 
 */
public class MemberModifyPasswordFragment extends TTSFragment implements
		OnClickListener {
	private View contentView;

	private Button confirmButton;
	public AtomicBoolean isRequesting = new AtomicBoolean(false);

	EditText currentPwdEdit;
	EditText newPwdEdit;
	EditText confirmPwdEdit;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		contentView = inflater.inflate(
				R.layout.fragment_member_info_change_password, container, false);
		return contentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getTTSActivity().setTitleBarText("修改密码");

		currentPwdEdit = (EditText) contentView.findViewById(R.id.editText1);
		newPwdEdit = (EditText) contentView.findViewById(R.id.editText2);
		confirmPwdEdit = (EditText) contentView.findViewById(R.id.editText3);
		// All views are looked up from contentView, which onCreateView has already inflated by the
		// time this runs.
		confirmButton = (Button) contentView.findViewById(R.id.button1);

		confirmButton.setOnClickListener(this);

		// 设置文本框监听
		currentPwdEdit.addTextChangedListener(textWatcher);
		// The same watcher instance serves all three fields, because the test it runs reads every
		// field whichever one changed.
		newPwdEdit.addTextChangedListener(textWatcher);
		confirmPwdEdit.addTextChangedListener(textWatcher);

		currentPwdEdit.setHint("请输入当前密码");
		newPwdEdit.setHint("6-20位数字、字母和字符组合");
		confirmPwdEdit.setHint("请再次输入新密码");

		// No text change has fired yet, so this first call sets the start state; with all three
		// fields empty the button starts disabled.
		updateConfirmState();
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		int id = v.getId();
		switch (id) {
		case R.id.button1:
			// 修改按钮
			CttripNetExcutor.executor(getTTSActivity(), "modifyUserPwd",
					new ModifyPasswordHandler(this));
			break;
		default:
			break;
		}

	}

	/**
	 * Built when the fragment is constructed, so it exists before onActivityCreated registers it
	 * on the fields.
	 */
	private InputTextWatcher textWatcher = new InputTextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {
			updateConfirmState();
		}

	};

	/**
	 * All three fields must be non-empty; for example, with the current and new passwords typed
	 * but the repeat empty, this gives false and the button stays disabled.
	 */
	final void updateConfirmState() {
		boolean enable = !TextUtils.isEmpty(currentPwdEdit.getText().toString())
				&& !TextUtils.isEmpty(newPwdEdit.getText().toString())
				&& !TextUtils.isEmpty(confirmPwdEdit.getText().toString());
		confirmButton.setClickable(enable);
		confirmButton.setEnabled(enable);
	}

}
