package com.melritix.scenery.detail.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.AbsListView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.ScrollRecordListener;

/**
 * A scroll listener that also passes an id provider and a page name to ScrollRecordListener.
 * startY, endY, isChange and isMove are fields, so their values carry over from one scroll
 * callback to the next.
 */
class DetailContentFragment$3 extends ScrollRecordListener
{
    int endY;
    boolean isChange;
    boolean isMove;
    DetailContentFragment this$0;
    int startY;
    
    static
    {
        fixHelper.fixfunc(new int[] {12885, 12886, 12887});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }
    
    /**
     * super must run first, and this$0 is assigned only after it. So this$0 is still null while
     * the ScrollRecordListener constructor runs.
     */
    DetailContentFragment$3(DetailContentFragment fragment, UniqueIdProvider idProvider, String pageName)
    {
        super(idProvider, pageName);
        this.this$0 = fragment;
    }
    
    @Override
    public native void scroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    
    @Override
    public native void scrollStateChanged(AbsListView view, int scrollState);
}
