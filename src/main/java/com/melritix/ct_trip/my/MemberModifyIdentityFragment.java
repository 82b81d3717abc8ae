/*
 * Edits the identity card number, prefilled from Constant.userCardcode, and sends it in a
 * "modifyUserInfo" request handled by ModifyIdentityCallback. onCreateView only inflates the
 * layout. onActivityCreated then finds the views, attaches listeners and sets the first state, so
 * the view fields stay null until it runs. updateConfirmState makes the clear icon and the confirm
 * button follow whether the field holds text.
 */
package com.melritix.ct_trip.my;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.common.InputTextWatcher;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.widget.KeyboardLayout;
import com.melritix.hybird.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class MemberModifyIdentityFragment extends TTSFragment implements
		View.OnClickListener {
	ImageView clearIcon;
	EditText cardCodeEdit;
	private LinearLayout backgroundLayout;
	private KeyboardLayout keyboardLayout;
	InputMethodManager inputMethodManager;
	public AtomicBoolean saving = new AtomicBoolean(false);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_member_info_change_identity, container, false);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		getTtsActivity().setTitleBarText("编辑身份证");
		clearIcon = (ImageView) rootView.findViewById(R.id.clearIV);
		confirmButton = (Button) rootView.findViewById(R.id.button1);
		cardCodeEdit = (EditText) rootView.findViewById(R.id.editText2);
		cardCodeEdit.setSelection(cardCodeEdit.getText().length());
		confirmButton = (Button) rootView.findViewById(R.id.button1);
		confirmButton.setOnClickListener(this);
		// The watcher is added before setText, so the prefilled number reaches IdentityTextWatcher
		// like typed input.
		cardCodeEdit.addTextChangedListener(identityTextWatcher);
		cardCodeEdit.setText(Constant.userCardcode);
		clearIcon.setOnClickListener(this);
		keyboardLayout = (KeyboardLayout) rootView.findViewById(R.id.rootKL);
		backgroundLayout = (LinearLayout) rootView.findViewById(R.id.background);
		inputMethodManager = (InputMethodManager) getTtsActivity().getSystemService(
				Context.INPUT_METHOD_SERVICE);

		// Both listeners receive this fragment, so they can reach its views and the input method
		// manager.
		backgroundLayout.setOnClickListener(new BackgroundClickListener(this));
		keyboardLayout.setOnkbdStateListener(new KeyboardStateListener(this));

		// 设置确认按钮的初始状态
		updateConfirmState();
		clearIcon.setVisibility(View.GONE);
		cardCodeEdit.setCursorVisible(false);
	}

	/**
	 * 更新确定按钮的状态。
	 */
	final void updateConfirmState() {
		// Example: an empty field hides the icon and makes the button unclickable and disabled; a
		// single character shows the icon and enables the button.
		boolean hasText = !TextUtils
				.isEmpty(cardCodeEdit.getText().toString());
		clearIcon.setVisibility(hasText ? View.VISIBLE : View.GONE);
		confirmButton.setClickable(hasText);
		confirmButton.setEnabled(hasText);
	}

	/**
	 * The initializer runs when the fragment is constructed, so the watcher exists before
	 * onActivityCreated adds it.
	 */
	private InputTextWatcher identityTextWatcher = new IdentityTextWatcher(this);


	@SuppressLint("DefaultLocale")
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
		case R.id.button1:
			CttripNetExcutor.executor(getTtsActivity(), "modifyUserInfo", new ModifyIdentityCallback(this));
			break;
		case R.id.clearIV:
			// Clearing the text goes through the watcher like any other edit.
			cardCodeEdit.setText("");
			break;
		}
	}

	private Button confirmButton;
	private View rootView;
	private Handler handler = new Handler();
}
