package com.melritix.trip.home.service;

import a.does.not.Exists0;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.ali.fixHelper;

public class GetQuickEntryAndTabNameService extends Service {

    static {
        fixHelper.fixfunc(new int[]{11181, 11182, 11183});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public GetQuickEntryAndTabNameService() {
    }

    @Override
    public native IBinder onBind(Intent intent);

    @Override
    public native int onStartCommand(Intent intent, int flags, int startId);
}
