package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIGetCoustantListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.util.List;

public final class ConstantListListener extends CttripUIGetCoustantListener {


    /**
     * Raw List, so element types are not checked at compile time.
     */
    List list;

    /**
     * 向上引用,回调时使用到其成员
     */
    LineOrderLoader loader;

    static {
        fixHelper.fixfunc(new int[]{15181, 15182, 15183});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The list is stored as passed, not copied, so later changes by the caller are seen here.
     */
    public ConstantListListener(LineOrderLoader loader, List list) {
        this.loader = loader;
        this.list = list;
    }


    @Override
    public final native void onComplete(Object response, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();

}
