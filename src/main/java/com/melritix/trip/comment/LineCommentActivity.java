/*
 * Shows one line's details and a paged list of its comments. The line, the start city and the end
 * city arrive as serialized extras. LineCommentListener reads them, together with pageIndex and
 * pageSize, to build each request, and writes results back through the static accessors. pageIndex
 * starts at 1 and is reset to 1 by pull-down; the listener advances it only after a page arrives,
 * so pull-up asks for the next page. The loading flag allows one request at a time and is cleared
 * by the listener.
 */
package com.melritix.trip.comment;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.comment.adapter.CommentListAdapter;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lists comments for one line between startCity and endCity, with pull-down refresh and pull-up
 * paging.
 */
@PageTitle(titleResId = R.string.line_comment_page)
public class LineCommentActivity extends TTSActivity implements
        PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener  {

    private TextView departView;
    private TextView arriveView;

    private LinearLayout departLayout;

    private TextView priceView;

    private LinearLayout dateLayout;

    private TextView dateView;

    private LinearLayout typeLayout;

    private TextView typeView;

    private PullToRefreshView refreshView;

    private ListView listView;

    private LinearLayout emptyView;

    /**
     * Receives each page of comments from LineCommentListener.
     */
    private CommentListAdapter adapter;

    private static final class PullMode {
        public static final int PULL_DOWN = 1;
        public static final int PULL_UP = 2;
        private static final int[] VALUES = {PULL_DOWN, PULL_UP};

        protected PullMode() {
        }
    }

    /**
     * The page to request next, shared with LineCommentListener, which advances it.
     */
    private AtomicInteger pageIndex;
    /**
     * Rows per page, set to 10 in onCreate.
     */
    private int pageSize;
    /**
     * True while a request is in flight.
     */
    private AtomicBoolean loading;

    private CityBean startCity;
    private CityBean endCity;
    /**
     * Supplies the header and the departure station id, while endCity supplies the destination
     * city id.
     */
    private LineItemBean lineItem;

    static {
        fixHelper.fixfunc(new int[]{5723, 5724, 5725, 5726, 5727, 5728});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Lets LineCommentListener clear the loading flag when its request ends.
     */
    static AtomicBoolean access$3000(LineCommentActivity activity) {
        return activity.loading;
    }

    static LineItemBean access$3200(LineCommentActivity activity) {
        return activity.lineItem;
    }

    static CityBean access$3300(LineCommentActivity activity) {
        return activity.startCity;
    }

    static CityBean access$3400(LineCommentActivity activity) {
        return activity.endCity;
    }

    /**
     * Lets LineCommentListener read the page number and advance it.
     */
    static AtomicInteger access$3500(LineCommentActivity activity) {
        return activity.pageIndex;
    }

    static CommentListAdapter access$3600(LineCommentActivity activity) {
        return activity.adapter;
    }

    /**
     * Lets LineCommentListener send the page size as rowNum.
     */
    static int access$3700(LineCommentActivity activity) {
        return activity.pageSize;
    }

    /**
     * Lets LineCommentListener stop both refresh indicators.
     */
    static PullToRefreshView access$3800(LineCommentActivity activity) {
        return activity.refreshView;
    }

    // Shows the empty view when the adapter holds no comments
    static void access$3900(LineCommentActivity activity) {
        if (activity.adapter.getCount() <= 0) {
            // No comments: the empty view shows.
            activity.emptyView.setVisibility(View.VISIBLE);
        } else {
            // Hiding the empty view once any comment is present.
            activity.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_comment);
        initTitleBarBack();
        setTitleBarText(getString(R.string.comment_line_title));
        lineItem = (LineItemBean) getIntent().getSerializableExtra("lineitembean");
        startCity = (CityBean) getIntent().getSerializableExtra("startcity");
        endCity = (CityBean) getIntent().getSerializableExtra("endcity");
        // Paging is one-based, so the first request asks for page 1 of 10 rows.
        pageIndex = new AtomicInteger(1);
        pageSize = 10;
        loading = new AtomicBoolean(false);
        departLayout = (LinearLayout) findViewById(R.id.layout_line_comment_route);
        departView = (TextView) findViewById(R.id.tv_line_comment_depart);
        arriveView = (TextView) findViewById(R.id.tv_line_comment_arrive);
        dateLayout = (LinearLayout) findViewById(R.id.layout_line_comment_date);
        dateView = (TextView) findViewById(R.id.tv_line_comment_date);
        priceView = (TextView) findViewById(R.id.tv_line_comment_price);
        typeLayout = (LinearLayout) findViewById(R.id.layout_line_comment_type);
        typeView = (TextView) findViewById(R.id.tv_line_comment_type);
        refreshView = (PullToRefreshView) findViewById(R.id.refresh_line_comment);
        listView = (ListView) findViewById(R.id.lv_line_comment);
        emptyView = (LinearLayout) findViewById(R.id.layout_line_comment_empty);
        adapter = new CommentListAdapter(this, "ACTIVITY");
        listView.setAdapter(adapter);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        // Without a line, the header stays blank.
        if (lineItem != null) {
            departView.setText(lineItem.getCarryStaName());
            arriveView.setText(lineItem.getEndName());
            dateView.setText(lineItem.getDrvDate() + " " + lineItem.getDrvTime());
            // The price gets a yuan sign in front; for example, 56 shows "￥56".
            priceView.setText("￥" + lineItem.getFullPrice());
            typeView.setText(lineItem.getBusTypeName());
        }
        // The first page loads as soon as the screen opens.
        loadLineComments();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    private void loadLineComments() {
        // compareAndSet claims the flag only when no request is running, so overlapping pulls
        // never send two requests.
        if (loading.compareAndSet(false, true)) {
            CttripNetExcutor.executor(this, CommonRequestConstants.GET_EVALUATIONS, new LineCommentListener(this));
        } else {
            // A refused pull still stops both spinners; otherwise the one the user pulled would
            // keep spinning until the running request ended.
            refreshView.onHeaderRefreshComplete();
            refreshView.onFooterRefreshComplete();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Pull-down restarts at page 1, so the request asks for page 1 and the listener passes
        // false as setComments' second argument.
        pageIndex.set(1);
        loadLineComments();
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Pull-up keeps pageIndex, which after each successful load already names the next page.
        loadLineComments();
    }
}
