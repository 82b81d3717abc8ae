/*
 * Confirm button for a ticket from another source that also stores the
 * DONT_SHOW_TICKET_FROM_OTHERS_DIALOG preference as true before sending the line request.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.utils.PreferencesUtil;

final class LinesSearchBackResultActivity$12 extends OnClickRecordListener {
    LineItemBean val$lineItem;
    LinesSearchBackResultActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{10533, 10534});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LinesSearchBackResultActivity$12(LinesSearchBackResultActivity activity, UniqueIdProvider provider, String tag, LineItemBean lineItemBean) {
        super(provider, tag);
        this.this$0 = activity;
        this.val$lineItem = lineItemBean;
    }

    @Override
    public final void click(View view) {
        // Buy, and never ask again
        PreferencesUtil.setSharedBooleanData(this$0, "DONT_SHOW_TICKET_FROM_OTHERS_DIALOG", true);
        this$0.chooseDialog.dismiss();
        this$0.showLoadingDialog(true);
        // The request goes through outboundOrderUtil, so the $1 handler deals with its result like
        // that of any other chosen line.
        LinesSearchBackResultActivity.access$3600(this$0).doGetFilterOneSch(val$lineItem);
    }
}
