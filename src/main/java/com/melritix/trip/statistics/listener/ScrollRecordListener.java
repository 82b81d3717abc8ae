package com.melritix.trip.statistics.listener;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.AbsListView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UiStatistics;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.ViewEvent;

/**
 * Base for recording list scrolling. It keeps an idle flag that follows the last scroll state
 * seen.
 */
public abstract class ScrollRecordListener
        extends BaseRecordListener
        implements AbsListView.OnScrollListener {

    // Binds the native method bodies.
    static {
        fixHelper.fixfunc(new int[]{11353, 11354, 11355, 11356});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ScrollRecordListener(UniqueIdProvider ownUniqueId, String viewFrom) {
        super(ownUniqueId, viewFrom);
    }

    /**
     * Not final, so subclasses may replace the type string.
     */
    @Override
    public String getListenerType() {
        return ViewEvent.ON_LIST_SCROLL;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The hook runs before isIdle is updated. Inside scrollStateChanged, isIdle still reflects
        // the previous state.
        scrollStateChanged(view, scrollState);
        // A list that comes to rest after a scroll is recorded once, with what it shows.
        if (scrollState == SCROLL_STATE_IDLE && !isIdle) {
            setFindPath(recordPath());
            UiStatistics.recordScroll(view, this);
        }
        // Only SCROLL_STATE_IDLE sets the flag. Touch scrolling and flinging both clear it.
        if (scrollState == SCROLL_STATE_IDLE) {
            isIdle = true;
        } else {
            isIdle = false;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Called for every scrolled pixel, so it only hands on; the record waits for rest.
        scroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    public abstract void scroll(AbsListView view, int firstVisibleItem,
                                int visibleItemCount, int totalItemCount);

    public abstract void scrollStateChanged(AbsListView view, int scrollState);

    /**
     * Starts false and only becomes true after the first idle state change.
     */
    private boolean isIdle;

}
