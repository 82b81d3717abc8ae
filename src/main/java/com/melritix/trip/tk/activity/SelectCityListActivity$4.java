package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network listener for a single request. The city and keyword are fixed at construction; edits to
 * the search text afterwards do not change what this instance holds.
 */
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
    public final native void onComplete(Object obj, NetUtils.NetRequestStatus netrequeststatus);

    @Override
    public final native CommonParamsBean submitNetParams();

    SelectCityListActivity activity;
    CityBean city;
    String keyword;

    SelectCityListActivity$4(SelectCityListActivity selectcitylistactivity, CityBean citybean, String s)
    {
        super();
        activity = selectcitylistactivity;
        city = citybean;
        keyword = s;
    }
}
