/*
 * The completion listener for the scanner's beep. Rewinding to the start when the sound ends lets
 * the same prepared player play it again without being prepared anew.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.media.MediaPlayer;
import android.os.Build;

import com.ali.fixHelper;

final class MipcaActivityCapture$1 implements MediaPlayer.OnCompletionListener {
	
	MipcaActivityCapture activity;

	static {
		fixHelper.fixfunc(new int[]{17739, 17740});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	MipcaActivityCapture$1(MipcaActivityCapture activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public final void onCompletion(MediaPlayer mediaPlayer) {
		mediaPlayer.seekTo(0);
	}
}
