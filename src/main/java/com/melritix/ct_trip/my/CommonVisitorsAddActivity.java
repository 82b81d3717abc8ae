/*
 * Form for adding or editing a passenger or ticket-pickup contact, made up of a name, an ID number
 * and an optional mobile number. The "ischange" extra selects edit mode. In that mode the fields
 * are filled with masked values and the originals are kept, and the first focus on either field
 * swaps the unmasked originals back in. Submit validates the input. A new entry from a logged-in
 * user is sent with "addOftenContact". In every other case the item is returned through setResult:
 * codes 46 or 47 for an add and 48 or 49 for an edit, picked by the action "tag_passenger" or
 * "tag_pickup". The submit button is enabled only while the name and ID fields are both non-empty.
 */
package com.melritix.ct_trip.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.common.InputTextWatcher;
import com.melritix.ct_trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.ct_trip.my.utils.CardCodeUtils;
import com.melritix.ct_trip.tk.bean.fillin.PassengerListBean;
import com.melritix.ct_trip.utils.CheckInput;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.IDCardUtil;
import com.melritix.hybird.R;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public class CommonVisitorsAddActivity extends TTSActivity implements
		View.OnClickListener, View.OnFocusChangeListener {

	private Button submitButton;
	private EditText nameEdit, idCardEdit, mobileEdit;
	/**
	 * The intent action decides the edit title and which result code is used; an action other than
	 * the two tags gets no result code set before finish.
	 */
	private String action;
	/**
	 * Used only for the duplicate ID check in edit mode, and set only when the "existpassengers"
	 * extra is present.
	 */
	private PassengerListBean passengerList;
	private ResponseCommonVisitorsBean.VisitorsListItem editedItem;
	private ResponseCommonVisitorsBean.VisitorsListItem originalItem;   //原始数据
	public AtomicBoolean busy = new AtomicBoolean(false);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_visitors_add);
		initTitleBarBack();
		String title = getIntent().getStringExtra("title");
		if (!TextUtils.isEmpty(title)) {
			this.setTitleBarText(title);
		} else {
			this.setTitleBarText("新增旅客");
		}
		this.setTitleBarRightBtnVisibility(View.INVISIBLE);
		submitButton = (Button) findViewById(R.id.button1);
		nameEdit = (EditText) findViewById(R.id.add_et_name);
		idCardEdit = (EditText) findViewById(R.id.add_et_idcard);
		mobileEdit = (EditText) findViewById(R.id.add_et_mobile);
		submitButton.setOnClickListener(this);
		nameEdit.addTextChangedListener(textWatcher);
		idCardEdit.addTextChangedListener(textWatcher);
		mobileEdit.addTextChangedListener(textWatcher);

		// 判断是修改还是新增
		Intent intent = getIntent();
		if(intent!=null){
			action = getIntent().getAction();
			Serializable data = intent.getSerializableExtra("existpassengers");
			if (data != null) {
				passengerList = (PassengerListBean) data;
			}

			if(intent.getBooleanExtra("ischange", false)){
				isChange = true;
				editedItem = (ResponseCommonVisitorsBean.VisitorsListItem) getIntent().getSerializableExtra("visitorslistitem");
				// Both fields refer to the same object, so any setter called on originalItem also
				// changes editedItem.
				originalItem = editedItem;

				if(action.equals("tag_passenger")){
					this.setTitleBarText("修改旅客信息");
				}else if(action.equals("tag_pickup")){
					this.setTitleBarText("修改取票人信息");
				}

				nameEdit.setText(editedItem.getName());
				// The real values are kept aside and the fields show CardCodeUtils.mask output; an
				// empty value keeps its "" default.
				if(!TextUtils.isEmpty(editedItem.getCardCode())){
					originalCardCode = editedItem.getCardCode();
					idCardEdit.setText(CardCodeUtils.mask(editedItem.getCardCode()));
				}
				if(!TextUtils.isEmpty(editedItem.getMobile())){
					originalMobile = editedItem.getMobile();
					mobileEdit.setText(CardCodeUtils.mask(editedItem.getMobile()));
				}

				// Focus listeners are attached only in edit mode, because only then do the fields
				// hold masked text.
				idCardEdit.setOnFocusChangeListener(this);
				mobileEdit.setOnFocusChangeListener(this);
			}
		}
	}

	/**
	 * The mobile number is optional, so only the name and ID decide the button; both clickable and
	 * enabled are set together.
	 */
	final void updateSubmitState() {
		boolean isEnableSubmit;
		if (!TextUtils.isEmpty(nameEdit.getText().toString())
				&& !TextUtils.isEmpty(idCardEdit.getText().toString())) {
			isEnableSubmit = true;
		} else {
			isEnableSubmit = false;
		}
		submitButton.setClickable(isEnableSubmit);
		submitButton.setEnabled(isEnableSubmit);
	}

	/**
	 * afterTextChanged does nothing here; onComplete keeps the superclass result and then
	 * recomputes the submit button.
	 */
	private InputTextWatcher textWatcher = new InputTextWatcher(this,
			InputTextWatcher.FILTER_TYPE_NUMBER_CHINESE_LETTER_NO_SYMBOL, null) {
		@Override
		public void afterTextChanged(Editable s) {
		}

		public boolean onComplete(String showtip) {
			boolean c = super.onComplete(showtip);
			updateSubmitState();
			return c;
		};
	};

	@Override
	protected void onResume() {
		super.onResume();
		// Recomputed on resume so the button matches any text restored while the screen was away.
		updateSubmitState();
	}

	@SuppressLint("DefaultLocale")
	@Override
	public void onClick(View v) {

		NBSEventTrace.onClickEvent(v);
		Intent intent = null;
		switch (v.getId()) {
		case R.id.button1:
			// 提交
			String card = idCardEdit.getText().toString().trim();
			String mobile = mobileEdit.getText().toString().trim();
			String name = nameEdit.getText().toString().trim();

			// In edit mode, an ID or mobile still showing masked text means it was never revealed,
			// so the stored originals are returned with only the new name, and validation is
			// skipped. For example, a user who edits only the name gets the original ID back.
			if((CardCodeUtils.isMasked(card)||CardCodeUtils.isMasked(mobile)) && isChange){//如未修改删除的覆盖情况
				originalItem.setCardCode(originalCardCode);
				originalItem.setMobile(originalMobile);
				originalItem.setName(name);
				intent = new Intent();
				intent.putExtra("data", originalItem);
				intent.setAction(action);
				// The caller's list position is echoed back, or -1 if none was given.
				intent.putExtra("position", getIntent()
						.getIntExtra("position", -1));
				if ("tag_passenger".equals(action)) {
					// 常用旅客
					setResult(48, intent);
				} else if ("tag_pickup".equals(action)) {
					// 常用取票人
					setResult(49, intent);
				}
				finish();
				return;
			}
			
			if (CheckInput.isCardName(name)) {// 证件姓名
				// The ID is lowercased only for validation, so a trailing X is checked as x while
				// the stored value keeps its case.
				if (IDCardUtil.IDCardValidate(card.toLowerCase().trim())) {// 证件号码
					// This branch takes an empty mobile or any edit; a new entry with a mobile
					// number goes to the else branch below.
					if (TextUtils.isEmpty(mobile)|| isChange) {// 手机号码(选填)
						if (TextUtils.isEmpty(mobile)
								|| CheckInput.isPhoneNumberOK(mobile)) {
							if (!isChange) {
								// A logged-in user's new entry is sent to the server and the
								// screen stays open; otherwise the item is only returned to the
								// caller.
								if (Constant.isUserIdExist()) {
									// 是用户登录的
									addContact(card, mobile, name, "N");
									return;
								} else {
									ResponseCommonVisitorsBean.VisitorsListItem visitorsListItem = new ResponseCommonVisitorsBean.VisitorsListItem();
									// Stores the raw field text, untrimmed, unlike the edit path,
									// which stores the trimmed values.
									visitorsListItem.setCardCode(idCardEdit
											.getText().toString());
									visitorsListItem.setMobile(mobileEdit
											.getText().toString());
									visitorsListItem.setName(nameEdit.getText()
											.toString());
									intent = new Intent();
									intent.putExtra("data", visitorsListItem);
									if ("tag_passenger".equals(action)) {
										// 常用旅客
										setResult(
												46,
												intent);
									} else if ("tag_pickup".equals(action)) {
										// 常用取票人
										setResult(
												47,
												intent);
									}
									finish();
									return;

								}
							} else {//修改的情况
								// Rejects an ID that matches another listed passenger, but allows
								// this item's own ID; it needs passengerList to have been
								// supplied.
								for (ResponseCommonVisitorsBean.VisitorsListItem item : passengerList
										.getPassengers()) {
									if (card.equals(item.getCardCode())) {
										if (!card.equals(
												editedItem.getCardCode())) {
											tip("与已有联系人的证件号码重复");
											return;
										}
									}
								}

								// The duplicate check above reads editedItem before these setters
								// overwrite the shared object.
								originalItem.setCardCode(card);
								originalItem.setMobile(mobile);
								originalItem.setName(name);
								intent = new Intent();
								intent.putExtra("data", originalItem);
								intent.setAction(action);
								intent.putExtra("position", getIntent()
										.getIntExtra("position", -1));
								if ("tag_passenger".equals(action)) {
									// 常用旅客
									setResult(
											48,
											intent);
								} else if ("tag_pickup".equals(action)) {
									// 常用取票人
									setResult(49,
											intent);
								}
								finish();
								return;
							}

						} else {
							tip("请输入正确手机号码");
							return;
						}
					} else {
						// 新增且填写了手机号码
						if (!CheckInput.isPhoneNumberOK(mobile)) {
							tip("请输入正确手机号码");
							return;
						}
						if (Constant.isUserIdExist()) {
							// 是用户登录的
							addContact(card, mobile, name, "N");
							return;
						}
						ResponseCommonVisitorsBean.VisitorsListItem visitorsListItem = new ResponseCommonVisitorsBean.VisitorsListItem();
						visitorsListItem.setCardCode(idCardEdit.getText()
								.toString());
						visitorsListItem.setMobile(mobileEdit.getText()
								.toString());
						visitorsListItem.setName(nameEdit.getText().toString());
						intent = new Intent();
						intent.putExtra("data", visitorsListItem);
						if ("tag_passenger".equals(action)) {
							// 常用旅客
							setResult(46,
									intent);
						} else if ("tag_pickup".equals(action)) {
							// 常用取票人
							setResult(47, intent);
						}
						finish();
						return;
					}
				} else {
					tip("请输入正确证件号码");
					return;
				}
			} else {
				tip("请输入正确姓名");
				return;
			}
		// Every path in the submit case returns, so control never falls through into this case.
		case R.id.layout_common_visitors_add:
			intent = new Intent();
			intent.setClass(this, LoginActivity.class);
			startActivity(intent);
			finish();
			break;

		default:
			break;
		}
	}

	private void addContact(String card, String mobile, String name, String type) {
			// The form values and type are handed to ContactAddCallback, which receives the result
			// of the "addOftenContact" request.
			CttripNetExcutor.executor(this, "addOftenContact", new ContactAddCallback(this, card, mobile, name, type));
	}

	/**
	 * 是否在修改数据
	 */
	private boolean isChange = false;

	private String originalCardCode = "";
	private String originalMobile = "";
	/**
	 * Only the first focus gained by either field triggers the swap; after that both fields hold
	 * unmasked text, so the masked shortcut on submit no longer applies.
	 */
	private boolean firstFocus = true;

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// 首次获得焦点时以未打码的原始数据替换显示内容
		if(hasFocus && firstFocus){
			firstFocus = false;
			idCardEdit.setText(originalCardCode);
			mobileEdit.setText(originalMobile);
		}
	}


}
