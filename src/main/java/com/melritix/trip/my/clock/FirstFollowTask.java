/*
 * Reads the trip's recorded positions off the UI thread and hands them to the screen.
 * UserFollowMapActivity and SecondClickListener each start it on a new Thread. It fills the
 * activity's shared ConcurrentLinkedQueue and then posts the activity's pending SecondFollowTask,
 * which drains that queue on the UI thread.
 */
package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.melritix.trip.my.clock.bean.RecordLocation;
import com.melritix.trip.my.clock.location.ClockLocationTask;
import com.melritix.trip.utils.FileUtils;
import com.melritix.trip.utils.GsonUtil;

import java.io.File;
import java.util.concurrent.ConcurrentLinkedQueue;

final class FirstFollowTask implements Runnable{
    static {
        fixHelper.fixfunc(new int[]{22820, 22821});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FirstFollowTask(UserFollowMapActivity activity) {
        this.activity = activity;
    }

    /**
     * The follow map whose file, queue and pending task are used.
     */
    UserFollowMapActivity activity;

    /**
     * On a worker thread: the positions of the task's file (one RecordLocation a line, as JSON or
     * encrypted) join the queue; the screen then draws them (SecondFollowTask, on the UI thread).
     */
    @Override
    public final void run() {
        File file = UserFollowMapActivity.getTraceFile(activity);
        // A null or deleted file ends the run without posting anything.
        if (file == null || !file.exists()) {
            return;
        }
        ConcurrentLinkedQueue<RecordLocation> queue = UserFollowMapActivity.getLocationQueue(activity);
        for (String line : FileUtils.readFileByLine(file)) {
            // A line whose trimmed text starts with "{" is parsed as it is; any other line is
            // decrypted first, and an empty or null result is skipped.
            String json = line.trim().startsWith("{") ? line : ClockLocationTask.decryptData(line);
            RecordLocation record = TextUtils.isEmpty(json) ? null : GsonUtil.fromJsonStringToObejct(json, RecordLocation.class);
            if (record != null) {
                queue.add(record);
            }
        }
        // Posted even when no line parsed; the drain then has nothing to draw.
        activity.runOnUiThread(UserFollowMapActivity.getPendingTask(activity));
    }
}
