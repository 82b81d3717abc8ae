/*
 * Scroll listener that slides the sort bar away when the list scrolls down and brings it back when
 * the list scrolls up. It compares the first visible row between scroll callbacks.
 * scrollStateChanged sets isMove, and scroll compares rows only while isMove holds; at rest it
 * just records the row as the new starting point.
 */
package com.melritix.scenery.detail.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.AbsListView;

import static android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.ScrollRecordListener;

class DetailContentFragment$3 extends ScrollRecordListener
{
    /**
     * startY and endY are row indexes taken from firstVisibleItem, not pixels.
     */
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
    
    DetailContentFragment$3(DetailContentFragment fragment, UniqueIdProvider idProvider, String pageName)
    {
        super(idProvider, pageName);
        this.this$0 = fragment;
    }
    
    /**
     * Scrolling down the list moves the sort bar out of sight; scrolling back up brings it back.
     */
    @Override
    public void scroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        if (!isMove)
        {
            startY = firstVisibleItem;
            return;
        }
        endY = firstVisibleItem;
        isChange = endY != startY;
        // isShow is flipped before the animation starts, so later callbacks during the 300 ms
        // slide don't start it again. For example, rows 3 then 5 hide the bar once, and rows 5
        // then 4 bring it back.
        if (isChange && endY > startY && DetailContentFragment.access$200(this$0))
        {
            DetailContentFragment.access$202(this$0, false);
            DetailContentFragment.access$000(this$0).startAnimation(DetailContentFragment.access$300(this$0, true));
        }
        else if (isChange && endY < startY && !DetailContentFragment.access$200(this$0))
        {
            DetailContentFragment.access$202(this$0, true);
            DetailContentFragment.access$000(this$0).startAnimation(DetailContentFragment.access$300(this$0, false));
        }
        // Each callback compares against the one before it, so the direction follows the latest
        // step.
        startY = endY;
    }
    
    /**
     * A stop at the top of the list shows the sort bar again.
     */
    @Override
    public void scrollStateChanged(AbsListView view, int scrollState)
    {
        isMove = scrollState != SCROLL_STATE_IDLE;
        if (!isMove)
        {
            // At rest the timer is cancelled; it is started again as soon as scrolling resumes.
            DetailContentFragment.access$100(this$0).cancel();
            // Back at row 0, a hidden bar returns even if no upward step was seen.
            if (view.getFirstVisiblePosition() == 0 && !DetailContentFragment.access$200(this$0))
            {
                DetailContentFragment.access$202(this$0, true);
                DetailContentFragment.access$000(this$0).startAnimation(DetailContentFragment.access$300(this$0, false));
            }
        }
        else
        {
            DetailContentFragment.access$100(this$0).start();
        }
    }
}
