package com.melritix.hybird.task;

import android.os.AsyncTask;

import com.melritix.hybird.comm.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Background task of the legacy hybrid shell: params[0] names the task ("getUpdate",
 * "aliQianbao"); the result goes to BaseActivity.onResult. The shell has no service behind it
 * in this build, so every task reports tag=false.
 */
public class CheckUpdateTask extends AsyncTask<String, Void, Map<String, Object>> {

	private final BaseActivity activity;
	private String action;

	public CheckUpdateTask(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Map<String, Object> doInBackground(String... params) {
		action = params != null && params.length > 0 ? params[0] : null;
		Map<String, Object> result = new HashMap<String, Object>();
		result.put("tag", Boolean.FALSE);
		result.put("msg", "");
		return result;
	}

	@Override
	protected void onPostExecute(Map<String, Object> result) {
		activity.hideDialog();
		activity.onResult(action, result);
	}
}
