/*
 * Confirm button of the dialog that getFilterOneSch shows for a line whose schSource is not "0".
 * It closes the dialog and sends the same line request that getFilterOneSch would have sent.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.bean.line.LineItemBean;

final class LinesSearchBackResultActivity$11 extends OnClickRecordListener {
    LineItemBean val$lineItem;
    LinesSearchBackResultActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{10510, 10511});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LinesSearchBackResultActivity$11(LinesSearchBackResultActivity activity, UniqueIdProvider provider, String tag, LineItemBean lineItemBean) {
        super(provider, tag);
        this.this$0 = activity;
        this.val$lineItem = lineItemBean;
    }

    @Override
    public final void click(View view) {
        // Buy the ticket of the other source
        this$0.chooseDialog.dismiss();
        // getFilterOneSch set lineItemBean and totalPrice before showing the dialog, so only the
        // request is left; its answer goes to the $1 handler through outboundOrderUtil.
        this$0.showLoadingDialog(true);
        LinesSearchBackResultActivity.access$3600(this$0).doGetFilterOneSch(val$lineItem);
    }
}
