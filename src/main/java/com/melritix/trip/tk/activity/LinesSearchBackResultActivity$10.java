/*
 * First button of the festival dialog that toDialog shows. It replaces that dialog with a second
 * one, whose first button opens the activity's page through $10$2 and whose second button shares
 * it through $10$1. Both listeners read the DetailBean kept in val$detail.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.bean.QMBean;

final class LinesSearchBackResultActivity$10 extends OnClickRecordListener {
    QMBean.DetailBean val$detail;
    LinesSearchBackResultActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{10382, 10383});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LinesSearchBackResultActivity$10(LinesSearchBackResultActivity activity, UniqueIdProvider provider, String tag, QMBean.DetailBean detailBean) {
        super(provider, tag);
        this.this$0 = activity;
        this.val$detail = detailBean;
    }

    @Override
    public final void click(View view) {
        // The activity: share it, or open its page
        this$0.chooseDialog.dismiss();
        // access$3700 builds a new chooseDialog and sets its second button to $3, which only
        // closes the dialog.
        LinesSearchBackResultActivity.access$3700(this$0, val$detail.getActionDetail().getFocusTitle(),
                val$detail.getActionDetail().getShareDesc(), "\u53bb\u770b\u770b",
                new LinesSearchBackResultActivity$10$2(this, this$0, "QMDialog"), "\u5173\u95ed");
        // This must come after access$3700: it finds the second button in the new dialog and
        // replaces the $3 listener with the share listener.
        this$0.chooseDialog.findViewById(com.melritix.hybird.R.id.dialog_update_choose_second)
                .setOnClickListener(new LinesSearchBackResultActivity$10$1(this, this$0, "QMDialog"));
    }
}
