/*
 * A statistics action that runs against a Context and can be parcelled.
 */
package com.melritix.trip.statistics.command;

import android.content.Context;
import android.os.Parcelable;

public interface StatisticsCommand extends Parcelable {
    public void execute(Context context);
}
