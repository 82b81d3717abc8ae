package com.melritix.scenery.detail.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.scenery.common.bean.ScenerySearchV1DetailBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener for one search request. The val$ fields copy the page, city, province, grade, price and
 * theme when the listener is built, so later changes to the fragment's own filter fields do not
 * change what this listener holds.
 */
class DetailContentFragment$4 extends CttripUISceneryListener
{
    DetailContentFragment this$0;
    String val$cityId;
    String val$grade;
    int val$page;
    String val$price;
    String val$provinceId;
    String val$themeId;
    
    static
    {
        fixHelper.fixfunc(new int[] {13126, 13127, 13128, 13129});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }
    
    DetailContentFragment$4(DetailContentFragment fragment, String cityId, String grade, String price, String provinceId, int page, String themeId)
    {
        this.this$0 = fragment;
        this.val$cityId = cityId;
        this.val$grade = grade;
        this.val$price = price;
        this.val$provinceId = provinceId;
        this.val$page = page;
        this.val$themeId = themeId;
    }
    
    /**
     * This Object overload is the override. The ScenerySearchV1DetailBean overload is a separate
     * method, chosen only where the argument's static type matches.
     */
    @Override
    public native void onComplete(Object result, NetUtils.NetRequestStatus status);
    
    public native void onComplete(ScenerySearchV1DetailBean result, NetUtils.NetRequestStatus status);
    
    @Override
    public native CommonParamsBean submitNetParams();
}
