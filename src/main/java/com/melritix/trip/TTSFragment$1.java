/*
 * Click listener for the coupon introduce text that setErrorIntroduceDisplayClickListener finds in
 * the error layout. Its click hook runs through the OnClickRecordListener base, which is built
 * with the fragment as id provider and an event name. The hook opens WebViewActivity from the
 * stored context with a title and a content flag.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.widget.ads.WebViewActivity;

final class TTSFragment$1 extends OnClickRecordListener {
	Context context;
	TTSFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{11396, 11397});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	TTSFragment$1(TTSFragment fragment, UniqueIdProvider uniqueIdProvider, String eventName, Context context) {
		super(uniqueIdProvider, eventName);
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public final void click(View view) {
		// 优惠券说明
		Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtra(WebViewActivity.TITLE_EXTRA, "优惠券说明");
		// WebViewActivity decides what the flag value 3 shows.
		intent.putExtra(WebViewActivity.CONTENT_FLAG_EXTRA, 3);
		context.startActivity(intent);
	}
	
}
