/*
 * Click handler that changes the prompt to the plain rule name in grey and re-runs showImageDialog
 * with no check-button listener. It then returns the pager to the page held in savedPage and
 * slides the given arrow upward over 300 ms. ShowBitMapDialog$3$1 finishes the work when the
 * animation ends.
 */
package com.melritix.trip.utils;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 切换页面并以动画隐藏箭头
 */
class ShowBitMapDialog$3 implements View.OnClickListener {
	
	ShowBitMapDialog dialog;
	TextView textPrompt;
	ImageView imageView;
	TextView textChoice;

	@Override
	public void onClick(View v) {

		// Reads the page stored in savedPage before the dialog is rebuilt.
		int page = ShowBitMapDialog.access$000(dialog);
		textPrompt.setText(ShowBitMapDialog.access$400(dialog));
		textPrompt.setTextColor(Color.rgb(0x5f, 0x5f, 0x5f));
		// showImageDialog resets the pager to page 0, which is why the page is read first and
		// restored after.
		dialog.showImageDialog(null);
		// Returns the pager to the page stored in savedPage.
		ShowBitMapDialog.access$600(dialog).setCurrentItem(page);
		// 隐藏 箭头
		Animation mHiddenAction = new TranslateAnimation(
				Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
				Animation.ABSOLUTE, 0, Animation.RELATIVE_TO_PARENT,
				-0.1f);
		// The translation ends at -0.1 of the parent's height, so the arrow moves up by a tenth of
		// its parent.
		mHiddenAction.setDuration(300);
		mHiddenAction.setAnimationListener(new ShowBitMapDialog$3$1(this));

		imageView.startAnimation(mHiddenAction);
		
	}
	
	ShowBitMapDialog$3(ShowBitMapDialog owner, TextView promptText, ImageView arrowImage, TextView choiceText) {
		dialog = owner;
		textPrompt = promptText;
		imageView = arrowImage;
		textChoice = choiceText;
	}
	
}
