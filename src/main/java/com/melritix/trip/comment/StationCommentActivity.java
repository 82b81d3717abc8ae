/*
 * Shows a paged, pull-to-refresh list of comments for one station passed in the intent. onCreate
 * reads the station, sets up the views and starts the first load. Header pulls reset the page
 * counter to 1, and footer pulls ask for whatever page the counter holds. Each load runs through
 * CommentLoadListener, which reaches this activity's fields through the static access$ methods and
 * clears the requesting flag when it finishes, so only one load runs at a time. The write button
 * opens WriteStationCommentActivity for the same station.
 */
package com.melritix.trip.comment;

import a.does.not.Exists2;

import android.content.Intent;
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
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

@PageTitle(titleResId = R.string.station_comment_page)
public class StationCommentActivity extends TTSActivity
		implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {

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
    /**
     * Comes from the "BUS_STATION" extra and may be null; then the title uses the fallback string
     * and the write button does nothing.
     */
    private BusStationDetailBean.Detail stationDetail;
    /**
     * Next page to request, starting at 1. CommentLoadListener advances it after an accepted page,
     * and onHeaderRefresh resets it.
     */
    private AtomicInteger pageCounter;
    /**
     * True while a load is in flight. It is set only through compareAndSet in loadComments and
     * cleared in CommentLoadListener.onComplete.
     */
    private AtomicBoolean requesting;
    /**
     * Rows per page, sent to the server as rowNum.
     */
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
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * The access$ methods give CommentLoadListener, in the same package, the private state it
     * reads and updates.
     */
    static AtomicBoolean access$3000(StationCommentActivity activity) {
        return activity.requesting;
    }

    static BusStationDetailBean.Detail access$3200(StationCommentActivity activity) {
        return activity.stationDetail;
    }

    static AtomicInteger access$3300(StationCommentActivity activity) {
        return activity.pageCounter;
    }

    static CommentListAdapter access$3400(StationCommentActivity activity) {
        return activity.adapter;
    }

    static int access$3500(StationCommentActivity activity) {
        return activity.pageSize;
    }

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_comment);
        stationDetail = (BusStationDetailBean.Detail) getIntent().getSerializableExtra("BUS_STATION");
        // These three must be set before loadComments at the end of onCreate, because the listener
        // reads them when it builds the request.
        pageCounter = new AtomicInteger(1);
        requesting = new AtomicBoolean(false);
        pageSize = 10;
        backIcon = (ImageView) findViewById(R.id.iv_TitleBarBack);
        initTitleBarBack();
        titleView = (TextView) findViewById(R.id.tv_TitleBarText);
        titleView.setText(stationDetail == null ? getString(R.string.comment_station_title) : stationDetail.getSTATION_NAME());
        headerLayout = (LinearLayout) findViewById(R.id.layout_station_comment_head);
        commentButton = (Button) findViewById(R.id.btn_station_comment_write);
        commentButton.setOnClickListener(this);
        refreshView = (PullToRefreshView) findViewById(R.id.refresh_station_comment);
        commentList = (ListView) findViewById(R.id.lv_station_comment);
        emptyLayout = (LinearLayout) findViewById(R.id.layout_station_comment_empty);
        adapter = new CommentListAdapter(this, "ACTIVITY");
        commentList.setAdapter(adapter);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        loadComments();
    }

    private void loadComments() {
        // 车站的评价，第 pageCounter 页
        if (requesting.compareAndSet(false, true)) {
            CttripNetExcutor.executor(this, CommonRequestConstants.GET_EVALUATIONS, new CommentLoadListener(this));
        } else {
            refreshView.onHeaderRefreshComplete();
            refreshView.onFooterRefreshComplete();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // "stationid" and "STATION_NAME" are the keys WriteStationCommentActivity.onCreate reads.
        // It is started with startActivity, not startActivityForResult, so the RESULT_OK the
        // writer sets on success does not come back here.
        if (v.getId() == R.id.btn_station_comment_write && stationDetail != null) {
            Intent intent = new Intent(this, WriteStationCommentActivity.class);
            intent.putExtra("stationid", stationDetail.getPK_STATION_ID());
            intent.putExtra("STATION_NAME", stationDetail.getSTATION_NAME());
            startActivity(intent);
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Resetting to 1 makes the next accepted page replace the list instead of appending to it.
        pageCounter.set(1);
        loadComments();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Asks for the counter's current page, which is one past the last accepted page.
        loadComments();
    }

}
