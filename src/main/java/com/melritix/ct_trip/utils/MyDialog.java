/*
 * Wraps a Dialog that shows a looping loading image. The constructor inflates the layout and
 * builds the dialog, showDialog starts the animation before showing it, and canlDialog stops the
 * animation and cancels the dialog.
 */
package com.melritix.ct_trip.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melritix.hybird.R;

@SuppressLint("InflateParams") public class MyDialog {

	private ImageView loadingIV;
	private Context context;
	private Dialog mydialog;
	private AnimationDrawable animationDrawable;
	
	public MyDialog(Context context,boolean cancel) {
		this.context = context;
		createLoadingDialog(cancel);	
	}
	
	public void createLoadingDialog(boolean cancel) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.loading_dialog_frame, null);
		loadingIV = (ImageView) v.findViewById(R.id.loadingIV);
		// The layout's loadingIV image must be an AnimationDrawable, or this cast throws
		// ClassCastException.
		animationDrawable = (AnimationDrawable) loadingIV.getDrawable();
		mydialog = new Dialog(context, R.style.loading_dialog);
		// The cancel flag decides whether the back key can dismiss the dialog; setCanCancel can
		// change it later.
		mydialog.setCancelable(cancel);
		mydialog.setContentView(v, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	}
	
	public void setCanCancel(boolean can){
		mydialog.setCancelable(can);
	}
	
	public Dialog getMyDialog(){
		return mydialog;
	}
	
	public void showDialog(){
		animationDrawable.start();
		mydialog.show();
	}
	
	public boolean isShow(){
		// The null check lets isShow still answer false after destroyResource.
		if (mydialog != null) {
			return mydialog.isShowing();
		}else {
			return false;
		}
	}
	
	public void canlDialog(){
		animationDrawable.stop();
		mydialog.cancel();
	}
	
	public void destroyResource(){
		// After this, showDialog, canlDialog and setCanCancel throw NullPointerException, so only
		// isShow may still be called.
		mydialog = null;
	}
}
