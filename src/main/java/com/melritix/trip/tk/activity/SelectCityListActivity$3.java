package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.text.TextUtils;
import com.melritix.trip.tk.bean.StartSortCityBean;
import java.lang.reflect.Type;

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
    public final void onComplete(Object obj, NetUtils.NetRequestStatus netrequeststatus)
    {
        SelectCityListActivity.access$4200(activity).set(false);
        String s = SelectCityListActivity.access$4300(activity);
        // The keyword changed while this request ran: search again for the new one.
        if (!keyword.equals(s))
        {
            if (!TextUtils.isEmpty(s))
            {
                SelectCityListActivity.access$3800(activity, s);
            }
            return;
        }
        StartSortCityBean startsortcitybean = (StartSortCityBean) obj;
        if (netrequeststatus != NetUtils.NetRequestStatus.SUCCESS)
        {
            activity.tip(netrequeststatus.getNote());
        } else if (!"0".equals(startsortcitybean.getResult()))
        {
            activity.tip(startsortcitybean.getResultNote());
        } else if (startsortcitybean.getDetail() != null)
        {
            SelectCityListActivity.access$3700(activity, startsortcitybean);
        }
    }

    @Override
    public final CommonParamsBean submitNetParams()
    {
        CommonParamsBean commonparamsbean = new CommonParamsBean();
        commonparamsbean.setStartBlurStr(keyword);
        return commonparamsbean;
    }

    @Override
    public final Type getType()
    {
        return StartSortCityBean.class;
    }

    SelectCityListActivity activity;
    String keyword;

    SelectCityListActivity$3(SelectCityListActivity selectcitylistactivity, String s)
    {
        super();
        activity = selectcitylistactivity;
        keyword = s;
    }
}
