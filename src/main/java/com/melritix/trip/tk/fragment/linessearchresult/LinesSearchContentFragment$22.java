/*
 * Books the outbound line alone when the return leg has no line. It is listClickListener, set on
 * okButton, which showNoLinePage shows only for lineType "multi". actionListener is set only for
 * that type with a host implementing ActionListener, hence the null check.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class LinesSearchContentFragment$22 extends OnClickRecordListener {

	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{21341, 21342});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$22(
			LinesSearchContentFragment fragment,
			final UniqueIdProvider idProvider,
			String listClassName) {
		super(idProvider,listClassName);
		this.fragment = fragment;
	}

	@Override
	public final void click(View view) {
		// The return leg without a line: book the outbound line alone
		if (fragment.actionListener != null) {
			fragment.actionListener.onAction();
		}
	}
}
