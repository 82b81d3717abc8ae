package com.melritix.trip.home.adapter;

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
 * Click listener for one quick-entry cell. Both overrides are native.
 */
final class QuickEntryAdapter$2 extends OnClickRecordListener {
    QuickEntryAdapter adapter;
    int position;
    ViewGroup viewGroup;

    static {
        fixHelper.fixfunc(new int[]{10971, 10972, 10973});
        // SDK_INT is never <= 0; this branch only references Exists0.
        if (Build.VERSION.SDK_INT <= 0) Exists0.class.toString();
    }

    QuickEntryAdapter$2(QuickEntryAdapter adapter, UniqueIdProvider uniqueObjectProvider, String uniqueID, int position, ViewGroup viewGroup) {
        // uniqueObjectProvider and uniqueID are passed unchanged to OnClickRecordListener.
        super(uniqueObjectProvider, uniqueID);
        this.adapter = adapter;
        // position and viewGroup are captured at creation, so each listener stays bound to the
        // cell it was made for.
        this.position = position;
        this.viewGroup = viewGroup;
    }

    @Override
    public final native LinkedList<FindPathBean> recordPath();

    @Override
    public final native void click(View view);
}
