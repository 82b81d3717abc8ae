package com.melritix.scenery.detail.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.scenery.SceneryHomeActivity;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener for the hot-theme request. Unlike DetailContentFragment$4, it copies no request values
 * and keeps only the fragment, in this$0.
 */
class ThemeSelectorFragment$1 extends CttripUISceneryListener
{
    ThemeSelectorFragment this$0;
    
    static
    {
        fixHelper.fixfunc(new int[] {22039, 22040, 22041, 22042});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }
    
    ThemeSelectorFragment$1(ThemeSelectorFragment fragment)
    {
        this.this$0 = fragment;
    }
    
    /**
     * This Object overload is the override. The HotThemesResponeBean overload is a separate
     * method, chosen only where the argument's static type matches.
     */
    @Override
    public native void onComplete(Object result, NetUtils.NetRequestStatus status);
    
    public native void onComplete(SceneryHomeActivity.HotThemesResponeBean result, NetUtils.NetRequestStatus status);
    
    @Override
    public native CommonParamsBean submitNetParams();
}
