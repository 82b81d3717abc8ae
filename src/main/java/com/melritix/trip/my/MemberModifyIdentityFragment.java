/*
 * Screen for editing the member's identity-card number. onCreateView only inflates the layout and
 * keeps its root, and onActivityCreated, which must come after it, finds the views in that root,
 * loads the stored number and hooks the keyboard listener MemberModifyIdentityFragment$1. Edits
 * keep the clear icon and the submit button tied to whether the field is empty. Submit validates
 * the number, takes the submitting flag and starts MemberModifyIdentityFragment$2, which frees the
 * flag when the reply comes.
 */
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
import android.content.Context;
import android.text.TextUtils;
import com.melritix.trip.utils.IDCardUtil;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

@PageTitle(titleResId = R.string.edit_identity_card_page)
public class MemberModifyIdentityFragment extends TTSFragment {
	
	/**
	 * True while a request is pending; compareAndSet in onClick sets it and the reply listener
	 * clears it, so taps in between send nothing.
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

	static ImageView access$3000(MemberModifyIdentityFragment fragment) {
		return fragment.clearIcon;
	}

	/**
	 * Accessor through which both listener classes read and steer the private input field.
	 */
	static EditText access$3200(MemberModifyIdentityFragment fragment) {
		return fragment.identityInput;
	}

	@Override
	public void afterTextChanged(int viewId, Editable s) {
		updateButtons();
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getTTSActivity().setTitleBarText(R.string.member_identity_title);
		submitting = new AtomicBoolean(false);
		clearIcon = (ImageView) headerView.findViewById(R.id.member_identity_clear);
		identityInput = (EditText) headerView.findViewById(R.id.member_identity_input);
		submitButton = (Button) headerView.findViewById(R.id.member_identity_submit);
		inputContainer = (LinearLayout) headerView.findViewById(R.id.member_identity_background);
		keyboardLayout = (KeyboardLayout) headerView.findViewById(R.id.member_identity_root);
		inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		submitButton.setOnClickListener(this);
		clearIcon.setOnClickListener(this);
		inputContainer.setOnClickListener(this);
		addTextChangedListener(identityInput);
		// Shows the stored number with the cursor after its last character; the text listener is
		// already attached at this point.
		identityInput.setText(UserInfoManger.getUserCardcode());
		identityInput.setSelection(identityInput.length());
		keyboardLayout.setOnkbdStateListener(new MemberModifyIdentityFragment$1(this));
		// 设置确认按钮的初始状态
		updateButtons();
		// Set after updateButtons, which shows the icon whenever there is text, so the icon starts
		// hidden even with a stored number while the button follows the text.
		clearIcon.setVisibility(View.GONE);
		identityInput.setCursorVisible(false);
	}

	@Override
	@SuppressLint("DefaultLocale")
	public void onClick(View view) {
		super.onClick(view);
		int id = view.getId();
		if (id == R.id.member_identity_submit) {
			// A number that fails the check, tested trimmed and lower-cased, only raises a tip and
			// nothing is sent.
			if (!IDCardUtil.IDCardValidate(identityInput.getText().toString().trim().toLowerCase())) {
				tip(getString(R.string.member_identity_invalid));
				return;
			}
			// A second tap while a request runs returns here with no dialog and no request.
			if (!submitting.compareAndSet(false, true)) {
				return;
			}
			showLoadingDialog();
			CttripNetExcutor.executor(getTTSActivity(), CommonRequestConstants.MODIFY_USER_INFO,
					new MemberModifyIdentityFragment$2(this));
		} else if (id == R.id.member_identity_clear) {
			identityInput.setText("");
		} else if (id == R.id.member_identity_background) {
			// A tap on the surrounding area focuses the field, asks for the keyboard and shows the
			// cursor at the end, the same state the keyboard listener sets when the keyboard
			// rises.
			identityInput.setFocusable(true);
			identityInput.setFocusableInTouchMode(true);
			identityInput.requestFocus();
			inputMethodManager.showSoftInput(identityInput, 0);
			identityInput.setCursorVisible(true);
			identityInput.setSelection(identityInput.getText().length());
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		headerView = inflater.inflate(R.layout.fragment_member_info_change_identity, container, false);
		return headerView;
	}
	
	
	private void updateButtons() {
		boolean hasText = !TextUtils.isEmpty(identityInput.getText().toString());
		clearIcon.setVisibility(hasText ? View.VISIBLE : View.GONE);
		// Clickable and enabled are switched together, so an empty field can't be submitted.
		submitButton.setClickable(hasText);
		submitButton.setEnabled(hasText);
	}
}
