/*
 * Base fragment whose subclasses inherit event recording and shared helpers. onCreate copies the
 * arguments into data and mNum, builds one record listener per event kind, makes a unique id and
 * opens a UiStatistics record; the fragment's own listener methods then hand each event to the
 * matching record listener. onStart, onResume, setUserVisibleHint, onPause and onStop report the
 * lifecycle to UiStatistics, and onResumed decides whether visibility changes are counted. The
 * other helpers read arguments, show an error page or layout, and reach a TTSActivity host for
 * tips and the loading dialog, doing nothing when the host is of another type.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.melritix.trip.common.fragment.LoadingErrorFragment;
import com.melritix.trip.statistics.ActionReplayer;
import com.melritix.trip.statistics.UiStatistics;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.listener.GroupCollapseListener;
import com.melritix.trip.statistics.listener.GroupExpandListener;
import com.melritix.trip.statistics.listener.CompoundCheckedRecordListener;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.statistics.listener.OnFocusRecordListener;
import com.melritix.trip.statistics.listener.ItemClickRecordListener;
import com.melritix.trip.statistics.listener.RadioGroupCheckedRecordListener;
import com.melritix.trip.statistics.listener.ScrollRecordListener;
import com.melritix.trip.statistics.listener.DialogProvider;

import java.io.Serializable;

/**
 * Fragment that is its own listener for clicks, focus, scrolling, item clicks, check changes and
 * group expand or collapse: each is recorded. It also supplies a unique id and a dialog for event
 * records, and reaches its TTSActivity for tips and the loading dialog.
 */
