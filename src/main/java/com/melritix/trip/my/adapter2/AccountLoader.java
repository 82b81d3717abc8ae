package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.utils.JsonParseBaseUtil;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

/**
 * Account loader with a private handler and a public context, both held for its lifetime.
 */
public final class AccountLoader extends JsonParseBaseUtil {
	private Handler handler;
	public Context context;

	static {
		fixHelper.fixfunc(new int[]{14188, 14189, 14190, 14191});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Gives nested listeners access to the private handler.
	 */
	static Handler access$3000(AccountLoader loader) {
		return loader.handler;
	}

	public AccountLoader(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	public final void refreshAccount() {
		// the balance: MSG_DONE with the answer, MSG_FAIL with the note
		CttripNetExcutor.executor(context, CommonRequestConstants.GET_ACCOUNT_DETAIL, new AccountLoader$3(this));
	}

	public final void sendVerification(String phone, int type) {
		// an SMS code to the phone: for the given purpose (funcCode), or for the pay password when none
		// is given; MSG_DONE_SECOND with the codes left today, MSG_FAIL_SECOND with the note
		if (type > 0) {
			CttripNetExcutor.executor(context, CommonRequestConstants.GET_SEND_VERIFY_CMD, new AccountLoader$1(this, type, phone));
		} else {
			CttripNetExcutor.executor(context, CommonRequestConstants.GET_SEND_VERIFY_CMD, new AccountLoader$2(this, phone));
		}
	}

	public final void submitForm(String phone, String pwd, String checkNo,
	        String touch) {
		// the pay password with the phone's SMS code: MSG_DONE_THIRD, or MSG_FAIL with the note
		CttripNetExcutor.executor(context, CommonRequestConstants.GETSETPAYPWD, new AccountLoader$4(this, phone, pwd, checkNo, touch));
	}

}
