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
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lists the user's own comments with pull-down refresh and pull-up paging; lifecycle and loading
 * are native.
 */
@PageTitle(titleResId = R.string.my_comment_page)
public class MyCommentActivity extends TTSActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

    private ArrayList<LineCommentBean.EvaluateMapVo> comments;

    /**
     * pageIndex and loading are shared by reference through the accessors; pageSize and
     * currentPage are plain ints, returned as copies.
     */
    private AtomicInteger pageIndex;
    private int pageSize;
    private int currentPage;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean hasMore;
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

    static AtomicInteger access$3200(MyCommentActivity activity) {
        return activity.pageIndex;
    }

    static EvaluateListAdapter access$3300(MyCommentActivity activity) {
        return activity.adapter;
    }

    static int access$3400(MyCommentActivity activity) {
        return activity.pageSize;
    }

    static PullToRefreshView access$3500(MyCommentActivity activity) {
        return activity.refreshView;
    }

    // Shows the empty view when the adapter holds no comments
    static void access$3600(MyCommentActivity activity) {
        // A count is never negative, so this branch means zero comments; 0 is View.VISIBLE.
        if (activity.adapter.getCount() <= 0) {
            activity.emptyView.setVisibility(0);
        } else {
            // 8 is View.GONE.
            activity.emptyView.setVisibility(8);
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onStart();

    @Override
    protected native void onResume();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View v);

    /** 下拉刷新 */
    @Override
    public native void onHeaderRefresh(PullToRefreshView view);

    @Override
    public native void onFooterRefresh(PullToRefreshView view);

    private native void loadComments();

    /**
     * 1 marks a pull-down refresh and 2 a pull-up load of the next page; VALUES lists both.
     */
    private static final class PullMode {
        public static final int PULL_DOWN = 1;
        public static final int PULL_UP = 2;
        private static final int[] VALUES = {PULL_DOWN, PULL_UP};

        protected PullMode() {
        }
    }
}
