/*
 * Base for RecyclerView adapters that carry click-tracking context. The constructor sorts the
 * source into an activity or a fragment field by its runtime type. Subclasses share the provider
 * and view source through protected fields.
 */
package com.melritix.trip.statistics.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.UniqueIdProvider;

public abstract class StatisticsRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter {

    /**
     * Public, so code outside the class can read or replace the activity. The fragment field below
     * is private.
     */
    public TTSActivity ttsActivity;

    private TTSFragment ttsFragment;

    /**
     * Never set by the constructor; subclasses assign it directly.
     */
    protected UniqueIdProvider ownUniqueId;

    protected String viewFrom;

    static {
        fixHelper.fixfunc(new int[]{21203, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Only one of the two page fields is filled. A null source, or one of any other type, leaves
     * both null.
     */
    public StatisticsRecyclerAdapter(Object clickDataSource, String viewFrom) {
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
