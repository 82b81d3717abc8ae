package com.melritix.trip.home.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network listener for a single loadHelp request. type and locationType are captured when it is
 * created.
 */
final class HelpDataLoader$1 extends CttripUIListener {
    HelpDataLoader loader;
    String locationType;
    String type;

    static {
        fixHelper.fixfunc(new int[]{22448, 22449, 22450});
        // SDK_INT is never <= 0; this branch only references Exists0.
        if (Build.VERSION.SDK_INT <= 0) Exists0.class.toString();
    }

    HelpDataLoader$1(HelpDataLoader loader, String type, String locationType) {
        super();
        // Holding the loader keeps it reachable until this listener is released.
        this.loader = loader;
        this.type = type;
        this.locationType = locationType;
    }

    @Override
    public final native CommonParamsBean submitNetParams();

    @Override
    public final native void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus);
}
