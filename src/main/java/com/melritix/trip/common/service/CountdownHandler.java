package com.melritix.trip.common.service;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class CountdownHandler extends Handler {
    CountdownService service;

    static {
        fixHelper.fixfunc(new int[]{7545, 7546});
        // Never taken at runtime; only keeps the class reference.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    CountdownHandler(CountdownService service) {
        super();
        this.service = service;
    }

    /**
     * msg.obj is the countdown's tag, msg.arg1 the seconds left: broadcast with the tag as action and
     * the seconds as text extra "time". At 0 the countdown ends; the service stops with the last one.
     */
    @Override
    public final void handleMessage(Message msg) {
        Intent intent = new Intent((String) msg.obj);
        intent.putExtra("time", String.valueOf(msg.arg1));
        intent.setPackage(service.getPackageName());
        service.sendBroadcast(intent);
        if (msg.arg1 <= 0) {
            CountdownService.decrementActiveCount();
            if (CountdownService.getActiveCount() <= 0) {
                service.stopSelf();
            }
        }
    }
}
