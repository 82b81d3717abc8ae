/*
 * Implements CrashStorage without keeping any data. The constructor ignores its Context, and save,
 * remove and clear return without effect. loadAll and listKeys return null, count returns 0 and
 * getStorePath returns the fixed "/storePath", so callers must handle the null results.
 */
package com.networkbench.agent.impl.crash;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;

import java.util.List;
import java.util.Map;

public class CrashStore implements CrashStorage {
	private static final String TAG = "NBSCrashStore";
	private static AgentLogger LOG = LoggerFactory.getLogger();
	private Context context;

	static {
		fixHelper.fixfunc(new int[]{21630, 21631, 21632, 21633, 21634, 21635, 21636, 21637});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public CrashStore(Context context) {
	}
	
	@Override
	public void save(final CrashReport payload) {
		
	}

	@Override
	public void remove(final String key) {
		
	}

	@Override
	public Map<String, ?> loadAll() {
		return null;
	}

	@Override
	public int count() {
		return 0;
	}

	@Override
	public void clear() {
		
	}

	@Override
	public List<String> listKeys() {
		return null;
	}

	@Override
	public String getStorePath() {
		return "/storePath";
	}

}
