/*
 * Checked exception for network failures, with constructors for a message, a message with a cause,
 * or a cause alone; SystemTraceImpl's constructor declares it and startAgent catches it.
 */
package com.networkbench.agent.impl.net;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class NetworkException extends Exception {

	private static final long serialVersionUID = 2725421917845262499L;

	static {
		fixHelper.fixfunc(new int[]{20731, 20732, 20733});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public NetworkException(String message) {
		super(message);
	}

	public NetworkException(String message, Throwable tr) {
		super(message, tr);
	}
	
	public NetworkException(Throwable tr){
		super(tr);
	}
}
