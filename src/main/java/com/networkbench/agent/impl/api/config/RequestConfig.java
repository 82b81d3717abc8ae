/*
 * Holds one set of request settings: a source object, a label, a timeout, an interval, a delay, a
 * period, two TimeUnit values, a retry count, a priority, an enabled flag and a max age. The
 * public constructor sets every field, while DEFAULT is built by the private one and so keeps Java
 * default values. Only getters follow, so no method here changes a field after construction. The
 * connect timeout is derived from the stored timeout, while the read timeout returns it unchanged.
 */
package com.networkbench.agent.impl.api.config;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.concurrent.TimeUnit;

public final class RequestConfig {
	/**
	 * Built by the private constructor, so its numbers are 0, its references null and enabled
	 * false; RequestConfigEvent falls back to it when no config is given.
	 */
	public static RequestConfig DEFAULT;
	private Object source;
	private String label;
	private long timeout;
	private long interval;
	private TimeUnit timeUnit;
	private long delay;
	private TimeUnit delayUnit;
	private long period;
	private int retryCount;
	private int priority;
	private boolean enabled;
	private int maxAge;

	static {
		fixHelper.fixfunc(new int[]{19584, 19585, 19586, 19587, 19588, 19589, 19590, 19591, 19592, 19593, 19594, 19595,
				19596, 19597, 19598});
		DEFAULT = new RequestConfig();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	private RequestConfig() {
	}

	public RequestConfig(Object source, String label, long timeout,
			long interval, TimeUnit timeUnit, long delay, TimeUnit delayUnit,
			long period, int retryCount, int priority, boolean enabled,
			int maxAge) {
		this.source = source;
		this.label = label;
		this.timeout = timeout;
		this.interval = interval;
		this.timeUnit = timeUnit;
		this.delay = delay;
		this.delayUnit = delayUnit;
		this.period = period;
		this.retryCount = retryCount;
		this.priority = priority;
		this.enabled = enabled;
		this.maxAge = maxAge;
	}

	public final Object getSource() {
		return this.source;
	}

	public final String getLabel() {
		return this.label;
	}

	public final long getTimeout() {
		return this.timeout;
	}

	public final long getInterval() {
		return this.interval;
	}

	/**
	 * Half the stored timeout by integer division: a timeout of 15 gives 7, and 1 gives 0.
	 */
	public final long getConnectTimeout() {
		return this.timeout / 2L;
	}

	public final long getReadTimeout() {
		return this.timeout;
	}

	public final long getDelay() {
		return this.delay;
	}

	public final long getPeriod() {
		return this.period;
	}

	public final int getRetryCount() {
		return this.retryCount;
	}

	public final int getPriority() {
		return this.priority;
	}

	public final boolean isEnabled() {
		return this.enabled;
	}

	public final int getMaxAge() {
		return this.maxAge;
	}

	/**
	 * Lists every setting except source and label.
	 */
	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("timeout=").append(this.timeout);
		stringBuilder.append(", interval=").append(this.interval);
		stringBuilder.append(", timeUnit=").append(this.timeUnit);
		stringBuilder.append(", retryCount=").append(this.retryCount);
		stringBuilder.append(", delay=").append(this.delay);
		stringBuilder.append(", delayUnit=").append(this.delayUnit);
		stringBuilder.append(", period=").append(this.period);
		stringBuilder.append(", priority=").append(this.priority);
		stringBuilder.append(", enabled=").append(this.enabled);
		stringBuilder.append(", maxAge=").append(this.maxAge);
		return stringBuilder.toString();
	}
}
