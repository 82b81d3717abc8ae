package com.melritix.trip.home.service;

import a.does.not.Exists0;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

/**
 * Fetches getQuickEntrys: the home page's quick entries and the names of the four home tabs
 * (Constant.homePageQuickEntryListBean, Constant.homePageNavigationBeanList), then tells the home
 * screen (ACTION_HOME_PAGE_UPDATE).
 */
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
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Loads the quick entries and the tab names once; the answer stops the service.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        CttripNetExcutor.executor(this, CommonRequestConstants.URL_GET_QUICK_ENTRY,
                new GetQuickEntryAndTabNameService$1(this));
        return START_NOT_STICKY;
    }
}
