/*
 * Handles the request that sends a verification code to the typed phone. submitNetParams builds
 * the request from the phone field and from whether a third-party account is present. onComplete
 * either starts the countdown on the send-code view and moves focus to the code field, or
 * re-enables that view and shows why sending failed.
 */
package com.melritix.trip.authlogin;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.authlogin.bean.SendVerifyResultBean;
import com.melritix.trip.utils.Constant;
import java.lang.reflect.Type;
import com.melritix.hybird.R;

	final class BindingMobileActivity$2 extends CttripUIListener {
		BindingMobileActivity activity;

		static {
            // registers the native bodies of this class's methods
            fixHelper.fixfunc(new int[]{21503,21504,21505});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

		BindingMobileActivity$2(BindingMobileActivity activity) {
			this.activity = activity;
		}

		/** The answer is parsed into SendVerifyResultBean. */
		@Override
		public Type getType() {
			return SendVerifyResultBean.class;
		}

		@Override
		public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
			// Any status other than SUCCESS is treated as no answer, so the status's own note is
			// shown below.
			SendVerifyResultBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (SendVerifyResultBean) result : null;
			// A result of "0" means the code was sent; the phone is read again here, so the
			// countdown gets the field's current trimmed text.
			if (bean != null && "0".equals(bean.getResult())) {
				activity.verifyCodeCountdown.startCountdown(BindingMobileActivity.access$3300(activity).getText().toString().trim());
				BindingMobileActivity.access$3600(activity).requestFocus();
				return;
			}
			// onClick disabled this view before sending, and on failure it is turned back on so
			// the user can retry; on success the countdown keeps it off until time runs out.
			activity.findViewById(R.id.binding_mobile_send_code).setEnabled(true);
			activity.tip(bean == null ? status.getNote() : bean.getResultNote());
		}

		@Override
		public final CommonParamsBean submitNetParams() {
			CommonParamsBean params = new CommonParamsBean();
			params.setMobile(BindingMobileActivity.access$3300(activity).getText().toString().trim());
			// a new number for the member logged in, or any number for a third-party account
			params.setFuncCode(String.valueOf(BindingMobileActivity.access$3400(activity) == null
					? Constant.SMSFUN_CHANGEMOBILE : Constant.SMSFUN_VERIFYMOBILE));
			return params;
		}
	}
