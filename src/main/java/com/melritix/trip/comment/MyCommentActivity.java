/*
 * Lists the logged-in user's own comments, ten per page, with pull-down refresh and pull-up
 * paging. The list comments is the same object as the adapter's evaluateList, and
 * MyCommentListener clears and fills it, advances pageIndex and clears the loading flag. The first
 * page is requested on each onStart while logged in, after result 1111 on request 1225, on
 * pull-down and on a tap on the empty view. onResume sends a logged-out user to login and closes
 * the screen.
 */
package com.melritix.trip.comment;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.comment.adapter.EvaluateListAdapter;
import com.melritix.trip.comment.bean.LineCommentBean;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lists the user's own comments with pull-down refresh and pull-up paging.
 */
@PageTitle(titleResId = R.string.my_comment_page)
public class MyCommentActivity extends TTSActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

    /**
     * The same list object as adapter.evaluateList, so the listener's changes appear here too.
     */
    private ArrayList<LineCommentBean.EvaluateMapVo> comments;

    private AtomicInteger pageIndex;
    private int pageSize;
    /**
     * A copy of pageIndex taken as each load starts.
     */
    private int currentPage;
    private Boolean hasMore;
    /**
     * True while a request is in flight; it is claimed in loadComments and cleared by
     * MyCommentListener.
     */
    private AtomicBoolean loading;

    private EvaluateListAdapter adapter;

    private ListView listView;
    private PullToRefreshView refreshView;
    private LinearLayout emptyView;

    static {
        fixHelper.fixfunc(new int[]{6014, 6015, 6016, 6017, 6018, 6019, 6020, 6021, 6022});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static AtomicBoolean access$3000(MyCommentActivity activity) {
        return activity.loading;
    }

    /**
     * Lets MyCommentListener read the page to request and advance it after a load.
     */
    static AtomicInteger access$3200(MyCommentActivity activity) {
        return activity.pageIndex;
    }

    static EvaluateListAdapter access$3300(MyCommentActivity activity) {
        return activity.adapter;
    }

    static int access$3400(MyCommentActivity activity) {
        return activity.pageSize;
    }

    /**
     * Lets MyCommentListener stop both refresh indicators.
     */
    static PullToRefreshView access$3500(MyCommentActivity activity) {
        return activity.refreshView;
    }

    // Shows the empty view when the adapter holds no comments
    static void access$3600(MyCommentActivity activity) {
        if (activity.adapter.getCount() <= 0) {
            activity.emptyView.setVisibility(View.VISIBLE);
        } else {
            // Any comment hides the empty view.
            activity.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comment);
        initTitleBarBack();
        setTitleBarText(getString(R.string.comment_mine_title));
        comments = new ArrayList<LineCommentBean.EvaluateMapVo>();
        pageIndex = new AtomicInteger(1);
        pageSize = 10;
        loading = new AtomicBoolean(false);
        hasMore = Boolean.TRUE;
        listView = (ListView) findViewById(R.id.lv_my_comment);
        refreshView = (PullToRefreshView) findViewById(R.id.refresh_my_comment);
        emptyView = (LinearLayout) findViewById(R.id.layout_my_comment_empty);
        adapter = new EvaluateListAdapter(this, "ACTIVITY");
        // Assigned before setAdapter, so the adapter starts with this empty list.
        adapter.evaluateList = comments;
        listView.setAdapter(adapter);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        emptyView.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 每次回来都从第一页看
        if (UserInfoManger.isLogin()) {
            // The first page is fetched here rather than in onCreate, so coming back from another
            // screen also refreshes the list.
            pageIndex.set(1);
            loadComments();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onStart runs before this check, so a logged-out start sends no request and then leaves
        // for login.
        if (!UserInfoManger.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 追加评价后重新加载
        if (requestCode == 1225 && resultCode == 1111) {
            // 1111 is the result AddCommentListener sets after a successful addition.
            pageIndex.set(1);
            loadComments();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Tapping the empty view retries from the first page.
        if (v == emptyView) {
            pageIndex.set(1);
            loadComments();
        }
    }

    /** 下拉刷新 */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // The pull is refused before pageIndex is touched. Resetting it to 1 while a later page is
        // loading would make the listener clear the list and show that later page as the first.
        if (loading.get()) {
            refreshView.onHeaderRefreshComplete();
            return;
        }
        pageIndex.set(1);
        loadComments();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Uses pageIndex as left by the last successful load, which is the next page.
        loadComments();
    }

    private void loadComments() {
        currentPage = pageIndex.get();
        // Only one request runs at a time, and a refused call still stops both spinners.
        if (loading.compareAndSet(false, true)) {
            CttripNetExcutor.executor(this, CommonRequestConstants.GET_MYEVALUATE_LIST, new MyCommentListener(this));
        } else {
            refreshView.onHeaderRefreshComplete();
            refreshView.onFooterRefreshComplete();
        }
    }

    private static final class PullMode {
        public static final int PULL_DOWN = 1;
        public static final int PULL_UP = 2;
        private static final int[] VALUES = {PULL_DOWN, PULL_UP};

        protected PullMode() {
        }
    }
}
