/*
 * Thread that downloads the share picture from ShareUtil's picUrl, decodes it into thumb, and then
 * messages ShareUtil's handler so that the share itself runs on the handler's thread. The share
 * type given at construction picks the message: 103 for TYPE_SHARE_WX and 107 for TYPE_SHARE_SINA.
 */
package com.melritix.trip.events.wxshare.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class ShareUtil$4 extends Thread {
    ShareUtil this$0;
    ShareUtil.ShareType val$type;

    static {
        fixHelper.fixfunc(new int[]{23658, 23659});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShareUtil$4(ShareUtil shareUtil, ShareUtil.ShareType shareType) {
        this.this$0 = shareUtil;
        this.val$type = shareType;
    }

    /**
     * The share picture from picUrl; the handler posts the share back to its own thread once thumb
     * is set.
     */
    @Override
    public void run() {
        try {
            URL url = new URL(this$0.picUrl);
            HttpURLConnection conn = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
            // If the connection takes longer than 6000 ms, the attempt fails and control lands in
            // the catch block.
            conn.setConnectTimeout(6000);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.connect();
            InputStream is = conn.getInputStream();
            this$0.thumb = NBSBitmapFactoryInstrumentation.decodeStream(is);
            is.close();
            // Share types other than WX and Sina match no case and send nothing.
            switch (ShareUtil$5.$SwitchMap$com$tts$trip$events$wxshare$utils$ShareUtil$ShareType[val$type.ordinal()]) {
                case 1:
                    this$0.handler.sendEmptyMessage(103);
                    break;
                case 2:
                    this$0.handler.sendEmptyMessage(107);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a bad URL or a timeout, still sends a message, so the share
            // goes ahead with thumb holding whatever it held before; here every type except Sina
            // maps to 103.
            this$0.handler.sendEmptyMessage(val$type == ShareUtil.ShareType.TYPE_SHARE_SINA ? 107 : 103);
        }
    }
}
