/*
 * Event carrying a RequestConfig alongside its source; the one-argument constructor falls back to
 * RequestConfig.DEFAULT. As with any EventObject, a null source makes the constructor throw
 * IllegalArgumentException.
 */
package com.networkbench.agent.impl.api.event;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.config.RequestConfig;

import java.util.EventObject;

public final class RequestConfigEvent extends EventObject {
	private static final long serialVersionUID = 4604356197123913268L;
	private RequestConfig config;

	static {
		fixHelper.fixfunc(new int[]{14127, 14128, 14129});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public RequestConfigEvent(Object source) {
		this(source, RequestConfig.DEFAULT);
	}

	public RequestConfigEvent(Object source, RequestConfig config) {
		super(source);
		this.config = config;
	}

	public final RequestConfig getConfig() {
		return this.config;
	}
}
