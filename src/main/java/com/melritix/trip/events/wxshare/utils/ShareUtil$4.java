package com.melritix.trip.events.wxshare.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs off the calling thread. A Thread can be started only once, so each share needs a new
 * instance.
 */
class ShareUtil$4 extends Thread {
    ShareUtil this$0;
    ShareUtil.ShareType val$type;

    static {
        fixHelper.fixfunc(new int[]{23658, 23659});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The type is fixed here, so run sees the type chosen when the thread was made.
     */
    ShareUtil$4(ShareUtil shareUtil, ShareUtil.ShareType shareType) {
        this.this$0 = shareUtil;
        this.val$type = shareType;
    }

    /** The share picture from picUrl; the share goes on without it when it can't be had. */
    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) NBSInstrumentation.openConnection(
                    new URL(this$0.picUrl).openConnection());
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream in = connection.getInputStream();
            try {
                this$0.thumb = NBSBitmapFactoryInstrumentation.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            this$0.thumb = null;
        }
        int what = ShareUtil$5.$SwitchMap$com$tts$trip$events$wxshare$utils$ShareUtil$ShareType[val$type.ordinal()] == 1
                ? 103 : 107;
        this$0.handler.sendEmptyMessage(what);
    }
}
