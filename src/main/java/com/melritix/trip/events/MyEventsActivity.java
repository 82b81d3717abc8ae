package com.melritix.trip.events;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.events.ads.EventAdapter;
import com.melritix.trip.home.bean.AdsBean;
import com.melritix.trip.my.bean.PullMode;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.utils.view.PullToRefreshView;
import com.melritix.trip.widget.ads.WebViewActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The events tab: the event ads from the server (getNewsFocus), each opening its page. The list
 * supports pull-down refresh and pull-up loading.
 */
public class MyEventsActivity extends TTSActivity implements PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener{


    private PullToRefreshView refreshView;
    private LinearLayout errorLayout;
    private ListView adsList;
    private TextView errorText;
    private EventAdapter adapter;
    private AtomicBoolean refreshing= new AtomicBoolean(false);
    /**
     * Records which gesture started the load, so finishRefresh stops the matching indicator. It
     * starts as HEADER because onCreate loads without any pull.
     */
    private PullMode pullMode = PullMode.HEADER;
    List<AdsBean.ImgUrlList> focusItems = new ArrayList<>();

    /** getNewsFocus location of the events list */
    static final String FOCUS_LOCATION_EVENTS = "2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_events);
        errorLayout = (LinearLayout) findViewById(R.id.displayErrorLL);
        adsList = (ListView) findViewById(R.id.adsLV);
        adapter = new EventAdapter(MyEventsActivity.this);
        adapter.items = focusItems;
        adsList.setAdapter(adapter);
        refreshView = (PullToRefreshView) findViewById(R.id.adsPR);
        refreshView.setOnHeaderRefreshListener(MyEventsActivity.this);
        refreshView.setOnFooterRefreshListener(MyEventsActivity.this);
        errorText = (TextView) findViewById(R.id.errorTextTV);
        adsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openEvent(focusItems.get(position));
            }
        });
        // Tapping the error area calls onClick, which runs loadData again.
        errorLayout.setOnClickListener(this);
        loadData();
    }

    @Override
    public void onClick(View view) {
        // The click is traced first. super.onClick then handles the shared title bar before the
        // retry check.
        NBSEventTrace.onClickEvent(view);
        super.onClick(view);
        switch (view.getId()){
            case R.id.displayErrorLL:
                loadData();
                break;
        }
    }

    private Handler handler = new Handler();

    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            loadData();
        }
    };

    /**
     * Asks the server for the event ads; showData gets the answer on the main thread.
     */
    private void loadData() {
        CttripNetExcutor.executor(this, "getNewsFocus", new CttripUIListener<AdsBean>() {
            @Override
            public CommonParamsBean submitNetParams() {
                CommonParamsBean params = new CommonParamsBean();
                params.setFocusLocation(FOCUS_LOCATION_EVENTS);
                return params;
            }

            @Override
            public void onComplete(AdsBean result, NetUtils.NetRequestStatus status) {
                showData(result, status);
            }
        });
    }

    final void showData(AdsBean result, NetUtils.NetRequestStatus status) {
        List<AdsBean.ImgUrlList> list = new ArrayList<>();
        if (status == NetUtils.NetRequestStatus.SUCCESS && "0".equals(result.getResult())
                && result.getDetail() != null) {
            list.addAll(result.getDetail());
        }
        // focusItems is replaced only when the new list has entries. An empty result keeps the
        // earlier items.
        if(!list.isEmpty()){
            focusItems.clear();
            focusItems.addAll(list);
            adapter.notifyDataSetChanged();
        }else {
            errorText.setText(getString(R.string.no_event));
        }
        // Visibility follows focusItems, not list, so items that were kept stay visible.
        boolean isEmpty = focusItems.isEmpty();
        refreshView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        errorLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // Runs after every load so the pull indicator always stops, even when the data is
        // unchanged.
        finishRefresh();
    }

    /**
     * An event opens its page in the web view.
     */
    final void openEvent(AdsBean.ImgUrlList item) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(WebViewActivity.TITLE_EXTRA, item.getFocusTitle());
        intent.putExtra(WebViewActivity.URL_EXTRA, item.getFocusUrl());
        startActivity(intent);
    }

    /**
     * 加载完成
     */
    final void finishRefresh() {
        if (pullMode == PullMode.HEADER) {
            refreshView.onHeaderRefreshComplete();
        } else {
            refreshView.onFooterRefreshComplete();
        }
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        pullMode = PullMode.FOOTER;
        // Pull-up is delayed by 500 ms through refreshTask. Pull-down reloads at once.
        handler.postDelayed(refreshTask, 500);
    }

    /**
     * 刷新
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        pullMode = PullMode.HEADER;
        loadData();
    }
}
