/*
 * Receives the map service's input tips for one request and hands them to the activity's
 * TipAdapter. searchLandmarks builds a fresh listener for each request, fixed to the keyword that
 * request was sent with. The activity's current keyword is read through access$3200 and the
 * adapter through access$3400.
 */
package com.melritix.charteredbus.orders.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;

import java.util.List;

/**
 * 类描述：输入提示回调监听器
 */
final class LandmarkSearchActivity$2 implements Inputtips.InputtipsListener {
    String keyword;
    LandmarkSearchActivity activity;

    static {
        // hands this class's native methods to fixHelper
        fixHelper.fixfunc(new int[]{20819, 20820});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LandmarkSearchActivity$2(LandmarkSearchActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    /** Tips of a keyword no longer typed are dropped. */
    @Override
    public final void onGetInputtips(List<Tip> list, int resultCode) {
        // For example, typing "ab" and then "abc" sends two requests; an "ab" answer that lands
        // after "abc" was typed fails this check and leaves the list alone.
        if (!keyword.equals(LandmarkSearchActivity.access$3200(activity))) {
            return;
        }
        // Any code other than CODE_AMAP_SUCCESS passes null, the same value searchLandmarks uses
        // to empty the list for a blank keyword.
        LandmarkSearchActivity.access$3400(activity).setTips(resultCode == AMapException.CODE_AMAP_SUCCESS ? list : null);
    }
}
