/*
 * Single-method interface that hands out a Dialog through getRecordedDialog.
 */
package com.melritix.trip.statistics.listener;

import android.app.Dialog;

public interface DialogProvider {

	Dialog getRecordedDialog();

}
