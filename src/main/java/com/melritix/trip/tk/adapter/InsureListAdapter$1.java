/*
 * Shows an insurance item's terms when its link is tapped. It gets the adapter's context through
 * access$3000 and, when that context is a TTSActivity, opens a dialog holding the bound item's
 * insureDesc text.
 */
package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.PremiumListBean;
import android.content.Context;
import com.melritix.trip.TTSActivity;

final class InsureListAdapter$1 implements View.OnClickListener {
    PremiumListBean.DetailBean.InsureListBean insure;
    InsureListAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{16547, 16548});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    InsureListAdapter$1(InsureListAdapter outer, PremiumListBean.DetailBean.InsureListBean insure) {
        this.adapter = outer;
        this.insure = insure;
    }

    @Override
    public final void onClick(View v) {
        // the terms of the insurance
        Context context = InsureListAdapter.access$3000(adapter);
        // The adapter takes any Context, so the check is needed; with any other kind of context
        // the tap does nothing.
        if (context instanceof TTSActivity) {
            ((TTSActivity) context).showIKnowDialog(insure.getInsureDesc());
        }
    }
}
