package com.melritix.trip.common.fragment;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;

/**
 * Attaches the page-title string resource through the statistics annotation.
 */
@PageTitle(titleResId = R.string.loading_error_page)
public class LoadingErrorFragment extends TTSFragment {

	/*
     * 界面布局及控件
	 */
    LinearLayout retryLayout;

    ImageView errorIcon;

    TextView messageView;

    /**
     * Package-private, so other classes in this package can set it directly.
     */
    ErrorViewListener listener;

    /*
     * 内部数据
	 */
    private String message;

    static {
        // 本类的 native 方法由 fixHelper 提供
        fixHelper.fixfunc(new int[]{2033, 2034, 2035, 2036, 2037});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * The system recreates fragments through a public no-argument constructor, so data must not be
     * passed through constructors.
     */
    public LoadingErrorFragment() {
    }

    @Override
    public native void onAttach(Activity activity);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View v);
}
