/*
 * Sets a pay password for a member whose phone number arrives as an argument. onCreate reads
 * "phone", "flag" and "isOrderPay", and onCreateView uses them to show the masked number and to
 * hide or realign the notices. The send-code button requests an SMS for that phone through
 * SendVerifyCallback2. Confirm checks the inputs, encodes the password and sends setUserPays
 * through SetPayPwdCallback. On success, that callback records the member as having a pay password
 * and calls refresh on the host's RefreshListener. The fragment is its own TextWatcher and enables
 * confirm only when the code and both passwords are non-empty.
 */
package com.melritix.trip.tk.fragment.redpacket;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.my.adapter2.MaskUtil;
import com.melritix.trip.my.utils.PayPwdUtils;
import com.melritix.trip.tk.callback.RefreshListener;
import com.melritix.trip.tk.utils.PayPasswordUtil;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.info.UserInfoManger;
import java.lang.reflect.Type;

@SuppressLint("HandlerLeak")
public class NoPayPwdFragment extends TTSFragment implements TextWatcher, View.OnClickListener {

	private TextView mobileText;

	private EditText checkCodeInput;
	private EditText passwordInput;
	private EditText confirmPasswordInput;
	private Button sendCodeButton;
	private Button confirmButton;
	private LinearLayout noticeLayout;
    /**
     * Mobile number from the arguments, or null. SetPayPwdCallback reads this field when it builds
     * its params.
     */
    private String phone;
    
