/*
 * Carries the located city name, city code and coordinates into the mappingCityInfo request that
 * LocationService.requestSceneryMappingCity sends after a successful reverse geocode. When the
 * reply succeeds and has a detail, it broadcasts GPS_OVER type 2 through the service.
 */
package com.melritix.trip.common.service;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class LocationSceneryListener extends CttripUISceneryListener {
    String cityCode;
    String cityName;
    String latitude;
    LocationService service;
    /**
     * Not set by the constructor. requestSceneryMappingCity assigns it right after construction
     * and before handing the listener to the executor, so submitNetParams sees a value only while
     * that order holds.
     */
    String longitude;

    static {
        fixHelper.fixfunc(new int[]{20185, 20186, 20187});
        // Never taken at runtime; only keeps the class reference.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LocationSceneryListener(LocationService service, String cityName, String cityCode, String latitude) {
        super();
        this.service = service;
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.latitude = latitude;
    }

    /**
     * GPS_OVER type 2 tells that the located city has its scenic-spot city.
     */
    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // Unlike CommonUIListener there is no else branch: a failure or an empty detail sends
        // nothing, so GPS_OVER receivers get neither type 2 nor a failure signal from this step.
        if (status == NetUtils.NetRequestStatus.SUCCESS && result instanceof LocationService.MappingLocalCityResponseBean
                && ((LocationService.MappingLocalCityResponseBean) result).getDetail() != null) {
            LocationService.sendGpsOverBroadcast(service, 2);
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        commonParamsBean = new CommonParamsBean();
        commonParamsBean.setCityName(cityName);
        commonParamsBean.setCityCode(cityCode);
        commonParamsBean.setLat(latitude);
        commonParamsBean.setLng(longitude);
        return commonParamsBean;
    }

    @Override
    public final Type getType() {
        return LocationService.MappingLocalCityResponseBean.class;
    }
}
