/*
 * Answers the getMappingCity request that LocationService sends after a fix. It supplies the
 * located province, city and district from LocationInfoManager as request parameters. On a good
 * reply it stores the mapped city in Constant.localCityNew and then broadcasts GPS_OVER type 1
 * through the service; every other outcome broadcasts type 0.
 */
package com.melritix.trip.common.service;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.LocalCityBeanNew;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.info.LocationInfoManager;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class CommonUIListener extends CttripUIListener {
    LocationService service;

    static {
        fixHelper.fixfunc(new int[]{20084, 20085, 20086});
        // Never taken at runtime; only keeps the class reference.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CommonUIListener(LocationService service) {
        super();
        this.service = service;
    }

    /**
     * The mapped city becomes Constant.localCityNew; GPS_OVER type 1 tells of it, type 0 of a
     * failure.
     */
    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // A SUCCESS status alone is not enough: the reply must also be a LocalCityBeanNew whose
        // result is "0". A null result fails the instanceof test, so it goes to type 0 like a
        // failed request.
        if (status == NetUtils.NetRequestStatus.SUCCESS && result instanceof LocalCityBeanNew
                && "0".equals(((LocalCityBeanNew) result).getResult())) {
            Constant.localCityNew = (LocalCityBeanNew) result;
            LocationService.sendGpsOverBroadcast(service, 1);
        } else {
            LocationService.sendGpsOverBroadcast(service, 0);
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // A new bean on each call, so the inherited commonParamsBean never carries over values
        // from an earlier request.
        commonParamsBean = new CommonParamsBean();
        commonParamsBean.setProvince(LocationInfoManager.getProvinceNameNoPostfix());
        commonParamsBean.setCity(LocationInfoManager.getCity());
        commonParamsBean.setDistrict(LocationInfoManager.getDistrict());
        return commonParamsBean;
    }

    /**
     * Matches the instanceof check in onComplete; changing one without the other sends every reply
     * down the type 0 branch.
     */
    @Override
    public final Type getType() {
        return LocalCityBeanNew.class;
    }
}
