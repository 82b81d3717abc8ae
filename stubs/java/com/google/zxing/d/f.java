// Stand-in for the bundled ZXing scanner's CaptureActivityHandler (obfuscated com.google.zxing.d.f). It gets no
// camera frames; a text decoded elsewhere (the camera stand-in: a(text)) is handled as the scanner does: the
// beep and the vibration the scan screen asks for, then the text goes back as the screen's result
// (RESULT_OK, extra "result") and the screen closes.
package com.google.zxing.d;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;

import com.google.zxing.a_2;
import com.melritix.trip.home.MipcaActivityCapture;

import java.util.Vector;

public class f extends Handler {
    private static final int DECODE_SUCCEEDED = 1;

    private final MipcaActivityCapture activity;
    private boolean running = true;

    public f(MipcaActivityCapture activity, Vector<a_2> decodeFormats, String characterSet, com.google.zxing.d.a_2 cameraManager) {
        this.activity = activity;
    }

    /** A decoded text arrives. */
    public void a(String text) {
        if (running) {
            obtainMessage(DECODE_SUCCEEDED, text).sendToTarget();
        }
    }

    /** quitSynchronously: no result after this. */
    public void b() {
        running = false;
        removeMessages(DECODE_SUCCEEDED);
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what != DECODE_SUCCEEDED) {
            return;
        }
        if (activity.playBeep && activity.mediaPlayer != null) {
            activity.mediaPlayer.start();
        }
        if (activity.vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200L);
            }
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("result", (String) message.obj));
        activity.finish();
    }
}
