/*
 * Theme picker laid over the list as a grid. onCreateView sets up the views and starts one themes
 * request. Its callback, ThemeSelectorFragment$1, stores the list and calls initTheme to fill the
 * grid and check the theme in use. Grid taps only move the check. Confirm pops the selector and
 * reports the checked theme's id to the activity as SelectorCheckListener, while cancel or a
 * background tap reports canCel with GRADE_THEME.
 */
package com.melritix.scenery.detail.fragment;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.common.SceneryConstant;
import com.melritix.scenery.common.bean.OneHotThemeBean;
import com.melritix.scenery.detail.SelectorCheckListener;
import com.melritix.scenery.detail.adapter.ThemeGridAdapter;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 景区的主题选择
 */
@PageTitle(titleResId = R.string.scenery_select_theme_page)
public class ThemeSelectorFragment extends TTSFragment {

    private GridView themeGridView;
    private ThemeGridAdapter themeGridAdapter;
    /**
     * Names shown in the grid, index for index with hotThemeList.
     */
    private List<String> themeList;
    private String themeId;
    private SelectorCheckListener mListener;
    private LinearLayout backgroundLL;
    private TextView cancelTV, confirmTV;
    /**
     * Index of the checked theme, in both hotThemeList and the grid.
     */
    private int checkPosition;
    private FragmentManager fragmentManager;
    /**
     * hotThemeList holds the latest answer; temHotThemeList holds the one before it.
     */
    private List<OneHotThemeBean> hotThemeList, temHotThemeList;
    /**
     * Set while the themes request runs, so getTheme sends at most one at a time.
     */
    private AtomicBoolean isHotThemeRunning;

    static {
        fixHelper.fixfunc(new int[]{959, 960, 961, 962, 963, 964, 965, 966});// id
        if (android.os.Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Static access methods for ThemeSelectorFragment$1. The forms ending in 02 set the field and
     * return the value they set.
     */
    static AtomicBoolean access$000(ThemeSelectorFragment fragment) {
        return fragment.isHotThemeRunning;
    }

    static List access$100(ThemeSelectorFragment fragment) {
        return fragment.hotThemeList;
    }

    static List access$102(ThemeSelectorFragment fragment, List hotThemeList) {
        fragment.hotThemeList = hotThemeList;
        return hotThemeList;
    }

    static List access$200(ThemeSelectorFragment fragment) {
        return fragment.temHotThemeList;
    }

    static List access$202(ThemeSelectorFragment fragment, List temHotThemeList) {
        fragment.temHotThemeList = temHotThemeList;
        return temHotThemeList;
    }

    static void access$300(ThemeSelectorFragment fragment) {
        fragment.initTheme();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scenery_select_theme, container, false);
        // initView must run before getTheme, because it creates isHotThemeRunning and the adapter
        // that the answer fills.
        initView(view);
        getTheme();
        return view;
    }

    public ThemeSelectorFragment() {
    }

    private void initView(View view) {
        isHotThemeRunning = new AtomicBoolean(false);
        // The theme in use, taken from the list's arguments; null when none was passed.
        themeId = getArguments() == null ? null : getArguments().getString("themeId");
        themeList = new ArrayList<String>();
        themeGridView = (GridView) view.findViewById(R.id.gv_theme);
        themeGridAdapter = new ThemeGridAdapter(getActivity());
        themeGridView.setAdapter(themeGridAdapter);
        themeGridView.setOnItemClickListener(this);
        backgroundLL = (LinearLayout) view.findViewById(R.id.layout_theme_background);
        cancelTV = (TextView) view.findViewById(R.id.tv_theme_cancel);
        confirmTV = (TextView) view.findViewById(R.id.tv_theme_confirm);
        backgroundLL.setOnClickListener(this);
        cancelTV.setOnClickListener(this);
        confirmTV.setOnClickListener(this);
    }

    private void getTheme() {
        // A call made while a request runs sends nothing.
        if (isHotThemeRunning.compareAndSet(false, true)) {
            CttripNetExcutor.executor(getActivity(), SceneryConstant.GET_HOT_THEMES, new ThemeSelectorFragment$1(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement SelectorCheckListener, or this cast throws.
        mListener = (SelectorCheckListener) activity;
        fragmentManager = getFragmentManager();
    }

    /**
     * The themes' names in the grid, the one in use checked ("全部" when none).
     */
    private void initTheme() {
        themeList = new ArrayList<String>();
        // Position 0 stays checked when no id matches, and if ids repeat the last match wins.
        // Example: ids "a", "b", "c" with themeId "b" check position 1.
        checkPosition = 0;
        for (int i = 0; i < hotThemeList.size(); i++) {
            themeList.add(hotThemeList.get(i).getThemeName());
            if (hotThemeList.get(i).getThemeId().equals(themeId)) {
                checkPosition = i;
            }
        }
        themeGridAdapter.setList(themeList);
        themeGridAdapter.setCheckItem(checkPosition);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Confirm does nothing until themes have loaded and the check lies inside the list.
        if (v.getId() == R.id.tv_theme_confirm && hotThemeList != null && checkPosition < hotThemeList.size()) {
            fragmentManager.popBackStack();
            mListener.themeSelector(hotThemeList.get(checkPosition).getThemeId());
        } else if (v.getId() == R.id.tv_theme_cancel || v.getId() == R.id.layout_theme_background) {
            fragmentManager.popBackStack();
            mListener.canCel(DetailContentFragment.GRADE_THEME);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // A tap only moves the check; nothing is reported until confirm.
        checkPosition = position;
        themeGridAdapter.setCheckItem(position);
    }

}
