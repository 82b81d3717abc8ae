/*
 * Handles the reply to a start-city keyword search and is created by queryStartCity with the
 * keyword that request was sent for. submitNetParams puts that keyword in the request, and getType
 * makes the reply parse as StartSortCityBean. onComplete first releases the activity's
 * start-search flag. If the user's keyword has changed since the request, it drops the reply and
 * searches again with the new text. Otherwise it shows an error tip, or it hands the results to
 * the activity to display.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.text.TextUtils;
import com.melritix.trip.tk.bean.StartSortCityBean;
import java.lang.reflect.Type;

final class SelectCityListActivity$3 extends CttripUIListener
{

    static
    {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{15911, 15912, 15913});
        // Never true; only references a class that is absent at runtime.
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status)
    {
        // This has to come first, because queryStartCity sends nothing while the flag is set, so
        // the search again below would be dropped.
        SelectCityListActivity.access$4200(activity).set(false);
        String currentKeyword = SelectCityListActivity.access$4300(activity);
        // The keyword changed while this request ran: search again for the new one.
        if (!keyword.equals(currentKeyword))
        {
            // When the box was emptied, nothing is sent; the empty-text branch of afterTextChanged
            // restores the list.
            if (!TextUtils.isEmpty(currentKeyword))
            {
                SelectCityListActivity.access$3800(activity, currentKeyword);
            }
            return;
        }
        StartSortCityBean startCities = (StartSortCityBean) result;
        if (status != NetUtils.NetRequestStatus.SUCCESS)
        {
            activity.tip(status.getNote());
        } else if (!"0".equals(startCities.getResult()))
        {
            activity.tip(startCities.getResultNote());
        } else if (startCities.getDetail() != null)
        {
            SelectCityListActivity.access$3700(activity, startCities);
        }
    }

    @Override
    public final CommonParamsBean submitNetParams()
    {
        CommonParamsBean params = new CommonParamsBean();
        params.setStartBlurStr(keyword);
        return params;
    }

    @Override
    public final Type getType()
    {
        return StartSortCityBean.class;
    }

    SelectCityListActivity activity;
    String keyword;

    SelectCityListActivity$3(SelectCityListActivity activity, String keyword)
    {
        super();
        this.activity = activity;
        this.keyword = keyword;
    }
}
