package com.melritix.trip.statistics.listener;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.AbsListView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;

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
    public native String getListenerType();

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The hook runs before isIdle is updated. Inside scrollStateChanged, isIdle still reflects
        // the previous state.
        scrollStateChanged(view, scrollState);
        // Only SCROLL_STATE_IDLE sets the flag. Touch scrolling and flinging both clear it.
        if (scrollState == SCROLL_STATE_IDLE) {
            isIdle = true;
        } else {
            isIdle = false;
        }
    }

    @Override
    public native void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount);

    public abstract void scroll(AbsListView view, int firstVisibleItem,
                                int visibleItemCount, int totalItemCount);

    public abstract void scrollStateChanged(AbsListView view, int scrollState);

    /**
     * Starts false and only becomes true after the first idle state change.
     */
    private boolean isIdle;

}
