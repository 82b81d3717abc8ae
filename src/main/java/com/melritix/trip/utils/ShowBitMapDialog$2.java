/*
 * Click listener that closes the owning ShowBitMapDialog by dismissing its public chooseDialog.
 */
package com.melritix.trip.utils;

import android.view.View;

/**
 * 关闭对话框
 */
class ShowBitMapDialog$2 implements View.OnClickListener{

	ShowBitMapDialog dialog;

	@Override
	public void onClick(View v) {
		dialog.chooseDialog.dismiss();
	}

	ShowBitMapDialog$2(ShowBitMapDialog owner) {
		dialog = owner;
	}
	
}
