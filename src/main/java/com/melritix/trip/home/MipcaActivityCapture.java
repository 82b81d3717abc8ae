/*
 * A barcode scan screen built on the ZXing camera and viewfinder classes. The camera opens only
 * when the activity is resumed and the preview surface exists. onResume opens it at once if the
 * surface is already there; otherwise it registers for surface callbacks, and surfaceCreated opens
 * it. onPause stops the decode handler and closes the camera. onResume also prepares a beep
 * player, which is kept until onDestroy releases it.
 */
package com.melritix.trip.home;

import a.does.not.Exists2;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ali.fixHelper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.d.CameraManager;
import com.google.zxing.d.CaptureActivityHandler;
import com.google.zxing.view.ViewfinderView;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.io.IOException;
import java.util.Vector;

@PageTitle(titleResId = R.string.scan_code_page)
public class MipcaActivityCapture extends TTSActivity implements SurfaceHolder.Callback {

	public CaptureActivityHandler handler;
	public CameraManager cameraManager;
	public ViewfinderView viewfinderView;
	/**
	 * True between surfaceCreated and surfaceDestroyed. It decides whether onResume opens the
	 * camera or waits for the surface.
	 */
	private boolean hasSurface;
	/**
	 * Reset to null on each resume and passed to the handler as it is.
	 */
	private Vector<BarcodeFormat> decodeFormats;
	private String characterSet;
	public MediaPlayer mediaPlayer;
	/**
	 * Recomputed on each resume from the ringer mode.
	 */
	public boolean playBeep;
	private MediaPlayer.OnCompletionListener beepListener;
	public boolean vibrate;

	static {
		fixHelper.fixfunc(new int[]{2424, 2425, 2426, 2427, 2428, 2429, 2430, 2431, 2432});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * The scan screen: the camera's preview under the viewfinder. A decoded text goes back as the
	 * result (the scanner's handler).
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);
		cameraManager = new CameraManager(getApplication());
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		hasSurface = false;
		beepListener = new MipcaActivityCapture$1(this);
		initTitleBarBack();
		setTitleBarText("扫描二维码");
	}

	/**
	 * The camera opens once the preview's surface is there; the beep plays in the normal ringer
	 * mode only.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onResume() {
		super.onResume();
		SurfaceHolder surfaceHolder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
		if (hasSurface) {
			initCamera(surfaceHolder);
		} else {
			surfaceHolder.addCallback(this);
			// This setting is deprecated, hence the suppressed warning. It only matters for camera
			// preview on old Android versions.
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		decodeFormats = null;
		characterSet = null;
		AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
		// A missing audio service counts as normal mode, so the beep is still set up.
		playBeep = audio == null || audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
		// Only one player is made. Later resumes reuse it as long as it was prepared successfully.
		if (playBeep && mediaPlayer == null) {
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepListener);
			try {
				AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
				try {
					mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
				} finally {
					// setDataSource has taken the descriptor by now, so it can be closed at once.
					file.close();
				}
				// The beep plays at a low volume on both channels.
				mediaPlayer.setVolume(0.1f, 0.1f);
				mediaPlayer.prepare();
			} catch (Exception e) {
				// no beep on this device
				mediaPlayer.release();
				mediaPlayer = null;
			}
		}
		vibrate = true;
	}

	@Override
	protected void onDestroy() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}

	/** No result after the screen leaves; the camera closes. */
	@Override
	protected void onPause() {
		super.onPause();
		if (handler != null) {
			// Done before closeDriver, so the handler is stopped while the camera is still open.
			handler.quitSynchronously();
			handler = null;
		}
		// Closed on every pause. The next resume opens it again through initCamera or
		// surfaceCreated.
		cameraManager.closeDriver();
	}

	/** The camera opens on the surface and the scanner's handler waits for a result. */
	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			// If opening fails, no handler is made, so no scan runs until the next resume or
			// surface creation.
			cameraManager.openDriver(surfaceHolder);
		} catch (IOException e) {
			return;
		} catch (RuntimeException e) {
			return;
		}
		// Prevents a second handler when the camera is opened again while one still exists.
		if (handler == null) {
			handler = new CaptureActivityHandler(this, decodeFormats, characterSet, cameraManager);
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Ignored when already flagged, so the camera is not opened twice for one surface.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The next resume then waits for a new surface instead of opening the camera on one that
		// is gone.
		hasSurface = false;
	}

}
