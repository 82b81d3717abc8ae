package com.melritix.trip.my;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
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
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.ListSlideView;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 收藏界面
 */
@PageTitle(titleResId = R.string.my_collection_page)
public class CollectActivity extends TTSActivity implements CollectionListAdapter.OnCollectionActionListener,
        PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {

    /**
     * Count suffix for a category label. A count of 0 gives "", so an empty category shows no
     * count, and 5 gives "(5)". Negative counts get no special case, so -1 gives "(-1)".
     */
    private static String formatCount(int count) {
        if (count == 0) return "";
        return "(" + count + ")";
    }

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

    private CollectionListAdapter collectAdapter;

    private CollectStateAdapter stateAdapter;

    private List<CollectStateBean> stateList;


    private String keyword;
    /**
     * Starts at 0. access$3500 resets it to 1.
     */
    private int pageNum;
    /**
     * This is a boxed Boolean that starts as null. Unboxing null throws NullPointerException, so
     * it must be set before any boolean use. The same holds for hasMore.
     */
    private Boolean editMode;
    private int selectedCount;
    private Boolean hasMore;

    private boolean loading;

    private Animation showAnim;
    private Animation hideAnim;
    private Animation.AnimationListener showAnimListener;
    private Animation.AnimationListener hideAnimListener;

	/**
	 * Atomic, so listener callbacks can set or test the refresh flag in one step.
	 */
	private AtomicBoolean refreshing;

	private int delPosition;

	private int lastPosition;

    // Registers the native method bodies of this class with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{2876, 2877, 2878, 2879, 2880, 2881, 2882, 2883, 2884, 2885, 2886, 2887, 2888, 2889,
                2890, 2891, 2892});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Static bridges that give the separate listener classes access to private members. Some of
     * them also write a field as a side effect: access$3500 and access$4400.
     */
    static LinearLayout access$3000(CollectActivity activity) {
        return activity.bottomLayout;
    }

    static void access$3200(CollectActivity activity, CollectionListBean.DetailEntity entity) {
        int i = 0;
        // Writes the four labels by fixed index in the order 0, 3, 1, 2, each with its own total
        // from the entity. stateList must hold at least four entries, or get throws
        // IndexOutOfBoundsException.
        activity.stateList.get(0).setStateName("\u5168\u90e8\u6536\u85cf" + formatCount(entity.getATotalNum()));
        activity.stateList.get(3).setStateName("\u9152\u5e97" + formatCount(entity.getHTotalNum()));
        activity.stateList.get(1).setStateName("\u666f\u70b9" + formatCount(entity.getTTotalNum()));
        activity.stateList.get(2).setStateName("\u5ba2\u8fd0\u7ad9" + formatCount(entity.getSTotalNum()));
        // The title copies the new label of the first checked entry. If no entry is checked, the
        // title keeps its old text.
        for (; i < activity.stateList.size(); i++) {
            if (activity.stateList.get(i).getCheck()) {
                activity.titleText.setText(activity.stateList.get(i).getStateName());
                break;
            }
        }
    }

    static void access$3300(CollectActivity activity, String keyword) {
        // clearKeyword is always true on this path.
        activity.loadByKeyword(keyword, true);
    }

    static AtomicBoolean access$3400(CollectActivity activity) {
        return activity.refreshing;
    }

    static int access$3500(CollectActivity activity) {
        // Resets paging to 1 and returns the new value, as an assignment expression would.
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

    static boolean access$4400(CollectActivity activity) {
        // Clears the loading flag. The false return value is just the value assigned.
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

	@Override
	protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    private native Animation createSlideAnimation(boolean show);


    private native void setEditMode(Boolean enableEdit);

	@Override
	public native void onClick(View v);

    @Override
    public native void onHeaderRefresh(PullToRefreshView view);

    @Override
    public native void onFooterRefresh(PullToRefreshView view);


    @Override
    public final native void onSelectAll();


    @Override
    public final native void onCancel();


    @Override
    public final native void onDeleteSelected();


    @Override
    public final native void onItemClick2(int position);

    private native void loadByKeyword(String keyword, boolean clearKeyword);

	private native void deleteCollection(String id);

    private native void refreshState();

    @Override
    public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);

    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
