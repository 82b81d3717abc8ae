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

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public native void onReq(BaseReq req);

	@Override
	public native void onResp(BaseResp resp);
}
