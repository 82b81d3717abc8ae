/*
 * Edits one saved traveller. onCreate reads the VisitorsListItem passed as "visitor_bean" and
 * shows its name. It shows the card number and mobile in the form CardCodeUtils produces, and
 * keeps the raw values in originalCardCode and originalMobile. The first focus on the card or
 * mobile field puts both raw values back so the user edits real data. The submit button is enabled
 * only while name and card are non-empty. A tap either resends the originals or validates name,
 * card and the optional mobile, then submitVisitor posts them through CttripNetExcutor.
 */
package com.melritix.ct_trip.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.Button;
import android.widget.EditText;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.common.InputTextWatcher;
import com.melritix.ct_trip.my.bean.ResponseCommonVisitorsBean.VisitorsListItem;
import com.melritix.ct_trip.my.utils.CardCodeUtils;
import com.melritix.ct_trip.utils.CheckInput;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.IDCardUtil;
import com.melritix.hybird.R;

import java.util.concurrent.atomic.AtomicBoolean;

/** 修改"常用旅客"信息 */
@SuppressLint("DefaultLocale")
public class CommonVisitorsEditActivity extends TTSActivity implements
		OnClickListener, OnFocusChangeListener {

	/**
	 * 并行锁（原子操作使用）
	 */
	public AtomicBoolean submitting = new AtomicBoolean(false);

	private EditText cardInput,
			 mobileInput, nameInput;

	private VisitorsListItem visitor;
	private Button submitButton;
	/**
	 * One watcher instance, built with this activity, is attached to all three inputs.
	 */
	private InputTextWatcher textWatcher = new VisitorsEditTextWatcher(this);

	/**
	 * These stay empty when the visitor has no card number or mobile, so the focus restore then
	 * writes an empty string into that field.
	 */
	private String originalCardCode = "";
	private String originalMobile = "";
	/**
	 * Cleared on the first focus so the originals are restored once only; later focus changes keep
	 * what the user typed.
	 */
	private boolean restoreOnFocus = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_visitors_edit);
		visitor = (VisitorsListItem) getIntent().getExtras().getSerializable(
				"visitor_bean");
		initTitleBarBack();
		setTitleBarText("编辑");
		setTitleBarRightBtnVisibility(View.INVISIBLE);

		submitButton = (Button) findViewById(R.id.button1);
		nameInput = (EditText) findViewById(R.id.editText1);
		cardInput = (EditText) findViewById(R.id.editText2);
		mobileInput = (EditText) findViewById(R.id.editText3);
		nameInput.addTextChangedListener(textWatcher);
		cardInput.addTextChangedListener(textWatcher);
		mobileInput.addTextChangedListener(textWatcher);
		cardInput.setOnFocusChangeListener(this);
		mobileInput.setOnFocusChangeListener(this);

		// 显示旅客信息
		nameInput.setText(visitor.getName());
		String tempCardCode = visitor.getCardCode();
		if (!TextUtils.isEmpty(tempCardCode)) {
			originalCardCode = tempCardCode;
			cardInput.setText(CardCodeUtils.maskCardCode(tempCardCode));
		}
		String tempMobile = visitor.getMobile();
		if (!TextUtils.isEmpty(tempMobile)) {
			originalMobile = tempMobile;
			mobileInput.setText(CardCodeUtils.maskMobile(tempMobile));
		}

		submitButton.setOnClickListener(this);
	}

	/**
	 * Mobile is left out of the check because it is optional. For example, name "张三" with an empty
	 * card field leaves the button disabled and unclickable.
	 */
	final void updateSubmitState() {
		boolean editStatus = !TextUtils.isEmpty(nameInput.getText()
				.toString())
				&& !TextUtils.isEmpty(cardInput.getText().toString());
		submitButton.setClickable(editStatus);
		submitButton.setEnabled(editStatus);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-evaluated on each resume so the button matches the current field contents.
		updateSubmitState();
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
		case R.id.button1:
			// Upper-case letters in the card number are validated and submitted in lower case.
			String card = cardInput.getText().toString().trim().toLowerCase();
			String mobile = mobileInput.getText().toString().trim();
			String name = nameInput.getText().toString().trim();
			// 仍为遮掩显示的内容时，提交原始证件号和手机号
			if (CardCodeUtils.isMasked(card)
					|| CardCodeUtils.isMasked(mobile)) {
				submitVisitor(originalCardCode, originalMobile, name, "N",
						visitor.getPkmemberContactId());
			} else if (!CheckInput.isCardName(name)) {
				tip("请输入正确姓名");
			} else if (!IDCardUtil.IDCardValidate(card)) {
				tip("请输入正确证件号码");
			} else {
				// Mobile is optional. An empty value is submitted as "" without the phone check,
				// while a non-empty one must pass CheckInput.isPhoneNumberOK.
				if (!TextUtils.isEmpty(mobile)) {
					if (CheckInput.isPhoneNumberOK(mobile)) {
						submitVisitor(card, mobile, name, "N",
								visitor.getPkmemberContactId());
					} else {
						tip("请输入正确手机号码");
					}
				} else {
					submitVisitor(card, mobile, name, "N",
							visitor.getPkmemberContactId());
				}
			}
			break;
		}
	}

	/**
	 * 提交旅客新信息，更改旅客
	 * 
	 * @param card
	 *            证件号码
	 * @param mobile
	 *            手机号码
	 * @param name
	 *            联系人姓名
	 * @param defaultContact
	 *            是否默认常用旅客
	 * @param pkmemberContactId
	 *            用于编辑
	 */
	private void submitVisitor(String card, String mobile, String name,
			String defaultContact, String pkmemberContactId) {
		// The "addOftenContact" request also serves edits. The VisitorSubmitCallback carries all
		// five values, with pkmemberContactId naming the contact being edited; onClick always
		// passes "N" for defaultContact.
		CttripNetExcutor.executor(this, "addOftenContact",
				new VisitorSubmitCallback(this ,
						card, mobile, name, defaultContact, pkmemberContactId));
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Registered only on the card and mobile inputs. Whichever gains focus first restores both
		// fields at once.
		if (hasFocus && restoreOnFocus) {
			restoreOnFocus = false;
			cardInput.setText(originalCardCode);
			mobileInput.setText(originalMobile);
		}
	}

}
