package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class HomeActivity$1 extends OnClickRecordListener
{
    HomeActivity activity;

    // Hands the ids of this class's native methods to the hotfix helper; the version check never holds.
    static
    {
        fixHelper.fixfunc(new int[]{16080, 16081});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    /**
     * activity is assigned only after the superclass constructor returns. It is still null if that
     * constructor calls back into this object.
     */
    HomeActivity$1(HomeActivity activity, UniqueIdProvider uniqueIdProvider, String pageName)
    {
        super(uniqueIdProvider, pageName);
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        activity.onClick(view);
    }
}
