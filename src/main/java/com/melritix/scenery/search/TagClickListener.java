/*
 * Opens the spot list for a tapped hot-word tag by looking its word up in the activity's hot word
 * list.
 */
package com.melritix.scenery.search;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.cunoraz.tagview.OnTagClickListener;
import com.cunoraz.tagview.Tag;

class TagClickListener implements OnTagClickListener {
    ScenerySearchActivity activity;

    static {
        fixHelper.fixfunc(new int[]{13829, 13830});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TagClickListener(ScenerySearchActivity activity) {
        this.activity = activity;
    }

    /**
     * A hot word opens the list for it.
     */
    @Override
    public void onTagClick(Tag tag, int position) {
        // position is the tag index. It equals the list index because initHotKeyWordTg adds one
        // tag per list entry, in order.
        activity.openList(ScenerySearchActivity.hotKeyWordsOf(activity).get(position).getTouristName());
    }
}
