/*
 * Forwards a tap on an insurance row's check box to the adapter's context as an item click,
 * provided that context implements AdapterView.OnItemClickListener.
 */
package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.content.Context;
import android.widget.AdapterView;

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
        this.adapter = outer;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // the tick box answers as a tap on its row
        Context context = InsureListAdapter.access$3000(adapter);
        // The AdapterView argument is passed as null and the id equals the position, so the
        // receiving onItemClick must work from position alone.
        if (context instanceof AdapterView.OnItemClickListener) {
            ((AdapterView.OnItemClickListener) context).onItemClick(null, v, position, position);
        }
    }
}
