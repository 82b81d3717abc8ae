/*
 * A pull-to-refresh list built on SwipeListView: a header is measured once, hidden above the first
 * row by a negative top padding equal to its height, and revealed as the user drags down from the
 * top. onTouchEvent runs a small state machine over the drag distance, updateHeaderView redraws
 * the arrow and progress images for each state, and releasing past the threshold calls
 * OnRefreshListener. Separately, onScrollStateChanged calls OnLoadMoreListener when scrolling
 * stops with the last row visible. onScroll supplies the first visible position that touch
 * handling uses to know the list is at the top.
 */
package com.melritix.ct_trip.widget.swipeListView;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.melritix.hybird.R;

/**
 * 自定义listview用来下拉刷新和上拉刷新
 */
public class CustomListView extends SwipeListView implements
		AbsListView.OnScrollListener {

	private View headerView;// 顶部布局文件；
	private ImageView arrowImage;// 指示下拉和释放的箭头；
	private ImageView progressImage;// 刷新动画布局文件
	/**
	 * Updated by onScroll; a pull starts only while it is 0, which is the header's own position.
	 */
	private int firstVisibleItem;// 当前第一个可见的item的位置
	private int startY;// 开始的Y坐标
	private int headerHeight;// 顶部布局文件的高度；
	private int headerWidth;// 顶部布局文件的宽度；
	private static final int NONE_PULL_REFRESH = 3;// 正常状态；
	private static final int RELEASE_TO_REFRESH = 0;// 释放刷新；
	private static final int PULL_TO_REFRESH = 1;// 下拉刷新；
	private static final int REFRESHING = 2;// 刷新中；
	private static final int LOADING = 4;// 加载中；
	/**
	 * Drag distance is divided by this before use, so the finger must travel three times the
	 * header height to reach the release threshold.
	 */
	private static final int RATIO = 3;// 实际的padding的距离与界面上偏移距离的比例；
	private AnimationDrawable progressAnimation;// 刷新动画
	private RotateAnimation rotateUpAnimation;
	private RotateAnimation rotateDownAnimation;
	private LayoutInflater inflater;
	/**
	 * Public, so callers can set it; inside this class nothing moves it out of REFRESHING or
	 * LOADING, and touch handling ignores drags while it holds either.
	 */
	public int state;
	private boolean hasRefreshListener;
	private boolean isPulling;
	private OnRefreshListener refreshListener;
	private OnLoadMoreListener loadMoreListener;
    /**
     * Set when a drag crosses into RELEASE_TO_REFRESH so that dropping back to PULL_TO_REFRESH
     * rotates the arrow down again; cleared on every ACTION_UP.
     */
    private boolean refreshPending;

	/**
	 * 实现这个接口实现下拉刷新
	 */
	public interface OnRefreshListener {
		/**
		 * 下拉刷新的回调
		 */
		public abstract void onRefresh();// 下拉刷新
	}

	/**
	 * 实现这个接口实现上拉刷新
	 */
	public interface OnLoadMoreListener {
		public void onLoadMore();
	}
	/** 
	 * 构造 
	 * @param context 
	 * @param attrs 
	 */
	public CustomListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflater = LayoutInflater.from(context);
		headerView = inflater.inflate(R.layout.refresh_header1, null);
		arrowImage = (ImageView) headerView
				.findViewById(R.id.pull_to_refresh_image);
		progressImage = (ImageView) headerView
				.findViewById(R.id.pull_to_refresh_progress);
		progressAnimation = (AnimationDrawable) progressImage
				.getDrawable();
		/**
		 * 提前测量顶部布局的大小；
		 */
		View header = headerView;
		ViewGroup.LayoutParams params = header.getLayoutParams();
		if (params == null) {
			params = new android.widget.AbsListView.LayoutParams(
					android.widget.AbsListView.LayoutParams.MATCH_PARENT,
					android.widget.AbsListView.LayoutParams.WRAP_CONTENT);
		}
		// The header is not attached yet, so it is measured by hand: width from its layout params,
		// height EXACTLY when a positive height is set and UNSPECIFIED otherwise so it takes its
		// natural height.
		int lpWidth = ViewGroup.getChildMeasureSpec(0, 0, params.width);
		int lpHeight = params.height;
		int headerHeightSpec;
		if (lpHeight > 0) {
			headerHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
					MeasureSpec.EXACTLY);
		} else {
			headerHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		header.measure(lpWidth, headerHeightSpec);
		headerHeight = headerView.getMeasuredHeight();
		headerWidth = headerView.getMeasuredWidth();
		/**
		 * 先把顶部布局文件封衣到背后去；
		 */
		headerView.setPadding(0, (headerHeight) * -1, 0, 0);
		headerView.invalidate();
		// 调用addHeaderView(View v)方法才能让ListView的头部生效
		addHeaderView(headerView, null, false);
		setOnScrollListener(this);
		/**
		 * 下拉时的旋转动画
		 */
		rotateUpAnimation = new RotateAnimation(0.0f, -180.0f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateUpAnimation.setInterpolator(new LinearInterpolator());

		rotateUpAnimation.setDuration(250);
		// Both rotations keep their end angle, so the arrow stays flipped between the up and down
		// animations.
		rotateUpAnimation.setFillAfter(true);
		rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateDownAnimation.setInterpolator(new LinearInterpolator());
		rotateDownAnimation.setDuration(250);
		rotateDownAnimation.setFillAfter(true);

		state = NONE_PULL_REFRESH;
		hasRefreshListener = false;
	}

	/**
	 * 滑动状态变化回调
	 */
	@Override
	public void onScrollStateChanged(AbsListView absListView, int scrollState) {
		switch (scrollState) {
		case OnScrollListener.SCROLL_STATE_IDLE:
			//当listview滑到低端的时候加载数据
			if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
				if (loadMoreListener != null) {
					loadMoreListener.onLoadMore();
				}
			}
			break;
		}
	}

	/* (non-Javadoc)
	 * @see android.widget.AbsListView.OnScrollListener#onScroll(android.widget.AbsListView, int, int, int)
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Records the position for onTouchEvent, then forwards the scroll to the swipe helper of
		// the list.
		this.firstVisibleItem = firstVisibleItem;
		((SwipeListView)view).swipeTouchHelper.onListScrolled();
	}

	/**
     * 设置用于使刷新工作
     */
	public void setonRefreshListener(OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
		hasRefreshListener = true;
	}

	/**
     * 实现下拉位移的效果
     */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Without a listener set through setonRefreshListener, touch drags never move the header
		// and events go straight to the list.
		if (hasRefreshListener) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (firstVisibleItem == 0 && !isPulling) {
					isPulling = true;
					startY = (int) event.getY();
				}
				break;
			case MotionEvent.ACTION_UP:
				// Releasing in PULL_TO_REFRESH hides the header again; releasing in
				// RELEASE_TO_REFRESH pins it fully open and starts the refresh callback.
				if (state != REFRESHING && state != LOADING) {
					if (state == PULL_TO_REFRESH) {
						state = NONE_PULL_REFRESH;
						updateHeaderView();
					}
					if (state == RELEASE_TO_REFRESH) {
						state = REFRESHING;
						updateHeaderView();
						if (refreshListener != null) {
							refreshListener.onRefresh();
						}
					}
				}
				refreshPending = false;
				isPulling = false;
				break;
			case MotionEvent.ACTION_MOVE:
				int tempY = (int) event.getY();
				// A drag may start mid-list and become a pull once scrolling brings the first
				// position into view; startY is then taken from that move.
				if (!isPulling && firstVisibleItem == 0) {
					isPulling = true;
					startY = tempY;
				}
				if (state != REFRESHING && isPulling && state != LOADING) {
					// The state checks run in order within one move, so a single event can pass
					// through more than one transition, for example NONE_PULL_REFRESH to
					// PULL_TO_REFRESH followed by the padding update below.
					if (state == RELEASE_TO_REFRESH) {
						setSelection(0);
						//如果移动了距离小于顶部布局的高度并且只移动了正值，则变更为下拉刷新
						if (((tempY - startY) / RATIO < headerHeight)
								&& (tempY - startY) > 0) {
							state = PULL_TO_REFRESH;
							updateHeaderView();
						} else if (tempY - startY <= 0) {
							state = NONE_PULL_REFRESH;
							updateHeaderView();
						}
					}
					if (state == PULL_TO_REFRESH) {
						setSelection(0);
						// Example with headerHeight 60: a 180 px drag gives 180 / 3 = 60, which
						// reaches the threshold; integer division drops remainders, so 179 px
						// gives 59 and stays in PULL_TO_REFRESH.
						if ((tempY - startY) / RATIO >= headerHeight) {
							state = RELEASE_TO_REFRESH;
							refreshPending = true;
							updateHeaderView();
						} else if (tempY - startY <= 0) {
							state = NONE_PULL_REFRESH;
							updateHeaderView();
						}
					}

					if (state == NONE_PULL_REFRESH) {
						if (tempY - startY > 0) {
							state = PULL_TO_REFRESH;
							updateHeaderView();
						}
					}

					if (state == PULL_TO_REFRESH) {
						// Top padding grows from -headerHeight toward 0 as the drag lengthens;
						// with headerHeight 60 and a 90 px drag it is -60 + 30 = -30, half the
						// header shown.
						headerView.setPadding(
								0,
								-1 * headerHeight
										+ (tempY - startY) / RATIO, 0, 0);

					}
					if (state == RELEASE_TO_REFRESH) {
						// Past the threshold the padding turns positive, leaving a gap above the
						// header; a 240 px drag with height 60 gives 80 - 60 = 20.
						headerView.setPadding(0, (tempY - startY)
								/ RATIO - headerHeight, 0, 0);
					}
				}
				break;
			}
		}
		// The event always continues to the base class so normal scrolling and swiping still run.
		return super.onTouchEvent(event);

	}

    /**
     * 更新header_view上元素的样式
     */
	public final void updateHeaderView() {
		switch (state) {
		case RELEASE_TO_REFRESH:
			progressAnimation.stop();
			arrowImage.clearAnimation();
			// The arrow flips by 180 degrees to signal that releasing will refresh; progress is
			// hidden.
			arrowImage.startAnimation(rotateUpAnimation);
			arrowImage.setVisibility(View.VISIBLE);
			progressImage.setVisibility(View.GONE);
			break;
		case PULL_TO_REFRESH:
			progressAnimation.stop();
			progressImage.setVisibility(View.GONE);
			arrowImage.setVisibility(View.VISIBLE);
			if (refreshPending) {
				refreshPending = false;
				arrowImage.clearAnimation();
				arrowImage.startAnimation(rotateDownAnimation);
			}
			break;

		case REFRESHING:
			// Zero padding shows the header at exactly its height while the progress animation
			// runs.
			headerView.setPadding(0, 0, 0, 0);
			progressAnimation.start();
			progressImage.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.GONE);
			break;
		case NONE_PULL_REFRESH:
			progressAnimation.stop();
			// Hides the header again; the arrow is left as it is, only the progress image is
			// hidden.
			headerView.setPadding(0, -1 * headerHeight, 0, 0);
			progressImage.setVisibility(View.GONE);

			break;
		}
	}

	/**
     * 重写了listview的适配器
     */
	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
	}

	/**
     * 设置上拉加载监听
     */
	public void setOnRefreshEnd(OnLoadMoreListener mLoadMoreListener) {
		// This sets the load-more listener used by onScrollStateChanged; passing null turns
		// loading off.
		loadMoreListener = mLoadMoreListener;

	}
}
