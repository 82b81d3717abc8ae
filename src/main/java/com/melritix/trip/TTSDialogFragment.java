package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.ItemClickRecordListener;

/**
 * Dialog fragment whose lifecycle, item click and unique-id methods are native. The static block
 * registers them at class initialisation, before any of them can run.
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
	
    /**
     * Must stay public and without arguments, because the fragment manager recreates fragments by
     * reflection after a configuration change or process restart.
     */
    public TTSDialogFragment() {
	}
    
    @Override
    public native void onCreate(Bundle savedInstanceState);

	@Override
	public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

	@Override
	public native void updateUniqueId();

	@Override
	public native String getUniqueId();
	
	@Override
	public native void onStart();
	
	@Override
	public native void onStop();
	
	@Override
	public native void onPause();

	@Override
	public native void onResume();
}
