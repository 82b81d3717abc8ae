package com.melritix.trip.statistics.listener;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UiStatistics;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.ViewEvent;

/**
 * Records text edits. Each TextWatcher callback has an abstract twin with a leading int viewId for
 * subclasses.
 */
public abstract class TextWatcherRecordListener extends BaseRecordListener
		implements TextWatcher {

	/**
	 * Assigned only in the constructor: the edited view, whose id leads each hook.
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
	public final String getListenerType() {
		return ViewEvent.TEXT_INPUT_ACTION;
	}

	/**
	 * Subclass hook that mirrors TextWatcher.beforeTextChanged with a view id in front. The
	 * EditText itself calls the three-int form, which hands on here.
	 */
	public abstract void beforeTextChanged(int viewId, CharSequence s,
			int start, int count, int after);

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		beforeTextChanged(viewId(), s, start, count, after);
	}

	public abstract void onTextChanged(int viewId, CharSequence s,
			int start, int before, int count);

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		onTextChanged(viewId(), s, start, before, count);
	}

	/**
	 * s is the live Editable. Changing it here makes the EditText call the watcher callbacks
	 * again.
	 */
	public abstract void afterTextChanged(int viewId, Editable s);

	@Override
	public void afterTextChanged(Editable s) {
		afterTextChanged(viewId(), s);
		setFindPath(recordPath());
		UiStatistics.recordInput(view, s != null ? s.toString() : null, this);
	}

	private int viewId() {
		return view != null ? view.getId() : View.NO_ID;
	}

}
