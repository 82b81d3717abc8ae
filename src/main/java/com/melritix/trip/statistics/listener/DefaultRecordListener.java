package com.melritix.trip.statistics.listener;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.ViewEvent;

/**
 * Final listener with no state or hooks beyond the base class. Only its type string is its
 * own.
 */
public final class DefaultRecordListener extends BaseRecordListener {

    // Binds the native method bodies.
    static {
        fixHelper.fixfunc(new int[]{14340, 14341});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DefaultRecordListener(UniqueIdProvider ownUniqueId, String viewFrom) {
        super(ownUniqueId, viewFrom);
    }

    @Override
    public final String getListenerType() {
        return ViewEvent.ON_BACK_PRESSED;
    }

}
