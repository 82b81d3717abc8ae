package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.CollectionListBean;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.CompoundCheckedRecordListener;

import java.util.LinkedList;

/**
 * Check-change listener bound to one item and its row position.
 */
final class CollectionItemCheckListener extends CompoundCheckedRecordListener {

    CollectionListAdapter adapter;
    /**
     * The item reference is captured here, so it stays the same object even if the adapter's list
     * is later replaced.
     */
    CollectionListBean.DetailEntity.CurrentListEntity item;
    int position;
    ViewGroup container;

    static {
        fixHelper.fixfunc(new int[]{13460, 13461, 13462});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * age and tag go straight to the base class. The other arguments are kept unchanged.
     */
    CollectionItemCheckListener(CollectionListAdapter adapter, UniqueIdProvider age, String tag, CollectionListBean.DetailEntity.CurrentListEntity item, int position, ViewGroup container) {
        super(age, tag);
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.container = container;
    }

    @Override
    public final native LinkedList<FindPathBean> recordPath();

    @Override
    public final native void checked(boolean bChecked);
}
