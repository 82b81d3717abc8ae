package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.SideBar;

/**
 * Side bar letter listener that keeps a reference to one activity. The activity stays reachable
 * for as long as the side bar holds this listener.
 */
final class SelectCityListActivity$2
    implements SideBar.OnTouchingLetterChangedListener
{

    static
    {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{15937, 15938});
        // Never true; only references a class that is absent at runtime.
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    @Override
    public final native void onTouchingLetterChanged(String s);

    SelectCityListActivity activity;

    SelectCityListActivity$2(SelectCityListActivity selectcitylistactivity)
    {
        super();
        activity = selectcitylistactivity;
    }
}
