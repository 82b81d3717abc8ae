/*
 * Lists a fixed set of event entries and reloads them on pull-to-refresh or when the error area is
 * tapped. loadData builds five FocusBean entries pointing at bundled asset pages and copies them
 * into focusItems for the adapter. It then switches between the list and the error layout and ends
 * the pull animation through finishRefresh. pullMode, set by the header or footer callback,
 * decides which end finishRefresh completes. Footer refreshes are posted through handler with a
 * 500 ms delay.
 */
package com.melritix.trip.events;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.events.adapter.MyEventsAdapter;
import com.melritix.trip.home.bean.FocusBean;
import com.melritix.trip.my.bean.PullMode;
import com.melritix.trip.utils.view.PullToRefreshView;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MyEventsActivity extends TTSActivity implements PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener{


    private PullToRefreshView refreshView;
    private LinearLayout errorLayout;
    private ListView adsList;
    private TextView errorText;
    private MyEventsAdapter adapter;
    private AtomicBoolean refreshing= new AtomicBoolean(false);
    private PullMode pullMode = PullMode.HEADER;
    List<FocusBean> focusItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_events);
        errorLayout = (LinearLayout) findViewById(R.id.displayErrorLL);
        adsList = (ListView) findViewById(R.id.adsLV);
        adapter = new MyEventsAdapter(MyEventsActivity.this);
        adsList.setAdapter(adapter);
        refreshView = (PullToRefreshView) findViewById(R.id.adsPR);
        refreshView.setOnHeaderRefreshListener(MyEventsActivity.this);
        refreshView.setOnFooterRefreshListener(MyEventsActivity.this);
        errorText = (TextView) findViewById(R.id.errorTextTV);
        adsList.setOnItemClickListener(new MyEventsItemClickListener(this));
        // The activity itself handles the error area's click; onClick below matches its id and
        // retries loadData.
        errorLayout.setOnClickListener(this);
        loadData();
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        // super.onClick runs before the id switch, so TTSActivity's own handling still runs for
        // every view.
        super.onClick(view);
        switch (view.getId()){
            case R.id.displayErrorLL:
                loadData();
                break;
        }
    }

    /**
     * The handler is created when the activity is constructed, so it posts to the thread that
     * built it, normally the main thread, where view updates are allowed.
     */
    private Handler handler = new Handler();

    private Runnable refreshTask = new MyEventsRefreshTask(this);

    /**
     * Lets MyEventsRefreshTask run the private loadData.
     */
    static void access$000(MyEventsActivity activity) {
        activity.loadData();
    }

    private void loadData() {
        List<FocusBean> list = new ArrayList<>();
        list.add(new FocusBean("邮政网点", R.drawable.img_post, "file:///android_asset/daqing.html"));
        list.add(new FocusBean("旅游包车", R.drawable.img_chart,"file:///android_asset/daqing4.html"));
        list.add(new FocusBean("龙江快件", R.drawable.img_fast,"file:///android_asset/daqing1.html"));
        list.add(new FocusBean("客运宾馆", R.drawable.img_hotel,"file:///android_asset/daqing2.html"));
        list.add(new FocusBean("客运加油站", R.drawable.img_gas, "file:///android_asset/daqing3.html"));
        if(!list.isEmpty()){
            // focusItems is cleared and refilled rather than replaced, so the field keeps one list
            // instance across reloads.
            focusItems.clear();
            focusItems.addAll(list);
            adapter.setData(focusItems);
        }else {
            errorText.setText(getString(R.string.no_event));
        }
        // Visibility follows focusItems, not list. With the five entries above, isEmpty is false,
        // so the refresh view shows and the error layout is hidden.
        boolean isEmpty = focusItems.isEmpty();
        refreshView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        errorLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // finishRefresh is reached on both branches, so the header or footer spinner is closed
        // after every load.
        finishRefresh();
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
        // The mode is set before the post, so a later finishRefresh completes the footer rather
        // than the header. The task itself runs after 500 ms on handler.
        pullMode = PullMode.FOOTER;
        handler.postDelayed(refreshTask, 500);
    }

    /**
     * 刷新
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // A header refresh loads at once with no delay, and HEADER mode makes finishRefresh end
        // the header animation.
        pullMode = PullMode.HEADER;
        loadData();
    }
}
