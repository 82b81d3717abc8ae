package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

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

    @Override
    public final native void onComplete(Object obj, NetUtils.NetRequestStatus netrequeststatus);

    @Override
    public final native CommonParamsBean submitNetParams();

    SelectCityListActivity activity;

    SelectCityListActivity$5(SelectCityListActivity selectcitylistactivity)
    {
        super();
        activity = selectcitylistactivity;
    }
}
