/*
 * setLoadingText both stores and shows the text, so getLoadingText matches the screen unless
 * setMessage is called directly.
 */
package com.melritix.hybird.activity;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中对话框，记住所显示的文字
 */
public class ProgressDialog2 extends ProgressDialog {

	private String loadingText;

	public ProgressDialog2(Context context) {
		super(context);
	}

	public void setLoadingText(String loadingText) {
		this.loadingText = loadingText;
		setMessage(loadingText);
	}

	public String getLoadingText() {
		return loadingText;
	}
}
