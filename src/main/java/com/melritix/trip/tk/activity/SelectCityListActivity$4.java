/*
 * Handles the reply to an end-city keyword search and is created by queryEndCity with the start
 * city and keyword it was sent for. submitNetParams sends the start city's id and the keyword, and
 * getType makes the reply parse as AllEndCityBean. onComplete releases the end-search flag, then
 * compares its keyword with the activity's current one. On a mismatch it drops the reply and
 * searches again with the activity's current start city and keyword. A matching reply shows an
 * error tip on failure, or it passes the results to the activity's end-city display.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.text.TextUtils;
import com.melritix.trip.tk.bean.AllEndCityBean;
import java.lang.reflect.Type;

final class SelectCityListActivity$4 extends CttripUIListener
{

    static
    {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{15865, 15866, 15867});
        // Never true; only references a class that is absent at runtime.
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status)
    {
        // This must come before the search again below, because queryEndCity refuses to send while
        // this flag is true.
        SelectCityListActivity.access$4400(activity).set(false);
        String currentKeyword = SelectCityListActivity.access$4300(activity);
        // The keyword changed while this request ran: search again for the new one.
        if (!keyword.equals(currentKeyword))
        {
            if (!TextUtils.isEmpty(currentKeyword))
            {
                // The new search reads the start city from the activity, not from this listener's
                // city field.
                SelectCityListActivity.access$3600(activity, SelectCityListActivity.access$4500(activity), currentKeyword);
            }
            return;
        }
        AllEndCityBean endCities = (AllEndCityBean) result;
        if (status != NetUtils.NetRequestStatus.SUCCESS)
        {
            activity.tip(status.getNote());
        } else if (!"0".equals(endCities.getResult()))
        {
            activity.tip(endCities.getResultNote());
        } else if (endCities.getDetail() != null && endCities.getDetail().getHotData() != null)
        {
            SelectCityListActivity.access$3500(activity, endCities);
        }
    }

    @Override
    public final CommonParamsBean submitNetParams()
    {
        CommonParamsBean params = new CommonParamsBean();
        params.setStartCityId(city.getCityId());
        params.setEndBlurStr(keyword);
        return params;
    }

    @Override
    public final Type getType()
    {
        return AllEndCityBean.class;
    }

    SelectCityListActivity activity;
    CityBean city;
    String keyword;

    SelectCityListActivity$4(SelectCityListActivity activity, CityBean city, String keyword)
    {
        super();
        this.activity = activity;
        this.city = city;
        this.keyword = keyword;
    }
}
