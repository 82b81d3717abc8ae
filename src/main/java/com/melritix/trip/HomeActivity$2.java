package com.melritix.trip;

import a.does.not.Exists0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

/**
 * Holds a strong reference to the activity, so while registered it keeps the activity reachable.
 * By default onReceive runs on the main thread.
 */
final class HomeActivity$2 extends BroadcastReceiver
{
    HomeActivity activity;

    // Hands the ids of this class's native methods to the hotfix helper; the version check never holds.
    static
    {
        fixHelper.fixfunc(new int[]{16185, 16186});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    HomeActivity$2(HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final native void onReceive(Context paramContext, Intent paramIntent);
}
