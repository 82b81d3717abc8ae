/*
 * Asks the server which city the device's located province, city and district map to, and makes
 * that city the start city while the form still holds the default one. resetData sends this
 * request through loadMappingCity only when a location fix exists. The answer is not one of the
 * counted reload requests.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.LocalCityBeanNew;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.info.LocationInfoManager;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;

final class BusTicketActivity$10 extends CttripUIListener {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15693, 15694, 15695});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$10(BusTicketActivity instance) {
        activity = instance;
    }

    /**
     * The located city becomes the start city while the default one is still shown.
     */
    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        LocalCityBeanNew bean = (LocalCityBeanNew) result;
        // departureCity is compared with defaultCity by identity, so once any other city object is
        // set, even one with the same id, the located city is ignored. A non-success status
        // returns before the bean is read.
        if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult()) || bean.getDetail() == null
                || bean.getDetail().isEmpty() || activity.departureCity != BusTicketActivity.defaultCity) {
            return;
        }
        // Only the first mapped city is used.
        LocalCityBeanNew.CityBeanDetail detail = bean.getDetail().get(0);
        CityBean city = new CityBean(detail.getCityId(), detail.getCityName(), CityBean.CITY_TYPE);
        city.setCityPinyin(detail.getCityPinyinUrl());
        // setCities keeps the end city and unchecks the round-trip box (keepDate false). It also
        // asks for the new city's pre-sale period when its id differs from the default's.
        BusTicketActivity.access$4000(activity, city, BusTicketActivity.access$4100(activity), false);
    }


    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // The province goes without its postfix; city and district go as LocationInfoManager
        // reports them.
        params.setProvince(LocationInfoManager.getProvinceNameNoPostfix());
        params.setCity(LocationInfoManager.getCity());
        params.setDistrict(LocationInfoManager.getDistrict());
        return params;
    }

    @Override
    public final Type getType() {
        return LocalCityBeanNew.class;
    }
}
