package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.text.TextUtils;
import com.melritix.trip.tk.bean.AllStartCityBean;
import java.lang.reflect.Type;

/**
 * Network listener that captures nothing but the activity. Anything its request needs must be read
 * from the activity when the request runs, not when the listener is built.
 */
final class SelectCityListActivity$5 extends CttripUIListener
{

    static
    {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{15783, 15784, 15785});
        // Never true; only references a class that is absent at runtime.
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    /**
     * Every start city: kept, then shown sorted by letter.
     */
    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status)
    {
        AllStartCityBean startCities = (AllStartCityBean) result;
        if (status != NetUtils.NetRequestStatus.SUCCESS)
        {
            activity.tip(status.getNote());
            return;
        }
        if (!"0".equals(startCities.getResult()))
        {
            activity.tip(startCities.getResultNote());
            return;
        }
        SelectCityListActivity.access$3200(activity, startCities);
        // A search already typed keeps its results on screen.
        if (TextUtils.isEmpty(SelectCityListActivity.access$4300(activity)))
        {
            SelectCityListActivity.access$4600(activity);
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
        return AllStartCityBean.class;
    }

    SelectCityListActivity activity;

    SelectCityListActivity$5(SelectCityListActivity activity)
    {
        super();
        this.activity = activity;
    }
}
