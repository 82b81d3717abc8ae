/*
 * Receives the answers WeChat sends back to the app and always closes itself; only a successful
 * sign-in is passed on, with its code, to LoginActivity.
 */
package com.melritix.hybird.wxapi;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.utils.Constant;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends TTSActivity implements IWXAPIEventHandler {
	
	private IWXAPI wxApi;

	static {
		fixHelper.fixfunc(new int[]{15131, 15132, 15133, 15134, 15135});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The third argument, true, has the SDK check the signature of the app that sent the
		// intent.
		wxApi = WXAPIFactory.createWXAPI(this, Constant.APP_ID, true);
		// Routes WeChat's answer to onReq or onResp on this activity.
		if (!wxApi.handleIntent(getIntent(), this)) {
			// An intent the SDK cannot read leaves this screen nothing to do.
			finish();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent on the latest answer rather than on the one that started the
		// screen.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		// Any non-zero errCode, or an answer of another kind than sign-in, only closes this
		// screen.
		if (resp instanceof SendAuth.Resp && resp.errCode == 0) {
			// a WeChat sign-in: LoginActivity carries on with the code
			Intent intent = new Intent(this, LoginActivity.class);
			intent.putExtra(LoginActivity.WX_CODE_EXTRA, ((SendAuth.Resp) resp).code);
			// With CLEAR_TOP and SINGLE_TOP, a LoginActivity already in the task is brought to the
			// top and gets the code in onNewIntent instead of a second copy being started.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
		}
		finish();
	}
}
