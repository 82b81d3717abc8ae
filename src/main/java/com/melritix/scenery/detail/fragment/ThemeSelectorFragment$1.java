/*
 * Network callback for the theme list. submitNetParams sends the list's city and asks for the
 * all-themes entry. onComplete hands the answer to ThemeSelectorFragment through its access
 * methods, and the fragment then fills its grid.
 */
package com.melritix.scenery.detail.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.scenery.SceneryHomeActivity;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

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
    
    @Override
    public void onComplete(Object result, NetUtils.NetRequestStatus status)
    {
        onComplete((SceneryHomeActivity.HotThemesResponeBean) result, status);
    }
    
    public void onComplete(SceneryHomeActivity.HotThemesResponeBean result, NetUtils.NetRequestStatus status)
    {
        // The running flag is cleared before either outcome, so the fragment can ask again.
        ThemeSelectorFragment.access$000(this$0).set(false);
        if (status != NetUtils.NetRequestStatus.SUCCESS || result == null || !"0".equals(result.getResult()))
        {
            // On failure the grid keeps whatever it already shows; when no bean came back, the
            // note comes from the status.
            this$0.tip(result == null ? status.getNote() : result.getResultNote());
            return;
        }
        // The previous list is kept in temHotThemeList before the new one replaces it. A null
        // detail becomes an empty list, which leaves the grid empty and makes confirm do nothing.
        ThemeSelectorFragment.access$202(this$0, ThemeSelectorFragment.access$100(this$0));
        ThemeSelectorFragment.access$102(this$0, result.getDetail() == null ? new ArrayList() : result.getDetail());
        ThemeSelectorFragment.access$300(this$0);
    }
    
    /**
     * The themes of the list's city ("全部" first); all cities' when the list has none.
     */
    @Override
    public CommonParamsBean submitNetParams()
    {
        CommonParamsBean params = new CommonParamsBean();
        String cityId = this$0.getArguments() == null ? null : this$0.getArguments().getString("cityId");
        // DEFAULT_ID means no city, so no city is sent.
        params.setCityId(DetailContentFragment.DEFAULT_ID.equals(cityId) ? null : cityId);
        params.setIsNeedAll("true");
        return params;
    }
    
    @Override
    public Type getType()
    {
        return SceneryHomeActivity.HotThemesResponeBean.class;
    }
}
