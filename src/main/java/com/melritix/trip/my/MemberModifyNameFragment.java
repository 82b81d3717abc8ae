/*
 * Screen for changing the member's name, with all setup done in onCreateView. There it inflates
 * the layout, builds the name pattern, finds the views, fills the field with the stored name and
 * hooks the keyboard listener MemberModifyNameFragment$1. Edits keep the clear icon and the submit
 * button tied to whether the field is empty. Submit checks the pattern, takes the submitting flag
 * and starts MemberModifyNameFragment$2, which frees the flag and, on success, stores the name and
 * closes the activity.
 */
package com.melritix.trip.my;

import a.does.not.Exists2;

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
import java.util.regex.Pattern;
import android.content.Context;
import android.text.TextUtils;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

@PageTitle(titleResId = R.string.change_name_page)
public class MemberModifyNameFragment extends TTSFragment {
	
	private LinearLayout inputContainer;
	private EditText nameInput;
	private ImageView clearButton;
	private Button changeNameButton;
	private View headerView;
	private KeyboardLayout keyboardLayout;
	private Handler uiHandler;
	/**
	 * Compiled in onCreateView and used only on submit.
	 */
	Pattern namePattern;
	InputMethodManager inputMethodManager;
	/**
	 * True while a request is pending; compareAndSet in onClick sets it and the reply listener
	 * clears it, so taps in between send nothing more.
	 */
	public AtomicBoolean submitting;
	/**
	 * Public, static and writable by any caller. The static block fills it once with
	 * com.melritix.trip.my.MemberModifyNameFragment.
	 */
	public static String canonicalName = null;
	static {
		fixHelper.fixfunc(new int[]{1406, 1407, 1408, 1409, 1410});
		canonicalName = MemberModifyNameFragment.class.getCanonicalName();
		// SDK_INT is never <= 0, so this branch never runs.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	static ImageView access$3000(MemberModifyNameFragment fragment) {
		return fragment.clearButton;
	}

	/**
	 * Accessor through which both listener classes read and steer the private name field.
	 */
	static EditText access$3200(MemberModifyNameFragment fragment) {
		return fragment.nameInput;
	}

	@Override
	public void afterTextChanged(int viewId, Editable name) {
		updateButtons();
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		int id = view.getId();
		if (id == R.id.member_name_submit) {
			// matches() needs the whole trimmed text to fit one alternative: "LiWei" passes, "Li
			// Wei" fails on the space, 21 letters fail on length, and letters mixed with Chinese
			// characters fail.
			if (!namePattern.matcher(nameInput.getText().toString().trim()).matches()) {
				tip(getString(R.string.member_name_invalid));
				return;
			}
			// A second tap while a request runs returns here with no dialog and no request.
			if (!submitting.compareAndSet(false, true)) {
				return;
			}
			showLoadingDialog();
			CttripNetExcutor.executor(getTTSActivity(), CommonRequestConstants.MODIFY_USER_INFO,
					new MemberModifyNameFragment$2(this));
		} else if (id == R.id.member_name_clear) {
			// the watcher then hides the clear icon and turns the button off
			nameInput.setText("");
		} else if (id == R.id.member_name_background) {
			// a tap anywhere opens the keyboard on the name, cursor at the end
			nameInput.setFocusable(true);
			nameInput.setFocusableInTouchMode(true);
			nameInput.requestFocus();
			inputMethodManager.showSoftInput(nameInput, 0);
			nameInput.setCursorVisible(true);
			nameInput.setSelection(nameInput.getText().length());
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		headerView = inflater.inflate(R.layout.fragment_member_info_change_name, container, false);
		getTTSActivity().setTitleBarText(R.string.member_name_title);
		submitting = new AtomicBoolean(false);
		// 姓名格式: up to 10 Chinese characters or 20 letters
		namePattern = Pattern.compile("([A-Za-z]{1,20})|([\u4e00-\u9fa5]{1,10})");
		clearButton = (ImageView) headerView.findViewById(R.id.member_name_clear);
		nameInput = (EditText) headerView.findViewById(R.id.member_name_input);
		changeNameButton = (Button) headerView.findViewById(R.id.member_name_submit);
		inputContainer = (LinearLayout) headerView.findViewById(R.id.member_name_background);
		keyboardLayout = (KeyboardLayout) headerView.findViewById(R.id.member_name_root);
		inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		changeNameButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		inputContainer.setOnClickListener(this);
		addTextChangedListener(nameInput);
		// The stored name is set after the text listener is attached.
		nameInput.setText(UserInfoManger.getUserCardname());
		keyboardLayout.setOnkbdStateListener(new MemberModifyNameFragment$1(this));
		// the button follows the stored name; the clear icon waits for the next change
		updateButtons();
		clearButton.setVisibility(View.GONE);
		// The cursor stays hidden until the keyboard rises or the background is tapped.
		nameInput.setCursorVisible(false);
		return headerView;
	}
	
	private void updateButtons() {
		// shown and enabled only with a name
		boolean hasText = !TextUtils.isEmpty(nameInput.getText().toString());
		clearButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
		// Clickable and enabled are switched together, so an empty field can't be submitted.
		changeNameButton.setClickable(hasText);
		changeNameButton.setEnabled(hasText);
	}
}
