package com.melritix.trip;

import a.does.not.Exists0;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.melritix.trip.common.fragment.LoadingErrorFragment;
import com.melritix.trip.statistics.UniqueIdProvider;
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
 * group expand or collapse. It also supplies a unique id and a dialog for event records. Nearly
 * every method is native, so only its declaration is in Java.
 */
@NBSInstrumented
public class TTSFragment extends Fragment implements View.OnClickListener,
        View.OnFocusChangeListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener,
        CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, UniqueIdProvider, GroupCollapseListener
        , GroupExpandListener,DialogProvider,TraceFieldInterface {

    int mNum;
    Bundle data;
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

    private String uniqueId;

    // 注册热修复的本地方法
    static {
        // Runs once, at class initialization, so it always comes before any instance exists or any
        // native method here can be called.
        fixHelper.fixfunc(new int[]{14970, 14971, 14972, 14973, 14974, 14975, 14976, 14977, 14978, 14979, 14980, 14981,
                14982, 14983, 14984, 14985, 14986, 14987, 14988, 14989, 14990, 14991, 14992, 14993, 14994, 14995, 14996,
                14997, 14998, 14999, 15000, 15001, 15002, 15003, 15004, 15005, 15006, 15007});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    public native void addTextChangedListener(final TextView textView);

    /**
     * 初始化加载失败或无数据提示布局
     *
     * @param nullDrawalbeId 图片资源
     * @param strid          文字资源
     */
    public native void setLoadingErrorView(int nullDrawalbeId, String strid);

    /**
     * The value travels in the arguments bundle under "num". Arguments are saved with the fragment
     * and come back when the system re-creates it.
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
    public native Serializable getSerializableFromgetStringFromArguments(String extraName);

    /**
     * 从arguments中获取Stirng类型的键值对
     *
     * @param extraName arguments中键值对的键名
     * @return
     */
    public native String getStringFromArguments(String extraName);

    /**
     * 从arguments中获取int类型的键值对
     *
     * @param extraName arguments中键值对的键名
     * @return
     */
    public native int getIntFromArguments(String extraName);

    /**
     * 从arguments中获取系列化的键值对
     *
     * @param extraName arguments中键值对的键名
     * @return
     */
    public native Serializable getSerFromArgument(String extraName);


    /**
     * 加载失败布局，为引导介绍容器的相关配置
     *
     * @param containerView    布局容器
     * @param context          上下文
     * @param noDataTips       没有数据的提示图片
     */
    public native void setErrorIntroduceLayoutDisplay(View containerView, Context context, int noDataTips);

    /**
     * 加载失败布局，为引导介绍容器的相关点击事件
     *
     * @param containerView 布局容器
     * @param context       上下文
     */
    public native void setErrorIntroduceDisplayClickListener(View containerView, Context context);


    private TextView tv_introduce;
    private LinearLayout layout_errorIntroduceLayout;


    public native boolean isAllViewsReady();

    /**
     * The framework re-creates fragments through this public no-argument constructor, so it has to
     * stay.
     */
    public TTSFragment() {
    }

    private LoadingErrorFragment loadingErrorFragment;


    /**
     * 获取界面唯一id
     */
    @Override
    public native String getUniqueId();

    /**
     * 更新界面唯一id
     */
    @Override
    public native void updateUniqueId();

    /**
     * Lifecycle override: its body must call super.onStart(), or the fragment manager throws
     * SuperNotCalledException. The same rule holds for onStop, onCreate, onResume and onPause.
     */
    @Override
    public native void onStart();

    @Override
    public native void onStop();

    /**
     * 显示加载进度条
     */
    public native void showLoadingDialog();

    /**
     * 取消加载进度条，配合showLoadingDialog使用
     */
    public native void cancelLoadingDialog();

    @Override
    public native Dialog getRecordedDialog();

    /**
     * 展示弹出提示
     */
    public native void tip(String s);

    /**
     * A pager adapter can call this before the fragment is added, so the body cannot count on
     * views existing.
     */
    @Override
    public native void setUserVisibleHint(boolean isVisibleToUser);

    @Override
    public native void groupCollapse(final int groupPosition, final int childPosition);

    /**
     * 注册扩展组收起监听器
     *
     * @param listview    注册监听器的列表控件
     */
    public native void addOnOnGroupCollapseListener(ExpandableListView listview);

    @Override
    public native void groupExpand(final int groupPosition, final int childPosition);

    /**
     * 注册扩展组展开监听器
     *
     * @param listview    注册监听器的列表控件
     */
    public native void addOnOnGroupExpandListener(ExpandableListView listview);

    public native TTSActivity getTTSActivity();

    /**
     * Java picks this overload for CompoundButton callbacks and the one below for RadioGroup
     * callbacks, by parameter type.
     */
    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

    @Override
    public native void onClick(View v);

    @Override
    public native void onCheckedChanged(RadioGroup group, int checkedId);

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native void onScrollStateChanged(AbsListView view, int scrollState);

    @Override
    public native void onScroll(AbsListView view, int firstVisibleItem,
                                int visibleItemCount, int totalItemCount);

    @Override
    public native void onFocusChange(View v, boolean hasFocus);

    public native FragmentTransaction getFragmentTransaction();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    /**
     * These take a leading viewId, so they match TextWatcherRecordListener's callbacks, not
     * android.text.TextWatcher's.
     */
    public native void onTextChanged(final int viewId, CharSequence s, int start, int before, int count);

    public native void beforeTextChanged(final int viewId, CharSequence s, int start, int count,
                                  int after);

    public native void afterTextChanged(final int viewId, Editable s);


    @Override
    public native void onResume();

    @Override
    public native void onPause();
}
