/*
 * Click listener for a whole clock list row. At click time it reads the row's trip from the
 * adapter's list by position. It then either opens UserFollowMapActivity or, when there is no
 * start clock-in time, shows a one-button note dialog whose button is handled by
 * ClockListAdapter$2$1. Like ClockListAdapter$1, it appends the row position to the recorded click
 * path.
 */
package com.melritix.trip.my.clock.adapter;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.my.clock.UserFollowMapActivity;
import com.melritix.trip.my.clock.bean.ClockResponseBean;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.LinkedList;

 final class ClockListAdapter$2 extends OnClickRecordListener {
    ClockListAdapter adapter;
    ViewGroup parent;
    int position;

    static {
        fixHelper.fixfunc(new int[]{13503, 13504, 13505});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ClockListAdapter$2(ClockListAdapter clockListAdapter, UniqueIdProvider uniqueIdProvider, String areaName, int position, ViewGroup parent) {
        super(uniqueIdProvider, areaName);
        this.adapter = clockListAdapter;
        this.position = position;
        this.parent = parent;
    }

    /**
     * A trip clocked in at the start is followed on the map; any other trip tells what its clock-in
     * waits for (one button closes the note, ClockListAdapter$2$1).
     */
    @Override
    public final void click(View v) {
        // Looked up when clicked, not when bound, so it reflects whatever clockDetails holds at
        // that position now.
        ClockResponseBean.ClockDetail detail = adapter.clockDetails.get(position);
        // A non-empty start check time is what marks a trip as clocked in at the start.
        if (!TextUtils.isEmpty(detail.getStartCheckTime())) {
            Intent intent = new Intent(v.getContext(), UserFollowMapActivity.class);
            intent.putExtra("CLOCK_DETAIL", detail);
            v.getContext().startActivity(intent);
        } else if (adapter.getTtsActivity() != null) {
            // The reminder text wins; an empty reminder falls back to the name of the trip's clock
            // status.
            String note = TextUtils.isEmpty(detail.getReminder()) ? detail.convertStatusEnum().getName() : detail.getReminder();
            // The dialog's listener shares the adapter's unique id and is tagged as coming from a
            // dialog; the final false goes unchanged to showChooseSingleDialog.
            adapter.getTtsActivity().showChooseSingleDialog(note, v.getContext().getString(R.string.clock_note_ok),
                    new ClockListAdapter$2$1(this, adapter.getOwnUniqueId(), ViewEvent.FROM_DIALOG), false);
        }
    }

    @Override
    public final LinkedList<FindPathBean> recordPath() {
        LinkedList<FindPathBean> path = super.recordPath();
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        // Same scheme as the button listener: row 0 appends FindPathBean(0).
        path.addLast(new FindPathBean(position));
        setFindPath(path);
        return path;
    }
}
