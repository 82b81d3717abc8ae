/*
 * Lists comments for one line below a header built from the LineItemBean passed as lineitembean.
 * onCreate fills the time, price and station rows, then calls loadEvaluations, which hands a
 * getEvaluations request to CttripNetExcutor with EvaluationsCallback. Pull-down and pull-up on
 * the PullToRefreshView both reload through that same method, differing only in refreshMode and
 * whether pageIndex is reset. updateNoCommentHint toggles the empty-list hint from the adapter's
 * count.
 */
package com.melritix.ct_trip.comment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.comment.adapter.LineCommentAdapter;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.line.LineItemBean;
import com.melritix.ct_trip.utils.CalculateUtil;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.ct_trip.utils.view.PullToRefreshView;
import com.melritix.hybird.R;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线路评论列表
 */
public class LineCommentActivity extends TTSActivity implements PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener {

    private TextView timeText;

    private TextView priceText;

    private LinearLayout startStationLayout;
    private TextView startStationText;

    private LinearLayout stopStationLayout;

    private TextView stopStationText;

    private LinearLayout endStationLayout;
    private TextView endStationText;

    private ListView commentList;

    LineCommentAdapter commentAdapter;

    PullToRefreshView refreshView;

    CityBean startCity;

    CityBean endCity;

    AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Page counter starting at 1; a header refresh puts it back to 1, while a footer refresh
     * leaves it as is.
     */
    AtomicInteger pageIndex = new AtomicInteger(1);

    /**
     * Starts as HEADER, so the first load from onCreate runs in header mode with page 1.
     */
    RefreshMode refreshMode = RefreshMode.HEADER;
    LineItemBean lineItem;

    LinearLayout noCommentHint;

    /**
     * 没有评论时显示提示，否则隐藏
     */
    static void updateNoCommentHint(LineCommentActivity activity) {
        // Uses the adapter's count at the moment of the call; zero rows show the hint.
        if (activity.commentAdapter.getCount() <= 0) {
            activity.noCommentHint.setVisibility(View.VISIBLE);
        } else {
            activity.noCommentHint.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_line_new);
        initTitleBarBack();
        setTitleBarText(R.string.line_comment);
        timeText = (TextView) findViewById(R.id.timeTV);
        priceText = (TextView) findViewById(R.id.priceTV);
        startStationLayout = (LinearLayout) findViewById(R.id.startStationLL);
        startStationText = (TextView) findViewById(R.id.startStationTV);
        stopStationLayout = (LinearLayout) findViewById(R.id.stopStationLL);
        stopStationText = (TextView) findViewById(R.id.stopStationTV);
        endStationLayout = (LinearLayout) findViewById(R.id.endStationLL);
        endStationText = (TextView) findViewById(R.id.endStationTV);
        noCommentHint = (LinearLayout) findViewById(R.id.noCommentHintLL);
        refreshView = (PullToRefreshView) findViewById(R.id.commentPR);
        commentList = (ListView) findViewById(R.id.commentLV);
        commentAdapter = new LineCommentAdapter(context);
        refreshView = (PullToRefreshView) findViewById(R.id.commentPR);
        commentList.setAdapter(commentAdapter);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        noCommentHint.setOnClickListener(new NoCommentClickListener(this));
        Intent intent = getIntent();
        if (intent != null) {
            lineItem = (LineItemBean) intent.getSerializableExtra("lineitembean");
            startCity = (CityBean) intent.getSerializableExtra("startcity");
            endCity = (CityBean) intent.getSerializableExtra("endcity");
            if (lineItem != null) {
                timeText.setText(lineItem.getDrvTime());
                // Prefixes the price with a fixed symbol; the price is passed through getFloatTail
                // as a string.
                priceText.setText("\uffe5" + CalculateUtil.getFloatTail(lineItem.getFullPrice().toString()));
                // Prefers the local station name and falls back to the carry station name, each
                // cut by cutStringByLength with 20. If both are empty, the text is left unchanged.
                String lsta = lineItem.getLocalCarrayStaName();
                if (!TextUtils.isEmpty(lsta)) {
                    startStationText.setText(StringUtil.cutStringByLength(lsta, 20));
                } else {
                    String sta = lineItem.getCarryStaName();
                    if (!TextUtils.isEmpty(sta)) {
                        startStationText.setText(StringUtil.cutStringByLength(sta, 20));
                    }
                }
                String stop = StringUtil.cutStringByLength(lineItem.getStopName(), 20);
                // Only a flag of exactly "Y" appends the marker after the stop name; any other
                // value or null shows the name alone.
                if ("Y".equals(lineItem.getDisplayStopFlag())) {
                    stopStationText.setText(stop + "(途经)");
                } else {
                    stopStationText.setText(stop);
                }
                // Hidden by default. It is shown only when the show-end flag is "Y", the end name
                // is non-empty, and it differs from the stop name as already cut to 20, so an end
                // equal to the stop is not repeated.
                endStationLayout.setVisibility(View.GONE);
                if ("Y".equals(lineItem.getShowEndFlag())) {
                    String ena = lineItem.getEndName();
                    if (!TextUtils.isEmpty(ena)) {
                        if (!stop.equals(ena)) {
                            endStationLayout.setVisibility(View.VISIBLE);
                            endStationText.setText(StringUtil.cutStringByLength(ena, 20));
                        }
                    }
                }
            }
        }
        // Runs even when the intent or line item is missing, so a request is sent regardless of
        // the header.
        loadEvaluations();
    }

    /**
     * 加载评论列表
     */
    final void loadEvaluations() {
        CttripNetExcutor.executor(this, "getEvaluations", new EvaluationsCallback(this));
    }

    /** 底加载 */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Does not touch pageIndex, unlike onHeaderRefresh.
        refreshMode = RefreshMode.FOOTER;
        loadEvaluations();
    }

    /** 下拉刷新 */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        refreshMode = RefreshMode.HEADER;
        // Resets to the first page before loading, so a pull-down reloads from the start.
        pageIndex.set(1);
        loadEvaluations();
    }

    /**
     * Tells which pull gesture started the current load.
     */
    enum RefreshMode {
        HEADER, FOOTER
    }
}
