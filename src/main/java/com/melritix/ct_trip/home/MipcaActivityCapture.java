/*
 * Scans QR codes through the camera, previewed on a SurfaceView. The camera opens only once a
 * surface exists: onResume either calls initCamera directly when hasSurface is already true, or
 * registers this activity as a surface callback so that surfaceCreated calls it. initCamera opens
 * the Camera held in c_2.a().c, sets the preview size, flash, zoom and portrait orientation, and
 * then creates the a_2 handler. onPause tears this down in order: stop the preview, send quit to
 * the thread in handler.a and join it, drop pending decode messages, then release the camera.
 */
package com.melritix.ct_trip.home;

import android.graphics.Point;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.a.b_2;
import com.google.zxing.a.c_2;
import com.google.zxing.a.d_2;
import com.google.zxing.d.a_2;
import com.google.zxing.d.f;
import com.google.zxing.view.ViewfinderView;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.hybird.R;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 * 扫描二维码
 */
public class MipcaActivityCapture extends TTSActivity implements SurfaceHolder.Callback{

    /**
     * Created by initCamera only after the camera is configured; null means no capture session,
     * and onPause nulls it once the session is shut down.
     */
    public a_2 handler;
    public boolean resumed;
    public ViewfinderView viewfinderView;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; onResume reads it to decide whether
     * to open the camera now or wait for the callback.
     */
    private boolean hasSurface;
    public f inactivityTimer;
    public MediaPlayer mediaPlayer;
    public boolean playBeep;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_capture);
        c_2.a(getApplication());
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        hasSurface = false;
        inactivityTimer = new f(this);
        initTitleBarBack();
        setTitleBarText("扫码二维码");

    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // On the first resume the surface does not exist yet, so the callback path is taken.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            // Push buffers are needed for camera preview on old Android versions; newer versions
            // ignore this setting.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        // Both are reset on each resume and handed to a_2 when the handler is created.
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The beep stays enabled only in normal ringer mode; silent and vibrate both turn it off.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null) {
            a_2 captureHandler = handler;
            // The handler's field b is set to a_2.a_3.c before the preview is stopped and the
            // thread told to quit.
            captureHandler.b = a_2.a_3.c;
            // 停止预览
            c_2 cameraManager = c_2.a();
            // The preview is stopped only if a camera is held and f is true, and f is cleared
            // afterwards so a repeat call skips this. The preview callback is removed first unless
            // g is true.
            if (cameraManager.c != null && cameraManager.f) {
                if (!cameraManager.g) {
                    cameraManager.c.setPreviewCallback(null);
                }
                cameraManager.c.stopPreview();
                cameraManager.h.a(null, 0);
                cameraManager.i.a(null, 0);
                cameraManager.f = false;
            }
            // 结束解码线程
            Message.obtain(captureHandler.a.a(), R.id.quit).sendToTarget();
            try {
                captureHandler.a.join();
            } catch (InterruptedException e) {
            }
            // Results posted before the thread exited are removed so that none are handled after
            // handler becomes null.
            captureHandler.removeMessages(R.id.decode_succeeded);
            captureHandler.removeMessages(R.id.decode_failed);
            handler = null;
        }
        // 释放相机
        c_2 cameraManager = c_2.a();
        if (cameraManager.c != null) {
            d_2.b();
            cameraManager.c.release();
            cameraManager.c = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The executor in inactivityTimer.a is shut down before the activity is destroyed.
        inactivityTimer.b();
        inactivityTimer.a.shutdown();
        super.onDestroy();
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            // Zoom is kept in tenths, so 27 means 2.7x. For example, max-zoom "2.0" gives 20 as
            // the cap, so the desired zoom becomes 20. With only mot-zoom-step "0.5" present, the
            // step is 5 and 27 is snapped down to 25, which is written as "2.5".
            int tenDesiredZoom = 27;
            c_2 cameraManager = c_2.a();
            // If a camera is already held, all configuration is skipped and only the handler check
            // below runs. A null from Camera.open is turned into an IOException so that the catch
            // below returns without a handler.
            if (cameraManager.c == null) {
                cameraManager.c = Camera.open();
                if (cameraManager.c == null) {
                    throw new IOException();
                }
                cameraManager.c.setPreviewDisplay(surfaceHolder);
                // 首次打开时读取屏幕和相机分辨率
                if (!cameraManager.e) {
                    cameraManager.e = true;
                    b_2 configManager = cameraManager.b;
                    Camera.Parameters parameters = cameraManager.c.getParameters();
                    configManager.d = parameters.getPreviewFormat();
                    configManager.e = parameters.get("preview-format");
                    new StringBuilder("Default preview format: ").append(configManager.d).append('/').append(configManager.e);
                    Display display = ((WindowManager) configManager.a.getSystemService("window")).getDefaultDisplay();
                    configManager.b = new Point(display.getWidth(), display.getHeight());
                    new StringBuilder("Screen resolution: ").append(configManager.b);
                    Point screenResolution = configManager.b;
                    // The list of supported sizes is read from "preview-size-values", falling back
                    // to "preview-size-value", and b_2.a picks one using the screen resolution.
                    String previewSizeValues = parameters.get("preview-size-values");
                    if (previewSizeValues == null) {
                        previewSizeValues = parameters.get("preview-size-value");
                    }
                    Point cameraResolution = null;
                    if (previewSizeValues != null) {
                        cameraResolution = b_2.a(previewSizeValues, screenResolution);
                    }
                    // With no list or no pick, the screen size is rounded down to multiples of 8:
                    // 721x1281 becomes 720x1280.
                    configManager.c = cameraResolution == null
                            ? new Point(screenResolution.x >> 3 << 3, screenResolution.y >> 3 << 3)
                            : cameraResolution;
                    new StringBuilder("Camera resolution: ").append(configManager.b);
                }
                b_2 configManager = cameraManager.b;
                Camera camera = cameraManager.c;
                Camera.Parameters parameters = camera.getParameters();
                new StringBuilder("Setting preview size: ").append(configManager.c);
                parameters.setPreviewSize(configManager.c.x, configManager.c.y);
                // flash-value 1 is chosen only when the model contains "Behold II" and c_2.a
                // equals 3; any other case gets 2.
                if (Build.MODEL.contains("Behold II") && c_2.a == 3) {
                    parameters.set("flash-value", 1);
                } else {
                    parameters.set("flash-value", 2);
                }
                parameters.set("flash-mode", "off");
                // 设置缩放（以十分之一为单位）
                String zoomSupported = parameters.get("zoom-supported");
                // A missing "zoom-supported" counts as supported; otherwise only "true", in any
                // letter case, passes.
                if (zoomSupported == null || Boolean.parseBoolean(zoomSupported)) {
                    String maxZoom = parameters.get("max-zoom");
                    if (maxZoom != null) {
                        try {
                            int tenMaxZoom = (int) (Double.parseDouble(maxZoom) * 10.0);
                            // The desired zoom becomes the smaller of 27 and the cap; an
                            // unparsable max-zoom leaves it at 27.
                            tenDesiredZoom = 27 <= tenMaxZoom ? 27 : tenMaxZoom;
                        } catch (NumberFormatException e) {
                        }
                    }
                    String takingPictureZoomMax = parameters.get("taking-picture-zoom-max");
                    int tenZoom;
                    if (takingPictureZoomMax != null) {
                        try {
                            // This value is parsed as tenths without scaling and caps the zoom; if
                            // it cannot be parsed, the desired zoom is used.
                            tenZoom = Integer.parseInt(takingPictureZoomMax);
                            if (tenDesiredZoom <= tenZoom) {
                                tenZoom = tenDesiredZoom;
                            }
                        } catch (NumberFormatException e) {
                            tenZoom = tenDesiredZoom;
                        }
                    } else {
                        tenZoom = tenDesiredZoom;
                    }
                    String motZoomValues = parameters.get("mot-zoom-values");
                    if (motZoomValues != null) {
                        tenZoom = b_2.a(motZoomValues, tenZoom);
                    }
                    String motZoomStep = parameters.get("mot-zoom-step");
                    if (motZoomStep != null) {
                        try {
                            int tenZoomStep = (int) (Double.parseDouble(motZoomStep.trim()) * 10.0);
                            if (tenZoomStep > 1) {
                                // The zoom is snapped down to a multiple of the step, and only
                                // steps above 1 tenth are applied.
                                tenZoom -= tenZoom % tenZoomStep;
                            }
                        } catch (NumberFormatException e) {
                        }
                    }
                    // "zoom" is written as a decimal (25 becomes "2.5"), while
                    // "taking-picture-zoom" stays in tenths.
                    if (maxZoom != null || motZoomValues != null) {
                        parameters.set("zoom", String.valueOf(tenZoom / 10.0));
                    }
                    if (takingPictureZoomMax != null) {
                        parameters.set("taking-picture-zoom", tenZoom);
                    }
                }
                // 竖屏显示预览
                try {
                    // The method is looked up by reflection, so any failure leaves the preview in
                    // its default orientation; 90 rotates it for portrait.
                    Method method = camera.getClass().getMethod("setDisplayOrientation", int.class);
                    if (method != null) {
                        method.invoke(camera, 90);
                    }
                } catch (Exception e) {
                }
                // All parameter changes are applied in this one call, before d_2.a() runs.
                camera.setParameters(parameters);
                d_2.a();
            }
        } catch (IOException ioe) {
            return;
        }
        catch (RuntimeException e) {
            return;
        }
        if (handler == null) {
            handler = new a_2(this, decodeFormats, characterSet);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard makes a repeated surfaceCreated open the camera only once.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is not released here; onPause does that.
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds the player to its start so that the next play begins from the beginning.
            mediaPlayer.seekTo(0);
        }
    };
}
