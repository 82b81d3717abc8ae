/*
 * A form for sending a complaint or a suggestion. The kind comes from a radio group, the type is
 * picked from a list the server sends for that kind, and the content and an optional phone number
 * are typed in. Changing the kind clears the chosen type and requests that kind's types. That
 * answer and the send answer both reach the handler (MyFeedbackFragment$3), which fills typeList
 * in place or clears the content. The dialog listeners set selectedType through the static access
 * methods. onCreateView sets up the handler, typeList and listeners before the first check,
 * because that check sends the first type request.
 */
package com.melritix.trip.my.fragment;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.my.adapter2.AccountLoader;
import com.melritix.trip.my.bean.ResponseQueryAdviceType;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.CheckInput;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈-发送反馈Fragment
 * 
 */
@PageTitle(titleResId = R.string.feedback_sub_page)
public class MyFeedbackFragment extends TTSFragment {
	static {
		fixHelper.fixfunc(new int[] { 6380, 6381, 6382, 6383, 6384, 6385 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	private RadioGroup typeGroup;

	private EditText contentEdit;

	private EditText contactEdit;

	private Button submitButton;

	private TextView typeText;

	private TextView detailText;

	private TextView hintText;

	/**
	 * Whether the user was logged in when the view was built; it decides the hint and the
	 * prefilled phone number.
	 */
	private Boolean agreed;

	/**
	 * Id of the chosen type; null or empty means none, and submit refuses.
	 */
	private String selectedType;

	private List<String> imageUrls;
	
	/**
	 * The same object from onCreateView on; the handler and the dialog listeners change only its
	 * contents.
	 */
	private List<ResponseQueryAdviceType.Detail> typeList;

	private AccountLoader feedbackApi;

	@SuppressLint("HandlerLeak")
	private Handler handler;

	// 以下方法供回调类访问私有成员

	static String access$3000(MyFeedbackFragment fragment, String selectedType) {
		fragment.selectedType = selectedType;
		return selectedType;
	}

	static List access$3200(MyFeedbackFragment fragment) {
		return fragment.typeList;
	}

	static List access$3300(MyFeedbackFragment fragment, List typeList) {
		fragment.typeList = typeList;
		return typeList;
	}

	static TextView access$3400(MyFeedbackFragment fragment) {
		return fragment.detailText;
	}

	static List access$3500(MyFeedbackFragment fragment) {
		return fragment.imageUrls;
	}

	@Override
	public void tip(String message) {
		// A tip with no TTSActivity, for example once detached and getActivity is null, is
		// dropped.
		if (getActivity() instanceof TTSActivity) {
			((TTSActivity) getActivity()).tip(message);
		}
	}

	/**
	 * The form: complaint or suggestion, its type (queryAdviceType), what happened, a number to
	 * answer on. Without a member the hint says replies need one.
	 */
	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// With a null root, the layout's own root parameters are ignored.
		View view = inflater.inflate(R.layout.fragment_feedback, null);
		typeGroup = (RadioGroup) view.findViewById(R.id.feedback_kind);
		typeText = (TextView) view.findViewById(R.id.feedback_type_label);
		detailText = (TextView) view.findViewById(R.id.feedback_type);
		contentEdit = (EditText) view.findViewById(R.id.feedback_content);
		contactEdit = (EditText) view.findViewById(R.id.feedback_contact);
		submitButton = (Button) view.findViewById(R.id.feedback_submit);
		hintText = (TextView) view.findViewById(R.id.feedback_hint);
		handler = new MyFeedbackFragment$3(this);
		imageUrls = new ArrayList<String>();
		typeList = new ArrayList<ResponseQueryAdviceType.Detail>();
		// Read once, so a later login shows only after the view is built again.
		agreed = UserInfoManger.isLogin();
		hintText.setVisibility(agreed ? View.GONE : View.VISIBLE);
		if (agreed && !TextUtils.isEmpty(UserInfoManger.getMobile())) {
			contactEdit.setText(UserInfoManger.getMobile());
		}
		typeGroup.setOnCheckedChangeListener(this);
		detailText.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		contentEdit.setOnFocusChangeListener(this);
		// Comes last, after the listener, handler and typeList exist: checking fires
		// onCheckedChanged, which asks for the suggestion types.
		typeGroup.check(R.id.feedback_kind_suggest);
		return view;
	}

	/** Complaint ("1") or suggestion ("2"). */
	public String kind() {
		// Anything but the complaint button, including no button checked, gives "2".
		return typeGroup.getCheckedRadioButtonId() == R.id.feedback_kind_complain ? "1" : "2";
	}

	/** The type shows its choices; the button sends the feedback once it is complete. */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.feedback_type) {
			// With no types yet, for example because the first request failed, the tap asks for
			// them again instead of opening the dialog.
			if (typeList.isEmpty()) {
				onCheckedChanged(typeGroup, typeGroup.getCheckedRadioButtonId());
				return;
			}
			// names runs parallel to typeList, so a dialog position indexes both.
			List<String> names = new ArrayList<String>();
			for (ResponseQueryAdviceType.Detail type : typeList) {
				names.add(type.getPkTypeDetailName());
			}
			getTTSActivity().showChosenListDialog(typeText.getText().toString(), names, "1".equals(kind())
					? new MyFeedbackFragment$1(this, this, ViewEvent.FROM_DIALOG)
					: new MyFeedbackFragment$2(this, this, ViewEvent.FROM_DIALOG));
		} else if (v.getId() == R.id.feedback_submit) {
			String content = contentEdit.getText().toString().trim();
			String contact = contactEdit.getText().toString().trim();
			// Checks run in this order and the first that fails shows its tip: no type, no
			// content, over 500 characters, then a contact that is given but is not a valid phone
			// number.
			if (TextUtils.isEmpty(selectedType)) {
				tip(getString(R.string.feedback_no_type));
			} else if (TextUtils.isEmpty(content)) {
				tip(getString(R.string.feedback_no_content));
			} else if (content.length() > 500) {
				// Length is counted after trim, so 501 characters whose trailing space trims away
				// leave 500 and pass.
				tip(getString(R.string.feedback_too_long));
			} else if (!TextUtils.isEmpty(contact) && !CheckInput.isPhoneNumberOK(contact)) {
				tip(getString(R.string.feedback_bad_contact));
			} else {
				// The button stays off and the dialog stays open until answered runs on the reply.
				submitButton.setEnabled(false);
				showLoadingDialog();
				CommonParamsBean params = new CommonParamsBean();
				params.setAdviceType(kind());
				params.setAdviceTypeDetailId(selectedType);
				params.setContent(content);
				// An empty contact is allowed and is sent as "".
				params.setTelphone(contact);
				CttripNetExcutor.executor(getActivity(), CommonRequestConstants.SEND_ADVICE,
						new AdviceRequestListener(handler, HandlerCASE.MSG_DONE_SECOND, params, BaseResponseBean.class));
			}
		}
	}

	/** Another kind: its types load, the type chosen before goes. */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Cleared before the request, so a type of the other kind can't be sent; the new list
		// comes back as MSG_DONE.
		selectedType = null;
		detailText.setText("");
		typeList.clear();
		CommonParamsBean params = new CommonParamsBean();
		params.setAdviceType(kind());
		CttripNetExcutor.executor(getActivity(), CommonRequestConstants.QUERY_ADVICE_TYPE,
				new AdviceRequestListener(handler, HandlerCASE.MSG_DONE, params, ResponseQueryAdviceType.class));
	}

	/** The text box tells how much may be written while it is used. */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (v == contentEdit) {
			contentEdit.setHint(hasFocus ? R.string.feedback_content_limit : R.string.feedback_content_hint);
		}
	}

	/** The type was sent or the feedback is in: the button works again, the loading ends. */
	static void answered(MyFeedbackFragment fragment) {
		fragment.cancelLoadingDialog();
		fragment.submitButton.setEnabled(true);
	}

	/** The feedback is in: the form empties for the next one. */
	static void sent(MyFeedbackFragment fragment) {
		// Only the content clears; the kind, type and contact stay.
		fragment.contentEdit.setText("");
	}

}
