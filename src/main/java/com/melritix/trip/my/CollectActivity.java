/*
 * Lists the member's favourites by kind, with paging, pull to refresh, a kind drop-down and an
 * edit mode for deleting several at once. Loads go through loadByKeyword to CollectActivity$5,
 * which fills collectAdapter.items and calls listed. Taps open items through CollectActivity$4,
 * and deletes go through deleteCollection to CollectActivity$3, which reloads the kind. stateList
 * holds the four kinds in the order A, T, S, H, and access$3200 relies on that order. refreshState
 * recomputes the choice count, the check-all box and the empty view whenever the items or their
 * checks change.
 */
package com.melritix.trip.my;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.adapter.CollectionListAdapter;
import com.melritix.trip.my.bean.CollectionListBean;
import com.melritix.trip.orders.adapter.CollectStateAdapter;
import com.melritix.trip.orders.bean.CollectStateBean;
import com.melritix.scenery.common.SceneryConstant;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.ListSlideView;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 收藏界面
 */
@PageTitle(titleResId = R.string.my_collection_page)
public class CollectActivity extends TTSActivity implements CollectionListAdapter.OnCollectionActionListener,
        PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {

    /**
     * Empty for zero, else the count in brackets: 0 gives "", 7 gives "(7)".
     */
    private static String formatCount(int count) {
        if (count == 0) return "";
        return "(" + count + ")";
    }

    /**
     * Shown by refreshState only when the list is empty and no load is running; a click on it
     * reloads the kind.
     */
    private LinearLayout emptyLayout;
	private RelativeLayout headerLayout;
	private LinearLayout bottomLayout;
	private RelativeLayout editLayout;
    protected LinearLayout bottomBar;

	private TextView categoryText;

    protected TextView titleText;
    private TextView editText;
    private TextView manageText;
    protected CheckBox selectAllCheckBox;
    private CheckBox allCheckBox;
    private Button deleteButton;
	private ListSlideView listSlideView;
    private ImageView indicatorImage;
    private PullToRefreshView refreshView;
    private ListView collectList;

    /**
     * Its items list is the one shared store of favourites; loads, deletes and checks all work on
     * it.
     */
    private CollectionListAdapter collectAdapter;

    private CollectStateAdapter stateAdapter;

    private List<CollectStateBean> stateList;


    private String keyword;
    /**
     * Page of the current kind; reset to 1 on each restart and raised by onFooterRefresh.
     */
    private int pageNum;
    /**
     * Whether the item boxes and the delete bar are shown; set only through setEditMode.
     */
    private Boolean editMode;
    /**
     * Number of checked items, recomputed from the items by refreshState.
     */
    private int selectedCount;
    /**
     * Whether the current kind has items beyond those held; set by listed and read by
     * onFooterRefresh.
     */
    private Boolean hasMore;

    /**
     * True from loadByKeyword until CollectActivity$5 answers. While it is set, the empty view
     * stays hidden and no next page is asked for.
     */
    private boolean loading;

    private Animation showAnim;
    private Animation hideAnim;
    private Animation.AnimationListener showAnimListener;
    private Animation.AnimationListener hideAnimListener;

	/**
	 * Whether the running load restarted at page one; reset when the answer arrives.
	 */
	private AtomicBoolean refreshing;

	private int delPosition;

	/**
	 * Index in stateList of the kind last chosen in onItemClick.
	 */
	private int lastPosition;

    // Registers the native method bodies of this class with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{2876, 2877, 2878, 2879, 2880, 2881, 2882, 2883, 2884, 2885, 2886, 2887, 2888, 2889,
                2890, 2891, 2892});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static LinearLayout access$3000(CollectActivity activity) {
        return activity.bottomLayout;
    }

    /**
     * Renames each kind with its server count by index, in the A, T, S, H order set in onCreate.
     * It then shows the checked kind's new name as the title. The labels here are fixed text, not
     * the collect_kinds array.
     */
    static void access$3200(CollectActivity activity, CollectionListBean.DetailEntity entity) {
        int i = 0;
        activity.stateList.get(0).setStateName("\u5168\u90e8\u6536\u85cf" + formatCount(entity.getATotalNum()));
        activity.stateList.get(3).setStateName("\u9152\u5e97" + formatCount(entity.getHTotalNum()));
        activity.stateList.get(1).setStateName("\u666f\u70b9" + formatCount(entity.getTTotalNum()));
        activity.stateList.get(2).setStateName("\u5ba2\u8fd0\u7ad9" + formatCount(entity.getSTotalNum()));
        // The first checked kind wins; onCreate and onItemClick each leave exactly one checked.
        for (; i < activity.stateList.size(); i++) {
            if (activity.stateList.get(i).getCheck()) {
                activity.titleText.setText(activity.stateList.get(i).getStateName());
                break;
            }
        }
    }

    static void access$3300(CollectActivity activity, String keyword) {
        activity.loadByKeyword(keyword, true);
    }

    static AtomicBoolean access$3400(CollectActivity activity) {
        return activity.refreshing;
    }

    static int access$3500(CollectActivity activity) {
        activity.pageNum = 1;
        return 1;
    }

    static String access$3600(CollectActivity activity) {
        return activity.keyword;
    }

    static int access$3700(CollectActivity activity) {
        return activity.pageNum;
    }

    static ImageView access$3800(CollectActivity activity) {
        return activity.indicatorImage;
    }

    static TextView access$3900(CollectActivity activity) {
        return activity.categoryText;
    }

    static RelativeLayout access$4000(CollectActivity activity) {
        return activity.editLayout;
    }

    static RelativeLayout access$4200(CollectActivity activity) {
        return activity.headerLayout;
    }

    static ListSlideView access$4300(CollectActivity activity) {
        return activity.listSlideView;
    }

    /**
     * Clears the loading flag; the return value is the new value.
     */
    static boolean access$4400(CollectActivity activity) {
        activity.loading = false;
        return false;
    }

    static List access$4500(CollectActivity activity) {
        return activity.stateList;
    }

    static int access$4600(CollectActivity activity) {
        return activity.lastPosition;
    }

    static CollectionListAdapter access$4700(CollectActivity activity) {
        return activity.collectAdapter;
    }

    static CheckBox access$4800(CollectActivity activity) {
        return activity.allCheckBox;
    }

    static void access$4900(CollectActivity activity) {
        activity.refreshState();
    }

    static PullToRefreshView access$5000(CollectActivity activity) {
        return activity.refreshView;
    }

    public CollectActivity() {
    }

	/**
	 * The member's favourites: all, or sights, bus stations or hotels (the header's drop-down),
	 * ten a page (queryCollectionList); the title bar's right text edits them (choose, delete).
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collect);
		initTitleBarBack();
		// The title bar's title and right text are kept, so setEditMode and access$3200 can change
		// them later.
		titleText = (TextView) findViewById(R.id.tv_TitleBarText);
		editText = (TextView) findViewById(R.id.tv_TitleBarRightText);
		setTitleBarText(R.string.collect_title);
		setTitleBarRightText(getString(R.string.collect_edit));
		setTitleBarRightTextOnClickListener(this);
		headerLayout = (RelativeLayout) findViewById(R.id.collect_header);
		categoryText = (TextView) findViewById(R.id.collect_category);
		indicatorImage = (ImageView) findViewById(R.id.collect_category_arrow);
		bottomLayout = (LinearLayout) findViewById(R.id.collect_category_layout);
		listSlideView = (ListSlideView) findViewById(R.id.collect_category_list);
		refreshView = (PullToRefreshView) findViewById(R.id.collect_refresh);
		collectList = (ListView) findViewById(R.id.collect_list);
		emptyLayout = (LinearLayout) findViewById(R.id.collect_empty);
		bottomBar = (LinearLayout) findViewById(R.id.collect_edit_bar);
		editLayout = (RelativeLayout) findViewById(R.id.collect_all_layout);
		allCheckBox = (CheckBox) findViewById(R.id.collect_all_check);
		// selectAllCheckBox and allCheckBox refer to the same box.
		selectAllCheckBox = allCheckBox;
		manageText = (TextView) findViewById(R.id.collect_all_text);
		deleteButton = (Button) findViewById(R.id.collect_delete);

		stateList = new ArrayList<CollectStateBean>();
		// The kinds' codes. Their order fixes the indices used by access$3200, and the names array
		// must have at least four entries.
		String[] codes = {"A", "T", "S", "H"};
		String[] names = getResources().getStringArray(R.array.collect_kinds);
		for (int i = 0; i < codes.length; i++) {
			CollectStateBean state = new CollectStateBean();
			state.setStateCode(codes[i]);
			state.setStateName(names[i]);
			// Only the first kind, all favourites, starts checked, matching keyword A below.
			state.setCheck(i == 0);
			state.setHasInfo(false);
			stateList.add(state);
		}
		stateAdapter = new CollectStateAdapter(this, stateList);
		listSlideView.setAdapter(stateAdapter);
		listSlideView.setOnItemClickListener(this);
		categoryText.setText(names[0]);

		collectAdapter = new CollectionListAdapter(this, ViewEvent.FROM_ACTIVITY);
		// The adapter gets its own item list here, before setEditMode and refreshState walk it.
		collectAdapter.items = new ArrayList<CollectionListBean.DetailEntity.CurrentListEntity>();
		collectAdapter.setChecked(false);
		collectList.setAdapter(collectAdapter);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);

		headerLayout.setOnClickListener(this);
		bottomLayout.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
		emptyLayout.setOnClickListener(this);
		allCheckBox.setOnCheckedChangeListener(this);
		// The listeners must exist before createSlideAnimation, because it attaches them when the
		// animations are made.
		showAnimListener = new CollectActivity$1(this);
		hideAnimListener = new CollectActivity$2(this);
		showAnim = createSlideAnimation(true);
		hideAnim = createSlideAnimation(false);
		refreshing = new AtomicBoolean(false);
		keyword = "A";
		pageNum = 1;
		hasMore = false;
		// Runs last because it needs editText, bottomBar, the adapter and deleteButton set above.
		// The first load happens in onResume.
		setEditMode(false);
	}

	/** Favourites are a member's: without one the login screen comes first; else they load again. */
	@Override
	protected void onResume() {
		super.onResume();
		if (!UserInfoManger.isLogin()) {
			startActivity(new Intent(this, LoginActivity.class));
			finish();
			return;
		}
		// Reloads from page one each time the screen comes back to the front.
		loadByKeyword(keyword, true);
	}

	/** The drop-down of kinds slides in from above, or out again. */
	private Animation createSlideAnimation(boolean show) {
		// Moves only vertically, by the view's own height: showing goes from one height above into
		// place, and hiding does the reverse, over 200 ms.
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, show ? -1f : 0f, Animation.RELATIVE_TO_SELF, show ? 0f : -1f);
		animation.setDuration(200);
		animation.setAnimationListener(show ? showAnimListener : hideAnimListener);
		return animation;
	}

	/** Editing: a box to choose each favourite and the bar to delete them; leaving it chooses none. */
	private void setEditMode(Boolean enableEdit) {
		editMode = enableEdit;
		editText.setText(enableEdit ? R.string.collect_done : R.string.collect_edit);
		bottomBar.setVisibility(enableEdit ? View.VISIBLE : View.GONE);
		if (!enableEdit) {
			// Leaving edit mode unchecks every item, so a later edit starts with nothing chosen.
			for (CollectionListBean.DetailEntity.CurrentListEntity item : collectAdapter.items) {
				item.setCheck(false);
			}
		}
		collectAdapter.setChecked(enableEdit);
		refreshState();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.tv_TitleBarRightText:
				setEditMode(!editMode);
				break;
			case R.id.collect_header:
				// While the drop-down is visible, including during its slide-out, a header click
				// slides it out. Otherwise the layout is shown first so the slide-in can be seen.
				if (bottomLayout.getVisibility() == View.VISIBLE) {
					listSlideView.startAnimation(hideAnim);
				} else {
					bottomLayout.setVisibility(View.VISIBLE);
					listSlideView.startAnimation(showAnim);
				}
				break;
			case R.id.collect_category_layout:
				// A click on the drop-down's outer layout closes it.
				listSlideView.startAnimation(hideAnim);
				break;
			case R.id.collect_delete:
				onDeleteSelected();
				break;
			case R.id.collect_empty:
				loadByKeyword(keyword, true);
				break;
			default:
				break;
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Pulling down restarts the current kind from page one.
		loadByKeyword(keyword, true);
	}

	/** The next page, while the kind has more. */
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// No next page is asked for while a load is running or once all items are held; the footer
		// closes at once and the no-more tip is shown.
		if (!Boolean.TRUE.equals(hasMore) || loading) {
			view.onFooterRefreshComplete();
			tip(NetUtils.NetRequestStatus.NO_MORE_DATA.getNote());
			return;
		}
		// The page must rise before loadByKeyword, because CollectActivity$5 reads pageNum when it
		// builds its parameters.
		pageNum++;
		loadByKeyword(keyword, false);
	}

	/** All chosen, or (when all are) none. */
	@Override
	public final void onSelectAll() {
		// Setting the box fires onCheckedChanged, which sets every item. With 3 of 5 chosen this
		// gives true and all five get checked; with 5 of 5 it gives false and none stay checked.
		allCheckBox.setChecked(selectedCount < collectAdapter.getCount());
	}

	@Override
	public final void onCancel() {
		setEditMode(false);
	}

	/** The chosen favourites go (saveOrCancelCollections); nothing chosen is told. */
	@Override
	public final void onDeleteSelected() {
		List<String> ids = new ArrayList<String>();
		for (CollectionListBean.DetailEntity.CurrentListEntity item : collectAdapter.items) {
			if (item.isCheck()) {
				ids.add(item.getPkCollectionId());
			}
		}
		if (ids.isEmpty()) {
			tip(R.string.collect_choose);
			return;
		}
		// Ids are joined with commas, such as "12,15", and CollectActivity$3 splits the same
		// string.
		deleteCollection(TextUtils.join(",", ids));
	}

	/**
	 * A favourite: while editing it was chosen or not (the count follows); otherwise it opens,
	 * once the server says whether it is still offered (queryHavePass).
	 */
	@Override
	public final void onItemClick2(int position) {
		if (Boolean.TRUE.equals(editMode)) {
			refreshState();
			return;
		}
		delPosition = position;
		// Outside editing, a tap first asks for the item's status; CollectActivity$4 opens the
		// screen when the answer arrives.
		CttripNetExcutor.executor(this, SceneryConstant.QUERYHASPASS, new CollectActivity$4(this, collectAdapter.items.get(position)));
	}

	/** A page of the kind (keyword: A, T, S or H); clearKeyword starts again from the first. */
	private void loadByKeyword(String keyword, boolean clearKeyword) {
		// A restart resets the page. loading and refreshing are set before the request, so the
		// empty view and the next-page pull wait for its answer.
		if (clearKeyword) {
			pageNum = 1;
		}
		this.keyword = keyword;
		loading = true;
		refreshing.set(clearKeyword);
		CttripNetExcutor.executor(this, SceneryConstant.GETCOLLECTIONLIST, new CollectActivity$5(this, keyword, clearKeyword));
	}

	/** Takes out the favourites of the ids (comma separated). */
	private void deleteCollection(String id) {
		showLoadingDialog();
		// CollectActivity$3 closes the dialog when the answer comes.
		CttripNetExcutor.executor(this, SceneryConstant.SAVECOLLECTION, new CollectActivity$3(this, id));
	}

	/** The count of chosen favourites on the delete button; the box for all agrees. */
	private void refreshState() {
		selectedCount = 0;
		for (CollectionListBean.DetailEntity.CurrentListEntity item : collectAdapter.items) {
			if (item.isCheck()) {
				selectedCount++;
			}
		}
		deleteButton.setText(getString(R.string.collect_delete, selectedCount));
		deleteButton.setEnabled(selectedCount > 0);
		// The listener is detached while the box is set; otherwise onCheckedChanged would check or
		// uncheck every item.
		allCheckBox.setOnCheckedChangeListener(null);
		// Checked only when something is chosen and everything is: an empty list leaves it
		// unchecked, and 4 of 4 checks it.
		allCheckBox.setChecked(selectedCount > 0 && selectedCount == collectAdapter.getCount());
		allCheckBox.setOnCheckedChangeListener(this);
		// The empty view waits until no load is running, so it does not appear while the first
		// page is on its way.
		emptyLayout.setVisibility(collectAdapter.getCount() == 0 && !loading ? View.VISIBLE : View.GONE);
	}

	/** A kind of the drop-down: its favourites. */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		super.onItemClick(adapterView, view, position, id);
		for (int i = 0; i < stateList.size(); i++) {
			// Exactly one kind stays checked, and access$3200 uses that kind to pick the title.
			stateList.get(i).setCheck(i == position);
		}
		lastPosition = position;
		stateAdapter.notifyDataSetChanged();
		categoryText.setText(stateList.get(position).getStateName());
		titleText.setText(stateList.get(position).getStateName());
		listSlideView.startAnimation(hideAnim);
		// A newly chosen kind always starts from its first page.
		loadByKeyword(stateList.get(position).getStateCode(), true);
	}

	/** The box for all: every favourite chosen, or none. */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		super.onCheckedChanged(buttonView, isChecked);
		// Only the check-all box acts here; refreshState detaches this listener while it sets the
		// box itself.
		if (buttonView.getId() != R.id.collect_all_check) {
			return;
		}
		for (CollectionListBean.DetailEntity.CurrentListEntity item : collectAdapter.items) {
			item.setCheck(isChecked);
		}
		collectAdapter.notifyDataSetChanged();
		refreshState();
	}

	/** A page is in: whether the kind has more (total: the kind's count). */
	static void listed(CollectActivity activity, int total) {
		// More remain while fewer items are held than the kind's total: with a total of 23,
		// holding 10 or 20 means more, and holding 23 means none.
		activity.hasMore = activity.collectAdapter.items.size() < total;
		activity.refreshState();
	}
}
