package com.melritix.trip.home;

import a.does.not.Exists2;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;

import com.ali.fixHelper;
import com.google.zxing.d.f;
import com.google.zxing.view.ViewfinderView;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.util.Vector;

@PageTitle(titleResId = R.string.scan_code_page)
public class MipcaActivityCapture extends TTSActivity implements SurfaceHolder.Callback {

	public f handler;
	public com.google.zxing.d.a_2 cameraManager;
	public ViewfinderView viewfinderView;
	private boolean hasSurface;
	private Vector<com.google.zxing.a_2> decodeFormats;
	private String characterSet;
	/**
	 * MediaPlayer holds native resources until release() is called on it.
	 */
	public MediaPlayer mediaPlayer;
	public boolean playBeep;
	private MediaPlayer.OnCompletionListener beepListener;
	public boolean vibrate;

	static {
		fixHelper.fixfunc(new int[]{2424, 2425, 2426, 2427, 2428, 2429, 2430, 2431, 2432});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	public native void onCreate(Bundle savedInstanceState);

	@Override
	protected native void onResume();

	@Override
	protected native void onDestroy();

	@Override
	protected native void onPause();

	private native void a(SurfaceHolder surfaceHolder);

	/**
	 * The surface exists from this call until surfaceDestroyed. A camera preview can be attached
	 * to the holder only in that interval.
	 */
	@Override
	public native void surfaceCreated(SurfaceHolder holder);

	@Override
	public native void surfaceChanged(SurfaceHolder holder, int format, int width, int height);

	/**
	 * Once this returns the surface is gone, so drawing or previewing onto it must stop before
	 * then.
	 */
	@Override
	public native void surfaceDestroyed(SurfaceHolder holder);

}
