/*
 * Wraps a list or scroll view, given as an XML child, between a header added at construction and a
 * footer added after inflation, and moves them all by one value: the header's top margin. The
 * margin rests at minus the header height, which hides the header above the view. A down pull
 * raises the margin toward 0 to show the header, and an up pull lowers it past the hidden value to
 * lift the content and show the footer. onInterceptTouchEvent takes the gesture only at the
 * child's top or bottom with a matching listener, onTouchEvent moves the margin and on release
 * refreshes or springs back, and the owner must call the matching complete method before the next
 * pull.
 */
package com.melritix.trip.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Wraps a list or scroll view (its child in XML): pulling down at the top shows a header and
 * asks for a refresh, pulling up at the bottom shows a footer and asks for more. The owner ends
 * each with onHeaderRefreshComplete / onFooterRefreshComplete.
 */
public class PullToRefreshView extends LinearLayout {

    /**
     * Header and footer states: pulled but not far enough, far enough to refresh on release, and
     * refreshing; both fields start at 0 before the first pull.
     */
    private static final int PULL_TO_REFRESH = 2;
    private static final int RELEASE_TO_REFRESH = 3;
    private static final int REFRESHING = 4;

    /**
     * Direction of the current pull, set by isRefreshViewScroll and read by the move and release
     * handling.
     */
    private static final int PULL_UP_STATE = 0;
    private static final int PULL_DOWN_STATE = 1;

    /**
     * Finger travel is damped by this factor.
     */
    private static final float RESISTANCE = 0.3F;

    private LinearLayout headerView;
    private LinearLayout footerView;
    private TextView headerTextView;
    private TextView footerTextView;
    private ProgressBar headerProgressBar;
    private ProgressBar footerProgressBar;
    /**
     * Measured once with no size limit; they give the hidden margin and the footer threshold.
     */
    private int headerViewHeight;
    private int footerViewHeight;

    private AdapterView<?> adapterView;
    private ScrollView scrollView;

    /**
     * Screen y of the last handled event. Screen coordinates are used because the content moves
     * with the margin, which would shift view-local y.
     */
    private int lastMotionY;
    private int headerState;
    private int footerState;
    private int pullState;

    private OnHeaderRefreshListener onHeaderRefreshListener;
    private OnFooterRefreshListener onFooterRefreshListener;

