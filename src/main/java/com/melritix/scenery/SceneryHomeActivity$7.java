package com.melritix.scenery;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.common.service.LocationService;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener for LocationService.MappingLocalCityResponseBean responses. The four location names are
 * fixed at construction, so this request keeps them even if the activity's location changes
 * afterwards.
 */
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

    public native void onComplete(LocationService.MappingLocalCityResponseBean response, NetUtils.NetRequestStatus completeStatus);

    @Override
    public native void onComplete(Object response, NetUtils.NetRequestStatus completeStatus);

    @Override
    public native CommonParamsBean submitNetParams();
}
