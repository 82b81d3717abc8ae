package com.melritix.trip.my.clock.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.LinkedList;

 final class ClockListAdapter$2 extends OnClickRecordListener {
    ClockListAdapter adapter;
    ViewGroup parent;
    int position;

    static {
        fixHelper.fixfunc(new int[]{13503, 13504, 13505});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ClockListAdapter$2(ClockListAdapter clockListAdapter, UniqueIdProvider uniqueIdProvider, String areaName, int position, ViewGroup parent) {
        super(uniqueIdProvider, areaName);
        this.adapter = clockListAdapter;
        this.position = position;
        this.parent = parent;
    }

    @Override
    public final native void click(View v);

    @Override
    public final native LinkedList<FindPathBean> recordPath();
}
