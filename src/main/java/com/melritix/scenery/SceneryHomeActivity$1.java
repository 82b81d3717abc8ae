/*
 * Global-layout listener that SceneryHomeActivity registers on its scroll view in initView; it
 * stays registered, so it runs on every layout pass of that tree and goes through onScrollchanged,
 * the same method a scroll event reaches.
 */
package com.melritix.scenery;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ali.fixHelper;
import com.melritix.hybird.R;

class SceneryHomeActivity$1 implements ViewTreeObserver.OnGlobalLayoutListener{
    SceneryHomeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14053, 14054});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SceneryHomeActivity$1(SceneryHomeActivity activity) {
        this.activity = activity;
    }

    /**
     * After each layout the title's search bar is set for where the page is scrolled to.
     */
    @Override
    public void onGlobalLayout() {
        View scroll = activity.findViewById(R.id.scenery_home_scroll);
        // When the scroll view cannot be found, this layout pass changes nothing.
        if (scroll != null) {
            activity.onScrollchanged(scroll.getScrollY());
        }
    }

}
