/*
 * Hides the soft keyboard as soon as the user starts dragging the city list. It reaches the search
 * box through the activity's static accessor, and reaches the activity through the field set in
 * its constructor. The id provider and the event name go to the superclass.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.AbsListView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.ScrollRecordListener;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class SelectCityListActivity$1 extends ScrollRecordListener
{

    static
    {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{15995, 15996, 15997});
        // Never true; only references a class that is absent at runtime.
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    /**
     * Does nothing on each scroll; only the change of scroll state matters here.
     */
    @Override
    public final void scroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
    }

    /**
     * The keyboard goes away once the list is dragged.
     */
    @Override
    public final void scrollStateChanged(AbsListView view, int scrollState)
    {
        // Only the start of a finger drag hides the keyboard; a fling or the idle state leaves it
        // as it is.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
        {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The search box's window token names the window whose input is closed, and flag 0
            // asks for no special hide behaviour.
            inputManager.hideSoftInputFromWindow(SelectCityListActivity.access$3000(activity).getWindowToken(), 0);
        }
    }

    SelectCityListActivity$1(SelectCityListActivity activity, UniqueIdProvider idProvider, String eventName)
    {
        // onCreate passes the activity itself as the id provider and "searchLV" as the event name.
        super(idProvider, eventName);
        this.activity = activity;
    }

    SelectCityListActivity activity;
}
