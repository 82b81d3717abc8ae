/*
 * Lists announcements in a pull-to-refresh view, one page at a time. onCreate shows a loading
 * dialog and asks AnnouncementLoader for page 1. The loader reports through a handler built with
 * this activity. A header pull restarts at page 1. A footer pull requests the next page only while
 * totalPages exceeds currentPage, and otherwise ends the footer refresh itself.
 */
package com.melritix.ct_trip.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.my.adapter.AnnouncementAdapter;
import com.melritix.ct_trip.my.bean.ResponseAnnouncementBean;
import com.melritix.ct_trip.my.utils.AnnouncementLoader;
import com.melritix.ct_trip.utils.view.PullToRefreshView;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告列表
 */
@SuppressLint("HandlerLeak")
public class AnnouncementListActivity extends TTSActivity implements PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener {

    ListView listView;
    PullToRefreshView refreshView;

    AnnouncementLoader announcementLoader;
    List<ResponseAnnouncementBean.Announcement> announcements;
    AnnouncementAdapter adapter;
    /**
     * One-based page number, sent to the loader as a string such as "1".
     */
    int currentPage;
    /**
     * Starts at 0, so a footer pull before it is updated reports the bottom of the list.
     */
    int totalPages;
    boolean refreshing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_announcement_list);
        setTitleBarText("公告");
        initTitleBarBack();
        setTitleBarRightBtnVisibility(View.INVISIBLE);

        listView = (ListView) findViewById(R.id.listView1);
        refreshView = (PullToRefreshView) findViewById(R.id.pullToRefreshView1);

        showLoadingDialog();

        // 初始化公告列表
        announcementLoader = new AnnouncementLoader(handler);
        announcements = new ArrayList<ResponseAnnouncementBean.Announcement>();
        // The loader's second argument is true for the first load and for header refreshes, and
        // false for next-page loads.
        refreshing = true;
        currentPage = 1;
        // 加载当前公告列表
        announcementLoader.loadPage(currentPage + "", refreshing);

        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
    }

    /**
     * Field initializers run before onCreate, so this handler already exists when it is passed to
     * the loader there.
     */
    private Handler handler = new AnnouncementListHandler(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is null until results arrive, so resume only refreshes an existing list.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * 刷新列表
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        refreshing = false;
        currentPage = 1;
        announcementLoader.loadPage(currentPage + "", true);
    }

    /**
     * 列表加载下一页
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // With totalPages 3 and currentPage 3, no request is made, so the footer refresh must be
        // completed here or it would keep spinning.
        if (totalPages > currentPage) {
            currentPage += 1;
            announcementLoader.loadPage(currentPage + "", false);
        } else {
            tip("已到底部");
            refreshView.onFooterRefreshComplete();
        }
    }
}
