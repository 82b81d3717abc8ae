package com.melritix.trip.common.fragment;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ali.fixHelper;
import com.melritix.trip.TTSFragment;

/**
 * 带两个按钮的页面
 */
public class ButtonsFragment extends TTSFragment {

	/*
     * 界面布局及控件
	 */
    Button leftButton;

    Button rightButton;

    private ButtonClickListener listener;

    /*
     * 内部数据
	 */
    private String title;

    static {
        // 本类的 native 方法由 fixHelper 提供
        fixHelper.fixfunc(new int[]{21097, 21098, 21099, 21100, 21101, 21102, 21103});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The system recreates fragments through a public no-argument constructor, so data must not be
     * passed through constructors.
     */
    public ButtonsFragment() {
    }

    public interface ButtonClickListener {
        /**
         * Along with the clicked view, the callback receives the title string.
         */
        public abstract void onButtonClick(View button, String title);
    }


    @Override
    public native void onAttach(Activity activity);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onCreate(Bundle savedInstanceState);


    /**
     * 查找界面控件
     */
    private native void initViews();


    private native void setupListeners();

    @Override
    public native void onClick(View v);
}
