package com.melritix.hybird.wxapi;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.ali.fixHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.tk.utils.wxpay.WXPayUtil;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends TTSActivity implements IWXAPIEventHandler {
	
	private IWXAPI wxApi;
	WXPayUtil payUtil;
	/**
	 * Built on the thread that constructs the activity, so its messages run on that thread's
	 * looper. It holds this activity while messages are queued.
	 */
	Handler handler = new WXPayEntryActivity$1(this);

	static {
		fixHelper.fixfunc(new int[]{17909, 17910, 17911, 17912, 17913});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * WeChat hands the payment's answer to this screen through its intent.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	/**
	 * errCode 0: WeChat says paid, the pay screen goes on to the result page, which shows the
	 * order's state as the server has it. Otherwise the payment did not go through.
	 */
	@Override
	public void onResp(BaseResp resp) {
		if (resp.errCode == 0) {
			Intent intent = new Intent("tts.pay");
			intent.putExtra("tag", 0);
			intent.setPackage(getPackageName());
			sendBroadcast(intent);
			finish();
		} else {
			handler.obtainMessage(0, resp.errCode == -2 ? "支付已取消" : "支付未完成").sendToTarget();
		}
	}
}
