/*
 * Wraps a loading dialog that shows a fixed message and a frame animation. createLoadingDialog
 * builds and shows it, and only after that do the other methods have a dialog to act on;
 * canlDialog dismisses it and releases the animation through destroyResource.
 */
package com.melritix.trip.utils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melritix.trip.R;

@SuppressLint("InflateParams")
public class MyDialog {
	private Dialog mydialog ;
	private Context context;
	private ImageView loadingIV;
	private AnimationDrawable animationDrawable;
	
 

	/**
	 * The cancelable argument is ignored here; cancelability is set in createLoadingDialog or
	 * setCanCancel.
	 */
	public MyDialog(Context context,boolean cancelable) {
		this.context = context;		
	}
	
	public void createLoadingDialog(boolean cancelable) {

		View layout = LayoutInflater.from(context).inflate(R.layout.layout_dialog_loading, null);

		TextView loadingTv = (TextView)layout.findViewById(R.id.loadtisdialog_content);
		loadingTv.setText(context.getResources().getString(R.string.tis_loading));

			loadingIV = (ImageView) layout.findViewById(R.id.loadtisdialog_gif);
			loadingIV.setBackgroundResource(R.drawable.tis_loading);
			
			// The background set just before is read back as an AnimationDrawable, so
			// R.drawable.tis_loading must be an animation-list resource or this cast fails.
			animationDrawable = (AnimationDrawable)loadingIV.getBackground();						

			mydialog = new AlertDialog.Builder(context).create();	
			// Touching outside never closes the dialog. When cancelable is true the back key still can.
			mydialog.setCanceledOnTouchOutside(false);
			if (cancelable) {
				mydialog.setCancelable(true);
			}else {
				mydialog.setCancelable(false);
			}
			
		animationDrawable.start();
		mydialog.show();
		// The layout is set after show(), since an AlertDialog installs its own content when first
		// shown and would replace a layout set earlier.
		mydialog.setContentView(layout);	
	} 
	
	public void setCanCancel(boolean cancelable) {
		if (mydialog!=null) {
			mydialog.setCancelable(cancelable);
		}
		
	}
	
	public void showDialog() {
		if (mydialog!=null) {
			mydialog.show();
		}
	}
	
	/**
	 * Afterwards the animation fields are null and the image is cleared, so showDialog would show
	 * the dialog without its animation; call createLoadingDialog again instead.
	 */
	public void canlDialog() {
		if (mydialog!=null) {
			mydialog.dismiss();
		}
		destroyResource();
	}
	
	 public void destroyResource() {

		if ((loadingIV!=null)&&(animationDrawable!=null)) {
			
			if (animationDrawable.isRunning()) {
				animationDrawable.stop();
			}			
			animationDrawable=null;
			
			loadingIV.setBackgroundResource(0);
			loadingIV=null;
		}
				
		System.gc();
	}
	 
	 public boolean isShow() {
		if (mydialog!=null) {
			return mydialog.isShowing();
		}
		return false;
	}
	 
	/**
	 * 
	 * @return mydialog
	 */
	public Dialog getMyDialog() {
		return mydialog;
	}
}
