package com.melritix.trip.statistics.listener;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;

/**
 * Records text edits. Each TextWatcher callback has an abstract twin with a leading int viewId for
 * subclasses.
 */
public abstract class TextWatcherRecordListener extends BaseRecordListener
		implements TextWatcher {

	/**
	 * Assigned only in the constructor. No Java code in this class reads it.
	 */
	private View view;

	// Binds the native method bodies.
	static {
		fixHelper.fixfunc(new int[]{11450, 11451, 11452, 11453, 11454});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public TextWatcherRecordListener(UniqueIdProvider ownUniqueId, View view, String viewFrom) {
		super(ownUniqueId, viewFrom);
		this.view = view;
	}

	@Override
	public final native String getListenerType();

	/**
	 * Subclass hook that mirrors TextWatcher.beforeTextChanged with a view id in front. The
	 * EditText itself calls the native three-int form.
	 */
	public abstract void beforeTextChanged(int viewId, CharSequence s,
			int start, int count, int after);

	@Override
	public native void beforeTextChanged(CharSequence s, int start, int count,
			int after);

	public abstract void onTextChanged(int viewId, CharSequence s,
			int start, int before, int count);

	@Override
	public native void onTextChanged(CharSequence s, int start, int before, int count);

	/**
	 * s is the live Editable. Changing it here makes the EditText call the watcher callbacks
	 * again.
	 */
	public abstract void afterTextChanged(int viewId, Editable s);

	@Override
	public native void afterTextChanged(Editable s);

}
