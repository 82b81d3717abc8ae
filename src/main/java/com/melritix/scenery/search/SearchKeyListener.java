/*
 * Turns the keyboard's enter key on the search box into opening the list for the trimmed typed
 * word, through the activity's openList.
 */
package com.melritix.scenery.search;

import a.does.not.Exists0;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;

import com.ali.fixHelper;

class SearchKeyListener implements View.OnKeyListener {
    ScenerySearchActivity activity;

    static {
        fixHelper.fixfunc(new int[]{13753, 13754});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SearchKeyListener(ScenerySearchActivity sa) {
        this.activity = sa;
    }

    /**
     * The search key of the keyboard opens the list for the typed word.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Enter down returns false and goes on to the box's default handling. Enter up is consumed
        // even when the box is empty, in which case nothing opens.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            String typed = ScenerySearchActivity.typedOf(activity);
            if (typed.length() > 0) {
                activity.openList(typed);
            }
            return true;
        }
        return false;
    }
}
