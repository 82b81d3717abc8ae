/*
 * Click handler for the guide's last page: it forwards the click to the activity's onClick.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

final class GuideActivity$GuidePagerAdapter$1 implements View.OnClickListener {

     /**
      * The adapter, through which the activity is reached.
      */
     final GuideActivity.GuidePagerAdapter this$1;

    static {
        fixHelper.fixfunc(new int[]{13034, 13035});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GuideActivity$GuidePagerAdapter$1(GuideActivity.GuidePagerAdapter this$1) {
        this.this$1 = this$1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Uses the same path as the skip button, so tapping the last page and tapping skip both
        // record the flags and open home.
        this$1.activity.onClick(view);
    }
}
