/*
 * Base for pager adapters that carry click-tracking context. The constructor keeps the source as
 * an activity or a fragment by its runtime type. Unlike the list adapters, it exposes the provider
 * and view source as protected fields rather than through accessors.
 */
package com.melritix.trip.statistics.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.PagerAdapter;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.UniqueIdProvider;

public abstract class StatisticsPagerAdapter extends PagerAdapter {

    /**
     * Subclasses read and set this directly. The constructor never sets it, so it stays null until
     * a subclass assigns it.
     */
    protected UniqueIdProvider ownUniqueId;

    protected String viewFrom;

    /**
     * Private and set only by the constructor; subclasses cannot read this field or the fragment
     * field.
     */
    private TTSActivity ttsActivity;

    private TTSFragment ttsFragment;

    static {
        fixHelper.fixfunc(new int[]{19090, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * A null source, or one that is neither an activity nor a fragment, leaves both page fields
     * null.
     */
    public StatisticsPagerAdapter(Object clickDataSource, String viewFrom) {
        if (null != clickDataSource) {
            if (clickDataSource instanceof TTSActivity) {
                ttsActivity = (TTSActivity) clickDataSource;
            } else if (clickDataSource instanceof TTSFragment) {
                ttsFragment = (TTSFragment) clickDataSource;
            }
        }

        this.viewFrom = viewFrom;
    }

}
