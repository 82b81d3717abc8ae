/*
 * Handles the reply that lists hot cities; loadInitialData sends it with empty parameters, and
 * getType makes the reply parse as HotCityStartBean. The reply counts only when the status is
 * success and the result code is "0". Then it stores the reply in the activity and refreshes the
 * hot-city grid, which also rebuilds the side index. Any other outcome is ignored without a tip,
 * so the grid section stays as it was.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.tk.bean.HotCityStartBean;
import java.lang.reflect.Type;

final class SelectCityListActivity$6 extends CttripUIListener
{

    static
    {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{15735, 15736, 15737});
        // Never true; only references a class that is absent at runtime.
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    /**
     * Hot cities for the grid in the list header.
     */
    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status)
    {
        HotCityStartBean hotCities = (HotCityStartBean) result;
        if (status == NetUtils.NetRequestStatus.SUCCESS && "0".equals(hotCities.getResult()))
        {
            // Storing must happen first, because the refresh reads the stored reply, not this
            // result.
            SelectCityListActivity.access$3400(activity, hotCities);
            SelectCityListActivity.access$4700(activity);
        }
    }

    @Override
    public final CommonParamsBean submitNetParams()
    {
        return new CommonParamsBean();
    }

    @Override
    public final Type getType()
    {
        return HotCityStartBean.class;
    }

    SelectCityListActivity activity;

    SelectCityListActivity$6(SelectCityListActivity activity)
    {
        super();
        this.activity = activity;
    }
}
