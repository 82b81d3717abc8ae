package com.melritix.trip.my.adapter;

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
 * Click listener for one visitor row. It holds the row's ViewHolder as well as its position.
 */
final class VisitorsItemClickListener extends OnClickRecordListener {

    VisitorsAdapter adapter;
    VisitorsAdapter.ViewHolder holder;
    int position;
    ViewGroup container;

    static {
        fixHelper.fixfunc(new int[]{11551, 11552, 11553});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * holder and position are fixed here and never updated by this class.
     */
    VisitorsItemClickListener(VisitorsAdapter adapter, UniqueIdProvider age, String tag, int position, VisitorsAdapter.ViewHolder holder, ViewGroup container) {
        super(age, tag);
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.container = container;
    }

    @Override
    public final native void click(View v);

    @Override
    public final native LinkedList<FindPathBean> recordPath();
}
