/*
 * Runs statistics commands on a background service. onHandleIntent unpacks the parcelable extra
 * stored under "COMMAND_KEY" and calls its execute method with the service itself as the argument.
 * A null intent, a missing extra, or an exception while unpacking or executing ends the handling
 * of that intent without any result.
 */
package com.melritix.trip.statistics.service;

import a.does.not.Exists2;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.statistics.StatisticsSender;
import com.melritix.trip.statistics.command.StatisticsCommand;

/**
 * Background service. Each intent carries one StatisticsCommand (COMMAND_KEY), run on the
 * IntentService worker thread, one intent at a time, in the order sent.
 */
public class StatisticianService extends IntentService {
    /**
     * Filled once from StatisticsSender.logTag by initStatisticsSource, which the static block
     * runs when the class loads; it is null only before that.
     */
    private static String statisticsSource = null;

    static {
        fixHelper.fixfunc(new int[]{6970, 6971, 6972});
        initStatisticsSource();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static void initStatisticsSource() {
        statisticsSource = StatisticsSender.logTag;

    }

    /**
     * The platform creates a service declared in the manifest through a public no-argument
     * constructor; this one passes a null worker-thread name to IntentService.
     */
    public StatisticianService() {
        super(null);
    }

    public StatisticianService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // The catch covers both reading the extra and running the command, so one failing command
        // produces nothing and does not end the service's handling.
        try {
            StatisticsCommand command = intent.getParcelableExtra("COMMAND_KEY");
            if (command != null) {
                command.execute(this);
            }
        } catch (Exception e) {
            // 统计命令失败时忽略
        }
    }
}
