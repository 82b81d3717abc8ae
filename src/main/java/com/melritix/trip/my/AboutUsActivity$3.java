package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * This click listener also carries an IWXAPI instance from the activity. Both references are
 * stored in the constructor, after the super call.
 */
final class AboutUsActivity$3 extends OnClickRecordListener {
    IWXAPI val$wxApi;
    AboutUsActivity val$activity;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{21325, 21326});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AboutUsActivity$3(AboutUsActivity activity, UniqueIdProvider x0, String x1, IWXAPI iwxapi) {
        super(x0, x1);
        this.val$activity = activity;
        this.val$wxApi = iwxapi;
    }

    @Override
    public final native void click(View view);
}
