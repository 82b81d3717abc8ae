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
 * Click listener for one collection row. age and tag go straight to the base class.
 */
final class CollectionItemClickListener extends OnClickRecordListener {

    CollectionListAdapter adapter;
    int position;
    ViewGroup container;

    static {
        fixHelper.fixfunc(new int[]{13492, 13493, 13494});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * position is fixed when the listener is built and is not read again from the view at click
     * time.
     */
    CollectionItemClickListener(CollectionListAdapter adapter, UniqueIdProvider age, String tag, int position, ViewGroup container) {
        super(age, tag);
        this.adapter = adapter;
        this.position = position;
        this.container = container;
    }

    @Override
    public final native void click(View v);

    @Override
    public final native LinkedList<FindPathBean> recordPath();
}
