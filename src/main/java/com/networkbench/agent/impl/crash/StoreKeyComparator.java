/*
 * Orders crash-store keys by String.compareTo, which compares UTF-16 code units, so "k10" sorts
 * before "k9". A non-String argument raises ClassCastException, and a null left key raises
 * NullPointerException.
 */
package com.networkbench.agent.impl.crash;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Comparator;

class StoreKeyComparator implements Comparator {
	CrashStore store;

	static {
		fixHelper.fixfunc(new int[]{22907, 22908, 22909});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	StoreKeyComparator(CrashStore store) {
		this.store = store;
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		return this.compareKeys((String) lhs, (String) rhs);
	}

	public int compareKeys(String lhs, String rhs) {
		return lhs.compareTo(rhs);
	}
}
