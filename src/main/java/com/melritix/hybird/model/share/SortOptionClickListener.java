/*
 * Handles a tap in the sort dialog: it closes the dialog, then posts flag 7 with the tapped
 * option's type to the page's handler. The tap index is used to look up the same option array the
 * adapter displayed.
 */
package com.melritix.hybird.model.share;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;

import com.melritix.hybird.model.share.sort.SortOption;

/**
 * Sends the chosen sort type to the page's handler.
 */
final class SortOptionClickListener implements DialogInterface.OnClickListener {
	final ShareWeiboPage page;
	private final SortOption[] sortOptions;
	SortOptionClickListener(ShareWeiboPage page, SortOption[] sortOptions) {
		this.page = page;
		this.sortOptions = sortOptions;
	}
	
		@Override
		public final void onClick(DialogInterface dialog, int which) {

			final SortOption sortOption = sortOptions[which];
				
				dialog.cancel();	//Close the dialog
				
						Message msgh = page.handler.obtainMessage();
						Bundle b = new Bundle();
						b.putInt("flag", 7);
						// Sends the option's type rather than its index, and with the current
						// array the two are equal.
						b.putInt("type", sortOption.getType());
						msgh.setData(b);
						page.handler.sendMessage(msgh);
		}
	}
