/*
 * Records a DialogFragment in UiStatistics the way TTSActivity records its screens. onCreate
 * builds the FROM_DIALOG item click record listener, sets a unique id and opens a record, and the
 * other lifecycle methods report start, resume, pause and stop. onStop commits the record, and
 * onStart opens a new one under a new id when hasRecord finds none. Subclasses that override these
 * methods must call super.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UiStatistics;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.listener.ItemClickRecordListener;

/**
 * Dialog fragment whose item clicks and visible spans are recorded, like TTSFragment's.
 */
@NBSInstrumented
public class TTSDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener, UniqueIdProvider,TraceFieldInterface {
	
	private String uniqueId;
	private ItemClickRecordListener itemClickListener;

	// 注册由热修复加载实现的方法
	static {
		fixHelper.fixfunc(new int[]{14856, 14857, 14858, 14859, 14860, 14861, 14862, 14863, 14864});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
    public TTSDialogFragment() {
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		itemClickListener = new TTSDialogFragment$1(this, this, ViewEvent.FROM_DIALOG);
		updateUniqueId();
		UiStatistics.onCreate(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The listener is set in onCreate, so item clicks before that are not recorded.
		if (itemClickListener != null) {
			itemClickListener.onItemClick(parent, view, position, id);
		}
	}

	@Override
	public void updateUniqueId() {
		// The class name followed by UiStatistics.nanoTimeString, giving a new value on every
		// call.
		uniqueId = getClass().getName() + UiStatistics.nanoTimeString();
	}

	@Override
	public String getUniqueId() {
		if (uniqueId == null) {
			updateUniqueId();
		}
		return uniqueId;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		if (!UiStatistics.hasRecord(this)) {
			// A new id comes first, so the new record is not filed under the committed record's
			// id.
			updateUniqueId();
			UiStatistics.onCreate(this);
		}
		UiStatistics.onStart(this);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		UiStatistics.onStop(this);
		UiStatistics.commit(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		UiStatistics.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		UiStatistics.onResume(this);
	}
}
