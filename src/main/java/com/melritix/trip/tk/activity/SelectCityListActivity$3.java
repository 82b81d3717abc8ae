package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network listener for a single request. The keyword is captured when the listener is created, so
 * later edits to the search box do not change the value held here.
 */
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
    public final native void onComplete(Object obj, NetUtils.NetRequestStatus netrequeststatus);

    @Override
    public final native CommonParamsBean submitNetParams();

    SelectCityListActivity activity;
    String keyword;

    SelectCityListActivity$3(SelectCityListActivity selectcitylistactivity, String s)
    {
        super();
        activity = selectcitylistactivity;
        keyword = s;
    }
}
