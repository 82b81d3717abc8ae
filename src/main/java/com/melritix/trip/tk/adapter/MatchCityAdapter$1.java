package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.LinkedList;

/**
 * Click listener for one match-city row. It keeps the row position and parent it was created with.
 */
final class MatchCityAdapter$1 extends OnClickRecordListener {
    int position;
    ViewGroup parent;
    MatchCityAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{20189, 20190, 20191});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MatchCityAdapter$1(MatchCityAdapter outer, UniqueIdProvider uniqueIdProvider, String s, int position, ViewGroup parent) {
        super(uniqueIdProvider, s);
        this.adapter = outer;
        this.position = position;
        this.parent = parent;
    }

    @Override
    public final native void click(View v);


    /**
     * Returns the recorded path as a LinkedList of FindPathBean.
     */
    @Override
    public final native LinkedList<FindPathBean> recordPath();

}
