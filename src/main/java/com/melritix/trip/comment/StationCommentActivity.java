package com.melritix.trip.comment;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.comment.adapter.CommentListAdapter;
import com.melritix.trip.home.bean.BusStationDetailBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

@PageTitle(titleResId = R.string.station_comment_page)
public class StationCommentActivity extends TTSActivity
		implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {

    /**
     * Modes are single-bit flags, so they can be combined: MODE_VIEW | MODE_EDIT gives 0x3.
     */
    private static final class CommentMode {
        public static final int MODE_VIEW = 0x1;
        public static final int MODE_EDIT = 0x2;

        private static final int[] MODES = {
                MODE_VIEW, MODE_EDIT
        };

        protected CommentMode() {
        }
    }

    private CommentListAdapter adapter;
    private BusStationDetailBean.Detail stationDetail;
    private AtomicInteger pageCounter;
    private AtomicBoolean requesting;
    private int pageSize;

    private LinearLayout headerLayout;
    private LinearLayout emptyLayout;
    private ImageView backIcon;
    private TextView titleView;
    private Button commentButton;

    private PullToRefreshView refreshView;
    private ListView commentList;

    // Registers the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{2625, 2626, 2627, 2628, 2629, 2630});
        // SDK_INT is at least 1 on any device, so this branch never runs; it only keeps a
        // reference to the class.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Returns the activity's own AtomicBoolean, not its value, so a caller that sets it changes
     * this activity's request state.
     */
    static AtomicBoolean access$3000(StationCommentActivity activity) {
        return activity.requesting;
    }

    static BusStationDetailBean.Detail access$3200(StationCommentActivity activity) {
        return activity.stationDetail;
    }

    /**
     * Same instance as pageCounter, so incrementing the returned counter advances this activity's
     * page number.
     */
    static AtomicInteger access$3300(StationCommentActivity activity) {
        return activity.pageCounter;
    }

    static CommentListAdapter access$3400(StationCommentActivity activity) {
        return activity.adapter;
    }

    static int access$3500(StationCommentActivity activity) {
        return activity.pageSize;
    }

    /**
     * Hands out the live view, so calls made on it act on the screen directly.
     */
    static PullToRefreshView access$3600(StationCommentActivity activity) {
        return activity.refreshView;
    }

    // Shows the empty layout while the list holds no comments.
    static void access$3700(StationCommentActivity activity) {
        if (activity.adapter.getCount() <= 0) {
            activity.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            activity.emptyLayout.setVisibility(View.GONE);
        }
    }

    public StationCommentActivity() {
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void a();

    @Override
    public native void onClick(View v);

    @Override
    public native void onHeaderRefresh(PullToRefreshView view);

    @Override
    public native void onFooterRefresh(PullToRefreshView view);

}
