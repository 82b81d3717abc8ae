/*
 * Base class for the app's activities. onCreate caches the application object and the
 * AppInitializer instance, registers the activity with DialogHelper and reports creation to
 * SessionTracker. Pause and resume are also reported. onDestroy dismisses the progress dialog and
 * unregisters the activity. Subclasses drive one lazily created ProgressDialog2: showProgress sets
 * its text, showDialog displays it and hideDialog hides it.
 */
package com.melritix.hybird.comm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.analytics.sdk.agent.session.SessionTracker;
import com.melritix.hybird.TTSApplication;
import com.melritix.hybird.activity.ProgressDialog2;
import com.melritix.service.AppInitializer;

import java.util.Map;

public abstract class BaseActivity extends Activity implements
		View.OnClickListener {
	private final String tag = "BaseActivity";
	protected TTSApplication app;
	public AppInitializer httpService;
	// 加载中对话框
	public ProgressDialog2 progressDialog;

	// 设置进度文字
	public final void showProgress(String value) {
		if (this.progressDialog == null) {
			this.progressDialog = new ProgressDialog2(this);

			if (!TextUtils.isEmpty(value)) {
				this.progressDialog.setLoadingText(value);
			}
			this.progressDialog.setCancelable(true);
		} else {
			if (!TextUtils.isEmpty(value)) {
				this.progressDialog.setLoadingText(value);
			}
		}
	}

	/**
	 * Does nothing here; subclasses override it when they need the callback.
	 */
	public void onResult(String action, Map<String, Object> params) {

	}

	public final ProgressDialog2 getProgressDialog() {
		return this.progressDialog;
	}

	// 显示进度框
	public final void showDialog() {
		// Nothing is shown until showProgress has created the dialog and given it non-empty text.
		if ((this.progressDialog != null)
				&& (!TextUtils.isEmpty(this.progressDialog.getLoadingText())))
			this.progressDialog.show();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	// 隐藏进度框
	public final void hideDialog() {
		if (progressDialog != null)
			this.progressDialog.hide();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.app = ((TTSApplication) getApplication());

		this.httpService = AppInitializer.getInstance(BaseActivity.this);

		DialogHelper.getInstance();
		DialogHelper.register(this);

		SessionTracker.trackCreate(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Dismissed rather than hidden, because the activity that owns the dialog's window is
		// ending.
		if (this.progressDialog != null)
			this.progressDialog.dismiss();
		DialogHelper.getInstance();
		DialogHelper.unregister(this);
	}

	@Override
	protected void onPause() {
		SessionTracker.trackPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		SessionTracker.trackResume(this);
		super.onResume();
	}

}
