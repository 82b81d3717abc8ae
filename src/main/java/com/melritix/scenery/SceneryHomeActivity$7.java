/*
 * Request listener that maps a located place, given by city code, city name, district and
 * province, to a scenery city. Only a successful answer with a "0" result and a detail calls
 * setLocalCity; any other answer is dropped, so the local city stays unset and
 * dealSceneryLocalCity asks again the next time the home page is created.
 */
package com.melritix.scenery;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.common.service.LocationService;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

class SceneryHomeActivity$7 extends CttripUISceneryListener{
    SceneryHomeActivity activity;
    String cityCode;            //城市编号
    String cityName;            //城市名称
    String districtName;        //县级名称
    String provinceName;         //省名称

    static {
        fixHelper.fixfunc(new int[]{14136, 14137, 14138, 14139});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SceneryHomeActivity$7(SceneryHomeActivity activity, String cityCode, String cityName, String districtName, String provinceName) {
        this.activity = activity;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.districtName = districtName;
        this.provinceName = provinceName;
    }

    public void onComplete(LocationService.MappingLocalCityResponseBean response, NetUtils.NetRequestStatus completeStatus) {
        // a located city without scenic spots keeps the chosen one
        if (completeStatus == NetUtils.NetRequestStatus.SUCCESS && response != null && "0".equals(response.getResult()) && response.getDetail() != null) {
            SceneryHomeActivity.setLocalCity(activity, response.getDetail());
        }
    }

    @Override
    public void onComplete(Object response, NetUtils.NetRequestStatus completeStatus) {
        onComplete((LocationService.MappingLocalCityResponseBean) response, completeStatus);
    }

    /**
     * dealSceneryLocalCity passes null as the city code, so from that call only the three names
     * carry values.
     */
    @Override
    public CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setCityCode(cityCode);
        params.setCityName(cityName);
        params.setDistrictName(districtName);
        params.setProvinceName(provinceName);
        return params;
    }

    @Override
    public Type getType() {
        return LocationService.MappingLocalCityResponseBean.class;
    }
}
