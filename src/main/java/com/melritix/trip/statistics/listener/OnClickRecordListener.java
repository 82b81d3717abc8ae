package com.melritix.trip.statistics.listener;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UiStatistics;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.ViewEvent;

/**
 * Base for recording clicks. Subclasses implement click.
 */
public abstract class OnClickRecordListener extends BaseRecordListener implements View.OnClickListener {

    // Binds the native method bodies.
    static {
        fixHelper.fixfunc(new int[]{14455, 14456, 14457});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public OnClickRecordListener(UniqueIdProvider ownUniqueId, String viewFrom) {
        super(ownUniqueId, viewFrom);
    }

    @Override
    public final String getListenerType() {
        return ViewEvent.CLICK_ACTION;
    }

    public abstract void click(View view);

    @Override
    public void onClick(View v) {
        // Forwards the clicked view exactly as the framework supplied it, then records the click
        // (recordPath may read what click has set).
        click(v);
        setFindPath(recordPath());
        UiStatistics.recordClick(v, this);
    }

}
