/*
 * Base for flat list adapters that carry click-tracking context. The constructor stores the source
 * as an activity or a fragment by its runtime type, and getOwnUniqueId prefers an explicitly set
 * provider over those two. Besides the view source, the adapter holds a list of path steps of the
 * same kind that TrackedViewHandler walks to find a view.
 */
package com.melritix.trip.statistics.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;

import java.util.LinkedList;

/**
 * Base list adapter that records where clicks come from: the page (provider), the view source and
 * the path of the list, which the rows' record listeners start from.
 */
public abstract class StatisticsListAdapter extends BaseAdapter {

    private UniqueIdProvider ownUniqueId;

    private TTSActivity ttsActivity;

    private TTSFragment ttsFragment;

    private String viewFrom;

    /**
     * Starts null. Nothing in this class fills it; it is only set through setFindParentPath.
     */
    private LinkedList<FindPathBean> findParentPath;

    static {
        fixHelper.fixfunc(new int[]{20605, 20606, 20607, 20608, 20609, 20610, 20611, 20612, 20613, 20614, 20615});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this adapter's path.
     */
    public LinkedList<FindPathBean> getFindParentPath() {
        return findParentPath;
    }

    /**
     * Keeps the given reference rather than a copy; later changes to that list show up here.
     */
    public void setFindParentPath(LinkedList<FindPathBean> findParentPath) {
        this.findParentPath = findParentPath;
    }

    /**
     * The provider set, else the screen or fragment the adapter was made for.
     */
    public UniqueIdProvider getOwnUniqueId() {
        if (ownUniqueId != null) {
            return ownUniqueId;
        }
        // An explicit provider wins. Otherwise the activity is preferred over the fragment when
        // setters have filled both. The result is null when nothing is set.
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
     * A null source, or one of any other type, leaves both page fields null.
     */
    public StatisticsListAdapter(Object clickDataSource, String viewFrom) {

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
