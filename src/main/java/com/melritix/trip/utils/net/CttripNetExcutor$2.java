/*
 * Fetches and decodes one bitmap inside run, then hands it on. run builds a request carrying the
 * activity's page name, serializes it to JSON, opens a stream to Constant.TTS_PIC_URL with it and
 * decodes the bytes. The stream is closed, if it was opened, before the result goes to
 * CttripNetExcutor.postUIThread together with the stored activity and view.
 */
package com.melritix.trip.utils.net;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.GsonUtil;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.io.IOException;
import java.io.InputStream;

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
     * Fetches the image from Constant.TTS_PIC_URL. Any exception leaves the bitmap null, and a null
     * bitmap is never posted, so the ImageView keeps what it showed before.
     */
    @Override
    public final void run() {
        InputStream is = null;
        Bitmap bp = null;

        try {
            // The first constructor argument is an empty string, and the only request content
            // built here is the page name taken from the activity.
            CommonRequestBean commonRequestBean = new CommonRequestBean("",
                    new CommonParamsBean().addPageName(activity));

            String jsonStr = GsonUtil.fromObjectToJsonString(commonRequestBean);
            is = NetUtils.getInputStream(Constant.TTS_PIC_URL, CommonRequestBean.createNameValuePair(jsonStr));
            // A null stream skips decoding and leaves bp null for the hand-off below.
            if (is != null) {
                bp = NBSBitmapFactoryInstrumentation.decodeStream(is);
            }
        } catch (Exception e) {
        } finally {
            // Closing in finally releases the stream whether decoding returned or threw. An
            // IOException from close is only printed and does not discard a bitmap that was
            // already decoded.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // This call sits outside the try, so it is reached after success and after any swallowed
        // exception, with bp holding either the decoded bitmap or null.
        CttripNetExcutor.postUIThread(activity, imageView, bp);
    }
}
