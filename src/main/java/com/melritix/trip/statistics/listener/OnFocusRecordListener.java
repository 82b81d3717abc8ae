package com.melritix.trip.statistics.listener;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UiStatistics;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.ViewEvent;

/**
 * Unlike the click and checked listeners, this declares no abstract hook: the focus callback only
 * records.
 */
public abstract class OnFocusRecordListener extends BaseRecordListener implements View.OnFocusChangeListener {

    // Binds the native method bodies.
    static {
        fixHelper.fixfunc(new int[]{14550, 14551, 14552});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public OnFocusRecordListener(UniqueIdProvider ownUniqueId, String viewFrom) {
        super(ownUniqueId, viewFrom);
    }

    @Override
    public final String getListenerType() {
        return ViewEvent.ON_FOCUS_CHANGE;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setFindPath(recordPath());
        UiStatistics.recordFocus(v, hasFocus, this);
    }

}
