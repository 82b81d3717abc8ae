package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler tied to a row position fixed at creation. A rebound row needs a new instance.
 */
final class InsureListAdapter$2 implements View.OnClickListener {
    int position;
    InsureListAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{16329, 16330});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    InsureListAdapter$2(InsureListAdapter outer, int position) {
    }

    @Override
    public final native void onClick(View v);
}
