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
import com.melritix.scenery.common.bean.OneHotThemeBean;
import com.melritix.scenery.detail.SelectorCheckListener;
import com.melritix.scenery.detail.adapter.ThemeGridAdapter;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 景区的主题选择
 */
@PageTitle(titleResId = R.string.scenery_select_theme_page)
public class ThemeSelectorFragment extends TTSFragment {

    private GridView themeGridView;
    private ThemeGridAdapter themeGridAdapter;
    private List<String> themeList;
    private String themeId;
    private SelectorCheckListener mListener;
    private LinearLayout backgroundLL;
    private TextView cancelTV, confirmTV;
    /**
     * Defaults to 0 until assigned, so before any selection position 0 reads as checked.
     */
    private int checkPosition;
    private FragmentManager fragmentManager;
    /**
     * Both lists can be replaced by the helper classes through access$102 and access$202. Code
     * that holds one of these references may still be looking at an older list after a swap.
     */
    private List<OneHotThemeBean> hotThemeList, temHotThemeList;
    /**
     * This is an AtomicBoolean so that testing and changing the running state is one atomic step.
     * The helper classes share it through access$000.
     */
    private AtomicBoolean isHotThemeRunning;

    static {
        fixHelper.fixfunc(new int[]{959, 960, 961, 962, 963, 964, 965, 966});// id
        if (android.os.Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Static accessors for the helper classes in this package. access$102 and access$202 store the
     * given list and return it, and access$300 runs initTheme on the fragment.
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
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * The framework re-creates fragments through this empty public constructor, so input must
     * arrive some other way.
     */
    public ThemeSelectorFragment() {
    }

    native private void initView(View view);

    private native void getTheme();

    @Override
    public native void onAttach(Activity activity);

    private native void initTheme();

    @Override
    public native void onClick(View v);

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

}
