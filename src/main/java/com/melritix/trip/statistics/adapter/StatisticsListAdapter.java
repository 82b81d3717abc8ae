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
 * Base list adapter that records where clicks come from; all its accessors are native.
 */
public abstract class StatisticsListAdapter extends BaseAdapter {

    /**
     * The constructor leaves ownUniqueId and findParentPath null.
     */
    private UniqueIdProvider ownUniqueId;

    private TTSActivity ttsActivity;

    private TTSFragment ttsFragment;

    private String viewFrom;

    private LinkedList<FindPathBean> findParentPath;

    static {
        fixHelper.fixfunc(new int[]{20605, 20606, 20607, 20608, 20609, 20610, 20611, 20612, 20613, 20614, 20615});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These accessors have no Java body; they work only once the static block has registered them.
     */
    public native LinkedList<FindPathBean> getFindParentPath();

    public native void setFindParentPath(LinkedList<FindPathBean> findParentPath);

    public native UniqueIdProvider getOwnUniqueId();

    public native void setOwnUniqueId(UniqueIdProvider ownUniqueId);

    public native TTSActivity getTtsActivity();

    public native void setTtsActivity(TTSActivity ttsActivity);

    public native TTSFragment getTtsFragment();

    public native void setTtsFragment(TTSFragment ttsFragment);

    public native String getViewFrom();

    public native void setViewFrom(String viewFrom);

    /**
     * Only a TTSActivity or TTSFragment is kept; any other object, or null, leaves both fields
     * null.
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