    public PullToRefreshView(Context context) {
        super(context);
        init();
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        headerView = createStateView();
        headerProgressBar = (ProgressBar) headerView.getChildAt(0);
        headerTextView = (TextView) headerView.getChildAt(1);
        headerTextView.setText("下拉刷新");
        headerViewHeight = measureHeight(headerView);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, headerViewHeight);
        // A negative top margin equal to the header's own height hides it; as the first child it
        // stays above the XML children added later.
        params.topMargin = -headerViewHeight;
        addView(headerView, params);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        footerView = createStateView();
        footerProgressBar = (ProgressBar) footerView.getChildAt(0);
        footerTextView = (TextView) footerView.getChildAt(1);
        footerTextView.setText("上拉加载更多");
        footerViewHeight = measureHeight(footerView);
        // Added after the XML children, so the footer sits below the content and shows only when
        // the margin drops below minus the header height.
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, footerViewHeight));
        // The last AdapterView or ScrollView child is kept; the header and footer are
        // LinearLayouts and are never picked.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof AdapterView<?>) {
                adapterView = (AdapterView<?>) view;
            } else if (view instanceof ScrollView) {
                scrollView = (ScrollView) view;
            }
        }
    }

    private LinearLayout createStateView() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        // 10dp of padding, e.g. 30 px at density 3.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        layout.setPadding(0, padding, 0, padding);
        ProgressBar progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(View.GONE);
        layout.addView(progressBar);
        TextView textView = new TextView(getContext());
        textView.setPadding(padding, 0, 0, 0);
        layout.addView(textView);
        return layout;
    }

    private static int measureHeight(View view) {
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int y = (int) e.getRawY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastMotionY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once this returns true the child gets a cancel and the later moves go to
                // onTouchEvent; other moves stay with the child.
                if (isRefreshViewScroll(y - lastMotionY)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastMotionY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Distance since the previous event, positive downward, so each move adds only its
                // own step.
                int deltaY = y - lastMotionY;
                if (pullState == PULL_DOWN_STATE) {
                    headerPrepareToRefresh(deltaY);
                } else if (pullState == PULL_UP_STATE) {
                    footerPrepareToRefresh(deltaY);
                }
                lastMotionY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the margin decides. A down pull refreshes once the header is fully
                // shown (margin 0 or more), and an up pull once the content has risen by the
                // footer height. A shorter pull springs back to the hidden margin.
                int topMargin = getHeaderTopMargin();
                if (pullState == PULL_DOWN_STATE) {
                    if (topMargin >= 0) {
                        headerRefreshing();
                    } else {
                        setHeaderTopMargin(-headerViewHeight);
                    }
                } else if (pullState == PULL_UP_STATE) {
                    // With a 40 px header and a 40 px footer, a margin of -80 or lower starts
                    // loading.
                    if (Math.abs(topMargin) >= headerViewHeight + footerViewHeight) {
                        footerRefreshing();
                    } else {
                        setHeaderTopMargin(-headerViewHeight);
                    }
                }
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming here.
        return true;
    }

    /**
     * True when the content is at its top (pulling down) or bottom (pulling up) and no refresh
     * runs.
     */
    private boolean isRefreshViewScroll(int deltaY) {
        // No new pull starts while either side refreshes, and a zero move gives no direction.
        if (headerState == REFRESHING || footerState == REFRESHING || deltaY == 0) {
            return false;
        }
        if (adapterView != null) {
            if (deltaY > 0) {
                View child = adapterView.getChildAt(0);
                // An empty list counts as at its top; otherwise the first item must be position 0
                // and not scrolled above the top padding.
                if (child == null || (adapterView.getFirstVisiblePosition() == 0
                        && child.getTop() >= adapterView.getPaddingTop())) {
                    pullState = PULL_DOWN_STATE;
                    // pullState is set even with no listener, but the gesture is taken only when
                    // the listener exists.
                    return onHeaderRefreshListener != null;
                }
            } else {
                View lastChild = adapterView.getChildAt(adapterView.getChildCount() - 1);
                // At the bottom when the last visible child ends within this view's height and is
                // the adapter's last item.
                if (lastChild != null && lastChild.getBottom() <= getHeight()
                        && adapterView.getLastVisiblePosition() == adapterView.getCount() - 1) {
                    pullState = PULL_UP_STATE;
                    return onFooterRefreshListener != null;
                }
            }
        }
        if (scrollView != null) {
            View child = scrollView.getChildAt(0);
            if (deltaY > 0 && scrollView.getScrollY() == 0) {
                pullState = PULL_DOWN_STATE;
                return onHeaderRefreshListener != null;
            } else if (deltaY < 0 && child != null
                    && child.getMeasuredHeight() <= getHeight() + scrollView.getScrollY()) {
                pullState = PULL_UP_STATE;
                return onFooterRefreshListener != null;
            }
        }
        return false;
    }

    private void headerPrepareToRefresh(int deltaY) {
        int newTopMargin = changingHeaderViewTopMargin(deltaY);
        // Crossing margin 0 switches to release-to-refresh once; moving back between the hidden
        // margin and 0 returns the state and text to the pull prompt.
        if (newTopMargin >= 0 && headerState != RELEASE_TO_REFRESH) {
            headerTextView.setText("松开刷新");
            headerState = RELEASE_TO_REFRESH;
        } else if (newTopMargin < 0 && newTopMargin > -headerViewHeight) {
            headerTextView.setText("下拉刷新");
            headerState = PULL_TO_REFRESH;
        }
    }

    private void footerPrepareToRefresh(int deltaY) {
        int newTopMargin = changingHeaderViewTopMargin(deltaY);
        // The footer is fully shown when the margin's size reaches header plus footer height, e.g.
        // -80 for two 40 px views.
        if (Math.abs(newTopMargin) >= headerViewHeight + footerViewHeight && footerState != RELEASE_TO_REFRESH) {
            footerTextView.setText("松开加载");
            footerState = RELEASE_TO_REFRESH;
        } else if (Math.abs(newTopMargin) < headerViewHeight + footerViewHeight) {
            footerTextView.setText("上拉加载更多");
            footerState = PULL_TO_REFRESH;
        }
    }

    private int changingHeaderViewTopMargin(int deltaY) {
        LayoutParams params = (LayoutParams) headerView.getLayoutParams();
        // Finger travel is damped: a 50 px move shifts the margin by 15 px, and the sum is
        // truncated to an int when stored.
        float newTopMargin = params.topMargin + deltaY * RESISTANCE;
        // Pulling up never moves the header down, nor pulling down up.
        if (deltaY > 0 && pullState == PULL_UP_STATE && Math.abs(params.topMargin) <= headerViewHeight) {
            // For an up pull, a downward move stops at the hidden margin so the header does not
            // show; for a down pull, an upward move stops there so the footer does not show.
            return params.topMargin;
        }
        if (deltaY < 0 && pullState == PULL_DOWN_STATE && Math.abs(params.topMargin) >= headerViewHeight) {
            return params.topMargin;
        }
        params.topMargin = (int) newTopMargin;
        headerView.setLayoutParams(params);
        invalidate();
        return params.topMargin;
    }

    private void headerRefreshing() {
        headerState = REFRESHING;
        // Margin 0 keeps the header fully visible while the listener's work runs.
        setHeaderTopMargin(0);
        headerProgressBar.setVisibility(View.VISIBLE);
        headerTextView.setText("正在刷新...");
        if (onHeaderRefreshListener != null) {
            onHeaderRefreshListener.onHeaderRefresh(this);
        }
    }

    private void footerRefreshing() {
        footerState = REFRESHING;
        // Keeps the content raised by exactly the footer height so the footer stays visible while
        // loading.
        setHeaderTopMargin(-(headerViewHeight + footerViewHeight));
        footerProgressBar.setVisibility(View.VISIBLE);
        footerTextView.setText("正在加载...");
        if (onFooterRefreshListener != null) {
            onFooterRefreshListener.onFooterRefresh(this);
        }
    }

    private void setHeaderTopMargin(int topMargin) {
        LayoutParams params = (LayoutParams) headerView.getLayoutParams();
        params.topMargin = topMargin;
        // Setting the layout params again requests a new layout, which moves the header and every
        // view below it.
        headerView.setLayoutParams(params);
        invalidate();
    }

    private int getHeaderTopMargin() {
        return ((LayoutParams) headerView.getLayoutParams()).topMargin;
    }

    /**
     * 头部刷新结束
     */
    public void onHeaderRefreshComplete() {
        // Returns to the hidden margin; the state reset lets isRefreshViewScroll accept a new
        // pull.
        setHeaderTopMargin(-headerViewHeight);
        headerProgressBar.setVisibility(View.GONE);
        headerTextView.setText("下拉刷新");
        headerState = PULL_TO_REFRESH;
    }

    /**
     * 底部加载结束
     */
    public void onFooterRefreshComplete() {
        setHeaderTopMargin(-headerViewHeight);
        // The footer views exist only after onFinishInflate, so a view built in code without
        // inflation has no footer bar to reset.
        if (footerProgressBar != null) {
            footerProgressBar.setVisibility(View.GONE);
            footerTextView.setText("上拉加载更多");
        }
        footerState = PULL_TO_REFRESH;
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener headerRefreshListener) {
        onHeaderRefreshListener = headerRefreshListener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener footerRefreshListener) {
        onFooterRefreshListener = footerRefreshListener;
    }

    /**
     * 下拉刷新
     */
    public interface OnHeaderRefreshListener {
        public void onHeaderRefresh(PullToRefreshView view);
    }

    /**
     * 上拉加载
     */
    public interface OnFooterRefreshListener {
        public void onFooterRefresh(PullToRefreshView view);
    }
}
