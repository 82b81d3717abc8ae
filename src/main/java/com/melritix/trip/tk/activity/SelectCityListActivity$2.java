package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.SideBar;
import android.widget.ListView;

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

    /**
     * Scrolls to the first city of the touched letter; the header labels go to the top.
     */
    @Override
    public final void onTouchingLetterChanged(String letter)
    {
        ListView listView = SelectCityListActivity.access$3900(activity);
        if (letter.length() != 1)
        {
            listView.setSelection(0);
            return;
        }
        int position = SelectCityListActivity.access$4000(activity).getPositionForSection(letter.charAt(0));
        if (position != -1)
        {
            listView.setSelection(position + listView.getHeaderViewsCount());
        }
    }

    SelectCityListActivity activity;

    SelectCityListActivity$2(SelectCityListActivity activity)
    {
        super();
        this.activity = activity;
    }
}
