/*
 * Base for expandable list adapters that carry click-tracking context. The constructor sorts the
 * given source into an activity field or a fragment field by its runtime type. getOwnUniqueId then
 * falls back to whichever of the two is set when no provider was given through setOwnUniqueId. The
 * view source is stored as given and can be replaced later.
 */
package com.melritix.trip.statistics.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.BaseExpandableListAdapter;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.UniqueIdProvider;

public abstract class StatisticsExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Provider given explicitly; it stays null until setOwnUniqueId is called, and while null the
     * getter falls back to the activity or fragment.
     */
    private UniqueIdProvider ownUniqueId;

    private TTSActivity ttsActivity;

    private TTSFragment ttsFragment;

    private String viewFrom;

    static {
        fixHelper.fixfunc(new int[]{21263, 21264, 21265, 21266, 21267, 21268, 21269, 21270, 21271});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The provider set, else the screen or fragment the adapter was made for.
     */
    public UniqueIdProvider getOwnUniqueId() {
        if (ownUniqueId != null) {
            return ownUniqueId;
        }
        // The constructor fills at most one of the two fields, but the setters can fill both, and
        // then the activity wins. The result is null when neither is set. Both types can be
        // returned here as UniqueIdProvider, so both are providers.
        return ttsActivity != null ? ttsActivity : ttsFragment;
    }

    public void setOwnUniqueId(UniqueIdProvider ownUniqueId) {
        this.ownUniqueId = ownUniqueId;
    }

    public TTSActivity getTtsActivity() {
        return ttsActivity;
    }

    public void setTtsActivity(TTSActivity ttsActivity) {
        this.ttsActivity = ttsActivity;
    }

    public TTSFragment getTtsFragment() {
        return ttsFragment;
    }

    public void setTtsFragment(TTSFragment ttsFragment) {
        this.ttsFragment = ttsFragment;
    }

    public String getViewFrom() {
        return viewFrom;
    }

    public void setViewFrom(String viewFrom) {
        this.viewFrom = viewFrom;
    }

    /**
     * A null source, or one that is neither an activity nor a fragment, leaves both fields null.
     * getOwnUniqueId then returns null unless a provider is set explicitly.
     */
    public StatisticsExpandableListAdapter(Object clickDataSource, String viewFrom) {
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
