package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.tk.bean.HistoryCityBean;
import java.lang.reflect.Type;

/**
 * Network listener holding only the activity. Its parameters and response handling can rely on no
 * value fixed at construction apart from that reference.
 */
final class SelectCityListActivity$7 extends CttripUIListener
{

    static
    {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{15646, 15647, 15648});
        // Never true; only references a class that is absent at runtime.
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    /**
     * Cities of earlier searches for the grid in the list header.
     */
    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status)
    {
        if (status == NetUtils.NetRequestStatus.SUCCESS)
        {
            SelectCityListActivity.access$3300(activity, (HistoryCityBean) result);
            SelectCityListActivity.access$4800(activity);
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
        return HistoryCityBean.class;
    }

    SelectCityListActivity activity;

    SelectCityListActivity$7(SelectCityListActivity activity)
    {
        super();
        this.activity = activity;
    }
}
