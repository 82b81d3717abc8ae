/*
 * Turns each checked-state change of a compound button into a statistics record. onCheckedChanged
 * runs the subclass hook first, then rebuilds the find path, then hands the button, its new state
 * and this listener to UiStatistics.recordCheck.
 */
package com.melritix.trip.statistics.listener;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.CompoundButton;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UiStatistics;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.ViewEvent;

public abstract class CompoundCheckedRecordListener
        extends BaseRecordListener
        implements CompoundButton.OnCheckedChangeListener {

    // Binds the native method bodies.
    static {
        fixHelper.fixfunc(new int[]{14480, 14481, 14482});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CompoundCheckedRecordListener(UniqueIdProvider ownUniqueId, String viewFrom) {
        super(ownUniqueId, viewFrom);
    }


    @Override
    public final String getListenerType() {
        return ViewEvent.ON_CHECK;
    }

    public abstract void checked(boolean isChecked);

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The hook runs before the path is built, so a recordPath override can use what it set.
        checked(isChecked);
        // recordPath already stores its new list; storing the returned list again makes an
        // override's different list the one kept.
        setFindPath(recordPath());
        UiStatistics.recordCheck(buttonView, isChecked, this);
    }

}
