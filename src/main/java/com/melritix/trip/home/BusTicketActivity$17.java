/*
 * Receiver that onCreate registers for three actions: GPS_OVER and the system date change
 * globally, and the home page update through LocalBroadcastManager. Each branch forwards to the
 * activity. The located city goes to setCities, a new day triggers a fresh server-time request,
 * and new quick entries go to setQuickEntries.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.LocalCityBeanNew;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CttripNetExcutor;

final class BusTicketActivity$17 extends BroadcastReceiver {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15906, 15907});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$17(BusTicketActivity instance) {
        activity = instance;
    }

    /**
     * GPS_OVER type 1: the located city (Constant.localCityNew) becomes the start city while the
     * default one is shown. A new day: today is asked again. A home page update: new quick
     * entries.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("GPS_OVER".equals(action)) {
            LocalCityBeanNew located = Constant.localCityNew;
            // Identity check against defaultCity: a start city that was chosen or handed over is
            // never replaced.
            if (intent.getIntExtra("type", 0) == 1 && located != null && located.getDetail() != null
                    && !located.getDetail().isEmpty() && activity.departureCity == BusTicketActivity.defaultCity) {
                LocalCityBeanNew.CityBeanDetail detail = located.getDetail().get(0);
                CityBean city = new CityBean(detail.getCityId(), detail.getCityName(), CityBean.CITY_TYPE);
                city.setCityPinyin(detail.getCityPinyinUrl());
                // The end city is kept and the round-trip box is unchecked.
                BusTicketActivity.access$4000(activity, city, BusTicketActivity.access$4100(activity), false);
            }
        } else if (Intent.ACTION_DATE_CHANGED.equals(action)) {
            // $13 reads today again so the day labels move on. Outside a reload, its count-down
            // only closes the header again.
            CttripNetExcutor.executor(activity, "getNowTime", new BusTicketActivity$13(activity));
        } else if (Constant.ACTION_HOME_PAGE_UPDATE.equals(action) && Constant.homePageQuickEntryListBean != null) {
            // Read from a global bean that is set elsewhere; when that bean is null, the entries
            // stay as they are.
            BusTicketActivity.access$3700(activity, Constant.homePageQuickEntryListBean.getHomePageQuickEntryBeanList());
        }
    }

}
