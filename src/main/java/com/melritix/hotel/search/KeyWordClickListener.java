package com.melritix.hotel.search;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hotel.search.bean.KeyWordBean;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.LinkedList;

final class KeyWordClickListener extends OnClickRecordListener {
    KeyWordBean keyWord;
    HotelSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18064, 18065, 18066});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The id provider and label go to OnClickRecordListener. Each instance is bound to the single
     * keyword it was created for, along with the activity.
     */
    KeyWordClickListener(HotelSearchResultActivity activity, UniqueIdProvider uniqueIdProvider, String label, KeyWordBean keyWord)
    {
        super(uniqueIdProvider, label);
        this.activity = activity;
        this.keyWord = keyWord;
    }

    @Override
    public final native void click(View view);

    @Override
    public final native LinkedList<FindPathBean> recordPath();
}
