/*
 * Lists announcements page by page. onCreate makes the handler AnnouncementListActivity$1 and an
 * AnnouncementLoader that reports to it, then requests page "1". Pull-down asks for page "1"
 * again, and pull-up asks for currentPage + 1 while totalPage is larger. The handler merges each
 * answer into announcements, currentPage, totalPage and the adapter through the static access$
 * methods. Tapping a row opens AnnouncementDetailActivity with the announcement's id, title, time
 * and page address.
 */
package com.melritix.trip.my;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.adapter.AnnouncementAdapter;
import com.melritix.trip.my.adapter2.AnnouncementLoader;
import com.melritix.trip.my.bean.ResponseAnnouncementBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.List;

/**
 * 公告列表
 */
@PageTitle(titleResId = R.string.changtu_announcement_page)
@SuppressLint("HandlerLeak")
public class AnnouncementListActivity extends TTSActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

    private PullToRefreshView refreshView;

    private ListView listView;

    private AnnouncementAdapter announcementAdapter;

    /**
     * Replaced by a new list on each first-page answer and appended to for later pages;
     * onItemClick reads rows from it by position.
     */
    private List<ResponseAnnouncementBean.Announcement> announcements;

    /**
     * currentPage is the last page loaded and totalPage is the page count the answer reported;
     * onFooterRefresh compares the two.
     */
    private int totalPage, currentPage;

    /**
     * Set to true by the handler after the first successful page and never reset here. It decides
     * between the error page and a tip when a request fails.
     */
    private boolean dataLoaded;

    private Handler uiHandler;

    private AnnouncementLoader announcementLoader;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{4722, 4723, 4724, 4725, 4726, 4727, 4728});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * The setter accessors store the value and return it; the handler calls them to update the
     * paging and list state.
     */
    static int access$3000(AnnouncementListActivity activity, int totalPage) {
        activity.totalPage = totalPage;
        return totalPage;
    }

    static AnnouncementAdapter access$3200(AnnouncementListActivity activity, AnnouncementAdapter adapter) {
        activity.announcementAdapter = adapter;
        return adapter;
    }

    static AnnouncementLoader access$3300(AnnouncementListActivity activity) {
        return activity.announcementLoader;
    }

    static List access$3400(AnnouncementListActivity activity, List announcements) {
        activity.announcements = announcements;
        return announcements;
    }

    static int access$3500(AnnouncementListActivity activity, int currentPage) {
        activity.currentPage = currentPage;
        return currentPage;
    }

    static boolean access$3600(AnnouncementListActivity activity) {
        return activity.dataLoaded;
    }

    static PullToRefreshView access$3700(AnnouncementListActivity activity) {
        return activity.refreshView;
    }

    static ListView access$3800(AnnouncementListActivity activity) {
        return activity.listView;
    }

    static AnnouncementAdapter access$3900(AnnouncementListActivity activity) {
        return activity.announcementAdapter;
    }

    static List access$4000(AnnouncementListActivity activity) {
        return activity.announcements;
    }

    static boolean access$4200(AnnouncementListActivity activity) {
        activity.dataLoaded = true;
        return true;
    }

    static int access$4300(AnnouncementListActivity activity) {
        return activity.totalPage;
    }

    public AnnouncementListActivity() {
    }

    /** The first page of announcements (AnnouncementLoader answers the handler, AnnouncementListActivity$1). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement_list);
        initTitleBarBack();
        setTitleBarText(R.string.announcement_title);
        refreshView = (PullToRefreshView) findViewById(R.id.announcement_refresh);
        listView = (ListView) findViewById(R.id.announcement_list);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        listView.setOnItemClickListener(this);
        uiHandler = new AnnouncementListActivity$1(this);
        announcementLoader = new AnnouncementLoader(this, uiHandler);
        // Until the first answer, totalPage is 0, so a pull-up before then only shows the no-more
        // tip.
        currentPage = 1;
        // The loading dialog shows only for this first load and for retries from the error page;
        // the pull refreshes do not show it.
        showLoadingDialog();
        announcementLoader.requestAnnouncement("1", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (announcementAdapter != null) {
            // Redraws the existing rows on return, for example from a detail screen; the data is
            // not reloaded.
            announcementAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any loader answer still queued on the handler, so handleMessage does not run for a
        // destroyed screen.
        uiHandler.removeCallbacksAndMessages(null);
    }

    /** The pull-down loads the first page again. */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // No loading dialog here; the handler's answer ends the header refresh.
        announcementLoader.requestAnnouncement("1", true);
    }

    /** The pull-up loads the next page while there is one. */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // With currentPage 2 and totalPage 3, page "3" is requested. With both at 3, the no-more
        // tip shows and the footer refresh ends at once, since no answer will come.
        if (totalPage > currentPage) {
            announcementLoader.requestAnnouncement(String.valueOf(currentPage + 1), false);
        } else {
            tip(NetUtils.NetRequestStatus.NO_MORE_DATA.getNote());
            refreshView.onFooterRefreshComplete();
        }
    }

    /** An announcement opens: its page (its own address, or the notice page of its id). */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // position indexes announcements directly, so the list must match the adapter's rows.
        ResponseAnnouncementBean.Announcement announcement = announcements.get(position);
        Intent intent = new Intent(this, AnnouncementDetailActivity.class);
        intent.putExtra("title", getString(R.string.announcement_title));
        intent.putExtra("detail_id", announcement.getPK_NEWS_ID());
        intent.putExtra("detail_title", announcement.getTITLE());
        intent.putExtra("detail_time", announcement.getPUT_TIME());
        // An empty URL falls back to the notice detail address with newsId set to the
        // announcement's id. AnnouncementDetailActivity then adds its own parameters with "&".
        intent.putExtra("detail_data", TextUtils.isEmpty(announcement.getURL())
                ? Constant.TTS_NOTICE_DETAIL_INFO + "?newsId=" + announcement.getPK_NEWS_ID() : announcement.getURL());
        startActivity(intent);
    }

}
