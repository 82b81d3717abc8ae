package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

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

    @Override
    public final native void onComplete(Object obj, NetUtils.NetRequestStatus netrequeststatus);

    @Override
    public final native CommonParamsBean submitNetParams();

    SelectCityListActivity activity;

    SelectCityListActivity$7(SelectCityListActivity selectcitylistactivity)
    {
        super();
        activity = selectcitylistactivity;
    }
}
