/*
 * Shows the current nickname from Constant.userNickname and lets the user type a new one.
 * InputButtonBinder ties the edit field to the confirm button, and a click on confirm sends a
 * modifyUserInfo request through CttripNetExcutor, with a ModifyNicknameHandler bound to this
 * fragment.
 */
package com.melritix.ct_trip.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.my.utils.InputButtonBinder;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.hybird.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 修改昵称
 * 
 */
public class MemberModifyNicknameFragment extends TTSFragment implements OnClickListener {
	private View contentView;

	private Button confirmButton;
	public AtomicBoolean isRequesting = new AtomicBoolean(false);
	private TextView nicknameView;
	EditText nicknameEdit;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.fragment_member_info_change_nickname, container,
				false);
		// Only inflates here; the view lookups wait for onActivityCreated, which runs after this
		// method has returned contentView.
		return contentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getTTSActivity().setTitleBarText("修改昵称");
		confirmButton = (Button) contentView.findViewById(R.id.button1);
		nicknameEdit = (EditText) contentView.findViewById(R.id.editText1);
		nicknameView = (TextView) contentView.findViewById(R.id.textView2);
		confirmButton.setOnClickListener(this);
		// The current nickname goes to a separate text view, not the edit field, so the field
		// starts empty for the new value.
		nicknameView.setText(Constant.userNickname);
		// Uses the host activity as context, so this call must come after the fragment is
		// attached, which onActivityCreated guarantees.
		InputButtonBinder.bind(getActivity(), nicknameEdit, confirmButton);
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		int id = v.getId();
		switch (id) {
		case R.id.button1:
			// 修改按钮
			CttripNetExcutor.executor(getTTSActivity(), "modifyUserInfo",
					new ModifyNicknameHandler(this));
			break;
		default:
			break;
		}
	}

}