@NBSInstrumented
public class TTSFragment extends Fragment implements View.OnClickListener,
        View.OnFocusChangeListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener,
        CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, UniqueIdProvider, GroupCollapseListener
        , GroupExpandListener,DialogProvider,TraceFieldInterface {

    /**
     * Set once in onCreate from the value newInstance stores under "num".
     */
    int mNum;
    /**
     * The arguments bundle as of onCreate; it is null before onCreate or when no arguments were
     * set, and the argument helpers then give null or 0.
     */
    Bundle data;
    /**
     * True only between onResume and onPause; a hint change on a paused fragment is not reported
     * here, and onResume counts it later through getUserVisibleHint.
     */
    private boolean onResumed=false;

    /**
     * 用于记录用户点击事件
     */
    private OnClickRecordListener onClickRecordListener;
    /**
     * 用于记录焦点改变事件
     */
    private OnFocusRecordListener onFocusChangeRecordListener;
    /**
     * 用于记录滚动事件
     */
    private ScrollRecordListener onScrollRecordListener;
    /**
     * 用于记录列表项点击事件
     */
    private ItemClickRecordListener onItemClickRecordListener;

    /**
     * 单项选择改变事件
     */
    private CompoundCheckedRecordListener onCheckedChangeRecordListener;

    /**
     * 单项选择组的选择变化事件
     */
    private RadioGroupCheckedRecordListener onRadioCheckedChangedRecordListener;

    /**
     * Built lazily by getUniqueId and renewed in onCreate, and in onStart when a new record
     * begins.
     */
    private String uniqueId;

    // 注册热修复的本地方法
    static {
        // Runs once, at class initialization, before any instance exists.
        fixHelper.fixfunc(new int[]{14970, 14971, 14972, 14973, 14974, 14975, 14976, 14977, 14978, 14979, 14980, 14981,
                14982, 14983, 14984, 14985, 14986, 14987, 14988, 14989, 14990, 14991, 14992, 14993, 14994, 14995, 14996,
                14997, 14998, 14999, 15000, 15001, 15002, 15003, 15004, 15005, 15006, 15007});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    /**
     * Each call adds another watcher, so calling it twice on one TextView makes every edit reach
     * the fragment's text hooks twice.
     */
    public void addTextChangedListener(final TextView textView) {
        textView.addTextChangedListener(new TTSFragment$6(this, this, textView, ViewEvent.FROM_FRAGMENT));
    }

    /**
     * 初始化加载失败或无数据提示布局: a LoadingErrorFragment with the text takes the container's place
     *
     * @param nullDrawalbeId 放置失败页面的容器id
     * @param strid          文字
     */
    public void setLoadingErrorView(int nullDrawalbeId, String strid) {
        // Returns before any work when detached, because the transaction needs the host activity's
        // fragment manager.
        if (getActivity() == null) {
            return;
        }
        // A new error fragment on each call; the replace removes whatever was in the container,
        // including an earlier error fragment.
        loadingErrorFragment = new LoadingErrorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("msg", strid);
        loadingErrorFragment.setArguments(bundle);
        // Uses the activity's support fragment manager, so nullDrawalbeId must be a container that
        // manager can reach.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(nullDrawalbeId, loadingErrorFragment);
        try {
            // Commit throws once the activity state is saved; the error page is then not shown.
            transaction.commit();
        } catch (Exception e) {
            Log.i("cp_trip", "-LoadingErrorFragment- fragment load exception");
        }
    }

    /**
     * Stores num in the arguments, and onCreate later reads it into mNum.
     */
    public static TTSFragment newInstance(int num) {
        TTSFragment fragment = new TTSFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("num", num);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取String类型的键值对中系列化的数据
     */
    public Serializable getSerializableFromgetStringFromArguments(String extraName) {
        // Delegates to getSerFromArgument, so it also gives null before onCreate.
        return getSerFromArgument(extraName);
    }

    /**
     * 从arguments中获取Stirng类型的键值对
     *
     * @param extraName arguments中键值对的键名
     * @return
     */
    public String getStringFromArguments(String extraName) {
        // Reads data rather than getArguments, so before onCreate it gives null even when
        // arguments are set.
        return data != null ? data.getString(extraName) : null;
    }

    /**
     * 从arguments中获取int类型的键值对
     *
     * @param extraName arguments中键值对的键名
     * @return
     */
    public int getIntFromArguments(String extraName) {
        // A missing key and missing arguments both give 0, so a stored 0 can't be told apart from
        // an absent value.
        return data != null ? data.getInt(extraName, 0) : 0;
    }

    /**
     * 从arguments中获取系列化的键值对
     *
     * @param extraName arguments中键值对的键名
     * @return
     */
    public Serializable getSerFromArgument(String extraName) {
        return data != null ? data.getSerializable(extraName) : null;
    }


    /**
     * 加载失败布局，为引导介绍容器的相关配置
     *
     * @param containerView    布局容器
     * @param context          上下文
     * @param noDataTips       没有数据的提示图片
     */
    public void setErrorIntroduceLayoutDisplay(View containerView, Context context, int noDataTips) {
        // Each view is used only if it is found, so a container without layout_error or error_img
        // is left as is; the click listener is attached in either case.
        layout_errorIntroduceLayout = (LinearLayout) containerView.findViewById(R.id.layout_error);
        if (layout_errorIntroduceLayout != null) {
            layout_errorIntroduceLayout.setVisibility(View.VISIBLE);
        }
        ImageView tips = (ImageView) containerView.findViewById(R.id.error_img);
        if (tips != null) {
            // noDataTips must be a drawable resource id.
            tips.setImageResource(noDataTips);
        }
        setErrorIntroduceDisplayClickListener(containerView, context);
    }

    /**
     * 加载失败布局，为引导介绍容器的相关点击事件
     *
     * @param containerView 布局容器
     * @param context       上下文
     */
    public void setErrorIntroduceDisplayClickListener(View containerView, Context context) {
        // The context given here is the one TTSFragment$1 later starts WebViewActivity from on
        // click.
        tv_introduce = (TextView) containerView.findViewById(R.id.layout_introduce_coupons);
        if (tv_introduce != null) {
            tv_introduce.setOnClickListener(new TTSFragment$1(this, this, ViewEvent.FROM_FRAGMENT, context));
        }
    }


    private TextView tv_introduce;
    private LinearLayout layout_errorIntroduceLayout;


    /**
     * True once the fragment is attached and onCreateView has returned a view; false again after
     * the view is destroyed or the fragment is removed.
     */
    public boolean isAllViewsReady() {
        return isAdded() && getView() != null;
    }

    public TTSFragment() {
    }

    /**
     * The last error fragment from setLoadingErrorView; each call overwrites it.
     */
    private LoadingErrorFragment loadingErrorFragment;


    /**
     * 获取界面唯一id
     */
    @Override
    public String getUniqueId() {
        // Lazy, so a caller that asks before onCreate still gets an id.
        if (uniqueId == null) {
            updateUniqueId();
        }
        return uniqueId;
    }

    /**
     * 更新界面唯一id
     */
    @Override
    public void updateUniqueId() {
        // The class name plus UiStatistics.nanoTimeString(), so each subclass gets its own prefix,
        // and two calls give different ids as long as that string changes between them.
        uniqueId = getClass().getName() + UiStatistics.nanoTimeString();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each visible span is one record: after onStop committed the last one, a new one starts.
        if (!UiStatistics.hasRecord(this)) {
            // The id is renewed first, so any getUniqueId call made from UiStatistics.onCreate
            // sees the new value.
            updateUniqueId();
            UiStatistics.onCreate(this);
        }
        UiStatistics.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stop is reported before commit; the next onStart checks hasRecord to decide whether to
        // open a new record.
        UiStatistics.onStop(this);
        UiStatistics.commit(this);
    }

    /**
     * 显示加载进度条
     */
    public void showLoadingDialog() {
        // Null when the host is not a TTSActivity or the fragment is detached; the dialog is then
        // not shown.
        TTSActivity activity = getTTSActivity();
        if (activity != null) {
            activity.showLoadingDialog();
        }
    }

    /**
     * 取消加载进度条，配合showLoadingDialog使用
     */
    public void cancelLoadingDialog() {
        TTSActivity activity = getTTSActivity();
        if (activity != null) {
            activity.cancelLoadingDialog();
        }
    }

    @Override
    public Dialog getRecordedDialog() {
        TTSActivity activity = getTTSActivity();
        // Null when there is no TTSActivity host, so callers must allow a null dialog.
        return activity != null ? activity.getRecordedDialog() : null;
    }

    /**
     * 展示弹出提示
     */
    public void tip(String message) {
        // The message is dropped when there is no TTSActivity host.
        TTSActivity activity = getTTSActivity();
        if (activity != null) {
            activity.tip(message);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A page of a pager gains and loses the user while it stays resumed.
        if (onResumed) {
            // Example: a resumed page that is swiped away gets UiStatistics.onPause here, and gets
            // onResume when it is swiped back.
            if (isVisibleToUser) {
                UiStatistics.onResume(this);
            } else {
                UiStatistics.onPause(this);
            }
        }
    }

    // The group hooks of addOnOnGroupExpandListener / addOnOnGroupCollapseListener.
    @Override
    public void groupCollapse(final int groupPosition, final int childPosition) {
    }

    /**
     * 注册扩展组收起监听器
     *
     * @param listview    注册监听器的列表控件
     */
    public void addOnOnGroupCollapseListener(ExpandableListView listview) {
        // Replaces any collapse listener already on the list; each collapse then reaches
        // groupCollapse through TTSFragment$8.
        listview.setOnGroupCollapseListener(new TTSFragment$8(this, this, listview, ViewEvent.FROM_FRAGMENT));
    }

    @Override
    public void groupExpand(final int groupPosition, final int childPosition) {
    }

    /**
     * 注册扩展组展开监听器
     *
     * @param listview    注册监听器的列表控件
     */
    public void addOnOnGroupExpandListener(ExpandableListView listview) {
        // Replaces any expand listener already on the list; each expand then reaches groupExpand
        // through TTSFragment$7.
        listview.setOnGroupExpandListener(new TTSFragment$7(this, this, listview, ViewEvent.FROM_FRAGMENT));
    }

    public TTSActivity getTTSActivity() {
        // A host that is not a TTSActivity gives null.
        return getActivity() instanceof TTSActivity ? (TTSActivity) getActivity() : null;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (onCheckedChangeRecordListener != null) {
            onCheckedChangeRecordListener.onCheckedChanged(buttonView, isChecked);
        }
    }

    /**
     * Fragments that set themselves as click listener override this and call super: the click is
     * recorded here.
     */
    @Override
    public void onClick(View v) {
        // The record listeners are built in onCreate; events that arrive before that, here and in
        // the other hooks, are not forwarded.
        if (onClickRecordListener != null) {
            onClickRecordListener.onClick(v);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Radio group checks go to the listener built from TTSFragment$10, kept apart from
        // compound button checks.
        if (onRadioCheckedChangedRecordListener != null) {
            onRadioCheckedChangedRecordListener.onCheckedChanged(group, checkedId);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (onItemClickRecordListener != null) {
            onItemClickRecordListener.onItemClick(parent, view, position, id);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Both scroll callbacks share the one listener built from TTSFragment$9.
        if (onScrollRecordListener != null) {
            onScrollRecordListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                                int visibleItemCount, int totalItemCount) {
        if (onScrollRecordListener != null) {
            onScrollRecordListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (onFocusChangeRecordListener != null) {
            onFocusChangeRecordListener.onFocusChange(v, hasFocus);
        }
    }

    public FragmentTransaction getFragmentTransaction() {
        // Uses the manager that holds this fragment, which can differ from the activity's manager
        // that setLoadingErrorView uses. The fragment must be added, and the caller must commit
        // the transaction.
        return getFragmentManager().beginTransaction();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = getArguments();
        // Without arguments mNum is 1; arguments without "num" give 0.
        mNum = data != null ? data.getInt("num") : 1;
        // One record listener per event kind, each given this fragment as id provider; the
        // listener methods above forward to them.
        onClickRecordListener = new TTSFragment$3(this, this, ViewEvent.FROM_FRAGMENT);
        onFocusChangeRecordListener = new TTSFragment$2(this, this, ViewEvent.FROM_FRAGMENT);
        onItemClickRecordListener = new TTSFragment$4(this, this, ViewEvent.FROM_FRAGMENT);
        onCheckedChangeRecordListener = new TTSFragment$5(this, this, ViewEvent.FROM_FRAGMENT);
        onScrollRecordListener = new TTSFragment$9(this, this, ViewEvent.FROM_FRAGMENT);
        onRadioCheckedChangedRecordListener = new TTSFragment$10(this, this, ViewEvent.FROM_FRAGMENT);
        // The id is made first, then the record, the same order onStart uses.
        updateUniqueId();
        UiStatistics.onCreate(this);
    }

    /**
     * Text hooks called through TTSFragment$6 for views passed to addTextChangedListener; they are
     * empty here so subclasses override only what they need.
     */
    public void onTextChanged(final int viewId, CharSequence s, int start, int before, int count) {
    }

    public void beforeTextChanged(final int viewId, CharSequence s, int start, int count,
                                  int after) {
    }

    public void afterTextChanged(final int viewId, Editable s) {
    }


    @Override
    public void onResume() {
        super.onResume();
        // Set before the visibility check, so setUserVisibleHint calls from here on are reported.
        onResumed = true;
        // A resumed page the user can't see is not counted until setUserVisibleHint(true).
        if (getUserVisibleHint()) {
            UiStatistics.onResume(this);
        }
        // Runs last, once onResumed and the resume report are in place.
        ActionReplayer.dispatchPendingAction(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared first so hint changes while paused are not reported; the pause itself is
        // reported whatever the visibility hint.
        onResumed = false;
        UiStatistics.onPause(this);
    }
}
