/*
 * Lets the user edit their card name. The field is prefilled from Constant.userCardname, and a
 * text watcher keeps the clear icon and the confirm button in step with whether the field holds
 * text. A click on confirm sends a modifyUserInfo request through CttripNetExcutor, with a
 * ModifyNameHandler bound to this fragment. A tap on the background layout focuses the field and
 * opens the soft keyboard. The keyboard layout's state callback either shows the cursor at the end
 * of the text or hides it.
 */
package com.melritix.ct_trip.my;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import java.util.regex.Pattern;

/**
 * 编辑姓名
 * 
 */
public class MemberModifyNameFragment extends TTSFragment implements
		OnClickListener {
	private View contentView;

	private Button confirmButton;
	public AtomicBoolean isRequesting = new AtomicBoolean(false);
	ImageView clearView;
	EditText nameEdit;
	private LinearLayout backgroundLayout;
	private KeyboardLayout keyboardLayout;
	private Handler handler = new Handler();
	InputMethodManager inputMethodManager;
	// 姓名格式
		Pattern namePattern = Pattern
				.compile("([A-Za-z]{1,20})|([\u4e00-\u9fa5]{1,10})");

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.fragment_member_info_change_name,
				container, false);
		View view = contentView;
		getTTSActivity().setTitleBarText("编辑姓名");

		clearView = (ImageView) view.findViewById(R.id.clearIV);
		confirmButton = (Button) view.findViewById(R.id.button1);
		nameEdit = (EditText) view.findViewById(R.id.editText1);
		confirmButton = (Button) view.findViewById(R.id.button1);
		confirmButton.setOnClickListener(this);

		// 设置文本框监听
		nameEdit.addTextChangedListener(textWatcher);
		// Prefilling after addTextChangedListener makes the watcher run updateConfirmState at
		// once, which needs clearView and confirmButton to be looked up already, as they are
		// above.
		nameEdit.setText(Constant.userCardname);
		clearView.setOnClickListener(this);
		// 控制软键盘弹出
		keyboardLayout = (KeyboardLayout) view.findViewById(R.id.rootKL);
		backgroundLayout = (LinearLayout) view.findViewById(R.id.backgroundLL);
		inputMethodManager = (InputMethodManager) getTTSActivity().getSystemService(
				Context.INPUT_METHOD_SERVICE);
		backgroundLayout.setOnClickListener((new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The field is made focusable before requestFocus, which does nothing on a view
				// that cannot take focus; the selection then puts the cursor after the last
				// character.
				nameEdit.setFocusable(true);
				nameEdit.setFocusableInTouchMode(true);
				nameEdit.requestFocus();
				inputMethodManager.showSoftInput(nameEdit, 0);
				nameEdit.setCursorVisible(true);
				nameEdit.setSelection(nameEdit.getText().length());
			}
		}));

		keyboardLayout.setOnkbdStateListener(new KeyboardLayout.OnkbdStateListener() {

			@Override
			public void onkbdState(int state) {
				// State 1 shows the cursor at the end of the text, state 2 hides it, and any other
				// value changes nothing.
				switch (state) {
				case 1:
					nameEdit.setCursorVisible(true);
					nameEdit.setSelection(nameEdit.getText().length());
					break;
				case 2:
					nameEdit.setCursorVisible(false);
					break;
				default:
					break;
				}
			}
		});

		// If a name was prefilled, this makes the clear icon visible, but the next line hides it
		// again, so on first display only the confirm button reflects the text; the icon comes
		// back on the next edit.
		updateConfirmState();
		clearView.setVisibility(View.GONE);
		nameEdit.setCursorVisible(false);
		return contentView;
	}

	
	/**
	 * One emptiness test drives both views: any text shows the clear icon and enables confirm,
	 * while empty text hides the icon and disables confirm, so an empty name cannot be submitted
	 * by click.
	 */
	final void updateConfirmState() {
		int visibility = !TextUtils.isEmpty(nameEdit.getText().toString()) ? View.VISIBLE
				: View.GONE;
		clearView.setVisibility(visibility);
		boolean enable = visibility == View.VISIBLE;
		confirmButton.setClickable(enable);
		confirmButton.setEnabled(enable);
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		int id = v.getId();
		switch (id) {
		case R.id.button1:
			// 修改按钮
			CttripNetExcutor.executor(getTTSActivity(), "modifyUserInfo",
					new ModifyNameHandler(this));
			break;
		case R.id.clearIV:
			// Emptying the field fires the watcher, which hides this icon and disables confirm.
			nameEdit.setText("");
			break;
		default:
			break;
		}

	}
	/**
	 * Field initializers run when the fragment is constructed, so this watcher already exists when
	 * onCreateView registers it.
	 */
	private InputTextWatcher textWatcher = new InputTextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {
			updateConfirmState();
		}

	};

}
