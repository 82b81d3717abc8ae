/*
 * Keeps a static, size-capped map of string attributes and a static list of blocked keys.
 * putAttribute shortens long values before storing them. The map drops its oldest entry once it
 * holds more than ten, and toJson copies the current entries into a JSON object in map order.
 */
package com.networkbench.agent.impl.crash;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.networkbench.com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AttributeStore {
	private static Map<String, String> attributes = new AttributeStore.LruMap();
	public volatile static boolean enabled = true;
	private volatile static List<String> blockedKeys = new ArrayList();

	static {
		fixHelper.fixfunc(new int[]{22429, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public AttributeStore() {
	}

	/**
	 * Null or empty values are stored as given; others keep at most their first 100 characters, so
	 * a 250-character value is stored as its first 100.
	 */
	public static void putAttribute(String key, String value) {
		if (TextUtils.isEmpty(value)) {
			attributes.put(key, value);
		} else {
			int maxLength = 100;
			int length = value.length();
			value = value.substring(0, length > maxLength ? maxLength : length);
			attributes.put(key, value);
		}

	}

	public static JsonObject toJson() {
		try {
			JsonObject e = new JsonObject();
			Iterator iterator = attributes.keySet().iterator();

			while (iterator.hasNext()) {
				String key = (String) iterator.next();
				e.addProperty(key, attributes.get(key));
			}

			return e;
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	public static boolean isBlocked(String key) {
		return blockedKeys.contains(key);
	}

	public static void addBlocked(String key) {
		blockedKeys.add(key);
	}

	/**
	 * Uses the default insertion order. The 11th distinct key pushes out the first one inserted,
	 * and putting an existing key again neither moves it nor evicts anything.
	 */
	static class LruMap extends LinkedHashMap<String, String> {
		private final static int MAX_ENTRIES = 10;

		static {
			fixHelper.fixfunc(new int[]{12248, 12249});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		@Override
		protected boolean removeEldestEntry(
				Map.Entry<String, String> eldest) {
			return this.size() > MAX_ENTRIES;
		}
	}
}