    PayPasswordUtil payHelper;
    private Handler resultHandler = new PhoneHandler(this);
    RefreshListener payListener;
    Boolean pending = false;
	/**
	 * Any non-null flag hides the notice layout.
	 */
	private String flag;
	private boolean isOrderPay = false;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// payListener stays null when the activity does not implement RefreshListener, and it
		// is cleared again in onDetach.
		try {
			payListener = (RefreshListener) activity;
		} catch (Exception e) {
			// activity 未实现回调接口时忽略
		}
	}

    @Override
    public void onDetach() {
        super.onDetach();
        payListener = null;
    }
	    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        if (getArguments() != null && getArguments().getString("phone") != null) {
            phone = getArguments().getString("phone").toString();
        }else{
            phone = null;
        }
        
        if (getArguments() != null && getArguments().getString("flag") != null) {
            flag = getArguments().getString("flag").toString();
        }else{
            flag = null;
        }
        
	    // Missing arguments give false, as does a missing key.
	    isOrderPay = getArguments() != null && getArguments().getBoolean("isOrderPay", false);
	    
		// payHelper is given resultHandler.
		payHelper = new PayPasswordUtil(getTTSActivity(), resultHandler);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_redpacket_nopaypwd, container, false);
        mobileText = (TextView) rootView.findViewById(R.id.tv_mobile);

        checkCodeInput = (EditText) rootView.findViewById(R.id.et_checkcode);
        checkCodeInput.addTextChangedListener(this);
        noticeLayout = (LinearLayout)rootView.findViewById(R.id.layout_notice);
        
        passwordInput = (EditText) rootView.findViewById(R.id.et_pwd);
        passwordInput.addTextChangedListener(this);

        confirmPasswordInput = (EditText) rootView.findViewById(R.id.et_pwd2);
        confirmPasswordInput.addTextChangedListener(this);

		confirmButton = (Button) rootView.findViewById(R.id.button2);
		confirmButton.setOnClickListener(this);
		// Confirm starts disabled and is toggled only by afterTextChanged.
		confirmButton.setEnabled(false);
		confirmButton.setTextColor(getResources().getColor(R.color.black));
		
        sendCodeButton = (Button) rootView.findViewById(R.id.btn_sendcode);
        sendCodeButton.setOnClickListener(this);
        
        if (phone != null) {
            // Only the masked number is shown. The full number stays in phone.
            mobileText.setText(MaskUtil.maskPhoneNumber(phone));
        } else {
            mobileText.setText("获取手机号码错误");
        }
        
        if (flag != null) {
        	noticeLayout.setVisibility(View.GONE);
        }
        
    	// For order payment, the first notice is left-aligned and the second is hidden.
    	if (isOrderPay){
			TextView notice1 = (TextView) rootView.findViewById(R.id.tv_notice1);
			notice1.setGravity(Gravity.LEFT);
			TextView notice2 = (TextView) rootView.findViewById(R.id.tv_notice2);
			notice2.setVisibility(View.GONE);
    	}
		return rootView;
	}
	
	/**
	 * 更新发送验证码的button
	 * 
	 * @param buttonStr
	 *            按钮文字，为null不置
	 * @param textColor
	 *            按钮文字颜色，非正值为不置
	 * @param buttonImg
	 *            按钮背景图片，非正值为不置
	 * @param enabled
	 *            是否可用
	 */
	public final void updateSendButton(String buttonStr, int textColor, int buttonImg, boolean enabled) {
		if (buttonStr != null) {
			sendCodeButton.setText(buttonStr);
		}
		if (textColor > 0) {
			sendCodeButton.setTextColor(getResources().getColor(textColor));
		}
		if (buttonImg > 0) {
			sendCodeButton.setBackgroundResource(buttonImg);
		}
		if (sendCodeButton.isEnabled() != enabled) {
			sendCodeButton.setEnabled(enabled);
		}
	}
	
	/**
	 * 更新确定的button
	 * 
	 * @param buttonStr
	 *            按钮文字
	 * @param textColor
	 *            按钮文字颜色，非正值为不置
	 * @param buttonImg
	 *            按钮背景图片，非正值为不置
	 * @param enabled
	 *            是否可用
	 */
	private void updateConfirmButton(String buttonStr, int textColor, int buttonImg, boolean enabled) {
		// Unlike updateSendButton, the text is always set, so null is not skipped here.
		confirmButton.setText(buttonStr);
		if (textColor > 0) {
			confirmButton.setTextColor(getResources().getColor(textColor));
		}
		if (buttonImg > 0) {
			confirmButton.setBackgroundResource(buttonImg);
		}
		if (confirmButton.isEnabled() != enabled) {
			confirmButton.setEnabled(enabled);
		}
	}
	
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
            case R.id.btn_sendcode:
                // Without a phone number no request is sent. The code type "5" goes out as the
                // func code.
                if (!TextUtils.isEmpty(phone)) {
                    String mobile = phone;
                    CttripNetExcutor.executor(getTTSActivity(), "getSendVerify", new SendVerifyCallback2(this, mobile, "5"));
                }else{
                    tip("手机号码异常");
                    return;
                }                
                break;

            case R.id.button2:
            	String checkCode = checkCodeInput.getText().toString();
                String pwd = passwordInput.getText().toString();
                String pwd2 = confirmPasswordInput.getText().toString();

                // A code made only of spaces counts as empty.
                if (checkCode.trim().length() <= 0) {
                    tip("请填写验证码");
                    break;
                }
                
                // The checks run in order and the first failure shows its tip and stops. The order
                // is equality, length 6 to 20, not all one character, then
                // PayPwdUtils.isValidPassword.
                if (pwd.equals(pwd2)){
                	boolean checkPasswordlength = false;
                	if (!TextUtils.isEmpty(pwd) && pwd.length() >= 6 && pwd.length() <= 20){
                		checkPasswordlength = true;
                	}
                	
                	if (checkPasswordlength){
                		// Each matching character sets the flag true, and the first mismatch sets
                		// it false and stops. For example, "111111" ends true, while "112233"
                		// stops at index 2 with false.
                		boolean IsAllSamePwd = false;
                		if (!TextUtils.isEmpty(pwd)) {  
                		      String firstChar = (String) pwd.subSequence(0, 1); 
                		      for (int i = 0; i < pwd.length(); i++) {  
                		        if (!firstChar.equals(String.valueOf(pwd.charAt(i)))) { 
                		        	IsAllSamePwd = false;
                		          break;  
                		        } 
                		        IsAllSamePwd = true;
                		      }
                		    }  
                		
                		if (!IsAllSamePwd){
                			if(PayPwdUtils.isValidPassword(pwd)) {
                				// Only the encoded form goes into the request params. The plain
                				// password is kept on the callback.
                				String passwordMd5 = PayPwdUtils.encodePassword(pwd);
                				CttripNetExcutor.executor(getTTSActivity(), "setUserPays", new SetPayPwdCallback(this, pwd, checkCode, passwordMd5));
                			}else{
                				tip("密码为6-20位数字、字母或者符号组合");
                				return;
                			}
                		}else{
                			tip("密码过于简单，请勿设置相同字符为密码");
                			return;
                		}
                	}else{
                		tip("请设置长度为6-20位的密码");
                		return;
                	}
                }else{
                	tip("两次密码不一致，请重新输入");
                	return;
                }
                
                break;
		}
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		int codeLength = checkCodeInput.getText().toString().length();
		int passwordLength = passwordInput.getText().toString().length();
		int confirmLength = confirmPasswordInput.getText().toString().length();

		// Example: code "1234", password "abc123" and an empty confirmation keep confirm grey and
		// disabled.
		if (codeLength > 0 && passwordLength > 0 && confirmLength > 0) {
			updateConfirmButton("确定", R.color.white, R.drawable.btn_orange, true);
		} else {
			updateConfirmButton("确定", R.color.black, R.drawable.btn_grey, false);
		}
	}

	/**
	 * Gets payHelper's results; PayPasswordUtil sends it none.
	 */
	static final class PhoneHandler extends Handler {
		final NoPayPwdFragment fragment;

		PhoneHandler(NoPayPwdFragment fragment) {
			this.fragment = fragment;
		}
	}

	/**
	 * getSendVerify request for the given mobile and SMS type.
	 */
	static final class SendVerifyCallback2 extends CttripUIListener {
		NoPayPwdFragment fragment;
		String mobile;
		String type;

		SendVerifyCallback2(NoPayPwdFragment fragment, String mobile, String type) {
			this.fragment = fragment;
			this.mobile = mobile;
			this.type = type;
		}

		@Override
		public final CommonParamsBean submitNetParams() {
			CommonParamsBean params = new CommonParamsBean();
			params.setMobile(mobile);
			params.setFuncCode(type);
			return params;
		}

		@Override
		public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
			// The result is cast only on SUCCESS. Any other status shows its note.
			BaseResponseBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (BaseResponseBean) result : null;
			if (bean == null) {
				fragment.tip(status.getNote());
			} else if ("0".equals(bean.getResult())) {
				fragment.tip("验证码已发送至" + MaskUtil.maskPhoneNumber(mobile));
				// Zero color and image leave the send button's look unchanged, so only the text
				// becomes "重新发送" and the button stays enabled.
				fragment.updateSendButton("重新发送", 0, 0, true);
			} else {
				fragment.tip(bean.getResultNote());
			}
		}

		@Override
		public final Type getType() {
			return BaseResponseBean.class;
		}
	}

	/**
	 * setUserPays request with the SMS code and the encoded password.
	 */
	static final class SetPayPwdCallback extends CttripUIListener {
		NoPayPwdFragment fragment;
		String password;
		String checkCode;
		String passwordMd5;

		SetPayPwdCallback(NoPayPwdFragment fragment, String password, String checkCode, String passwordMd5) {
			this.fragment = fragment;
			this.password = password;
			this.checkCode = checkCode;
			this.passwordMd5 = passwordMd5;
		}

		@Override
		public final CommonParamsBean submitNetParams() {
			CommonParamsBean params = new CommonParamsBean();
			// The phone is read from the fragment when the params are built, not when the callback
			// was created.
			params.setMobile(fragment.phone);
			params.setVerifyCode(checkCode);
			params.setPayPwd(passwordMd5);
			return params;
		}

		/**
		 * The pay password is set: the member has one now and the host goes on (RefreshListener).
		 */
		@Override
		public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
			BaseResponseBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (BaseResponseBean) result : null;
			if (bean == null) {
				fragment.tip(status.getNote());
			} else if ("0".equals(bean.getResult())) {
				// "0" is the flag of a member with a pay password.
				UserInfoManger.changeUserHasPayPwd("0");
				fragment.tip("设置成功");
				// A host without RefreshListener, or a detached fragment, gets the tip but no
				// refresh.
				if (fragment.payListener != null) {
					fragment.payListener.refresh();
				}
			} else {
				fragment.tip(bean.getResultNote());
			}
		}

		@Override
		public final Type getType() {
			return BaseResponseBean.class;
		}
	}
}
