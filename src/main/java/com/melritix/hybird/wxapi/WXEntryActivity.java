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

public class WXEntryActivity extends TTSActivity implements IWXAPIEventHandler {
	
	private IWXAPI wxApi;

	static {
		fixHelper.fixfunc(new int[]{15131, 15132, 15133, 15134, 15135});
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
		// Routes the intent's request or response to onReq or onResp on this activity.
		wxApi.handleIntent(intent, this);
	}

	@Override
	public native void onReq(BaseReq req);

	@Override
	public native void onResp(BaseResp resp);
}
