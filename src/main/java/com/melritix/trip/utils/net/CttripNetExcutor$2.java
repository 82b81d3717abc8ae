package com.melritix.trip.utils.net;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.GsonUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The activity and view are strongly held, so the activity stays reachable while this runnable is
 * queued or referenced.
 */
final class CttripNetExcutor$2 implements java.lang.Runnable {

    TTSActivity activity;
    ImageView imageView;

    static {
        fixHelper.fixfunc(new int[]{24901, 24902});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CttripNetExcutor$2(TTSActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    /**
     * Posts reqStr to Constant.TTS_PIC_URL and shows the answered picture; any failure leaves the
     * view as it was.
     */
    @Override
    public final void run() {
        Bitmap bp = null;
        try {
            CommonRequestBean commonRequestBean = new CommonRequestBean("",
                    new CommonParamsBean().addPageName(activity));
            String jsonStr = GsonUtil.fromObjectToJsonString(commonRequestBean);
            HttpURLConnection conn = (HttpURLConnection) new URL(Constant.TTS_PIC_URL).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            try {
                out.write(("reqStr=" + URLEncoder.encode(jsonStr, "UTF-8")).getBytes("UTF-8"));
            } finally {
                out.close();
            }
            InputStream is = conn.getInputStream();
            try {
                bp = BitmapFactory.decodeStream(is);
            } finally {
                is.close();
                conn.disconnect();
            }
        } catch (IOException e) {
        }
        if (bp != null && !activity.isOver()) {
            activity.runOnUiThread(new CttripNetExcutor$1(imageView, bp));
        }
    }
}
