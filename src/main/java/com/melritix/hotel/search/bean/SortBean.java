/*
 * Holds one sort option's id and name; SortAdapter shows the name on each row.
 */
package com.melritix.hotel.search.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class SortBean {
	
	/**
	 * These fields have no access modifier, so same-package code can read or write them without
	 * the setters.
	 */
	String sortId;
	String sortName;

	static {
		fixHelper.fixfunc(new int[]{16840, 16841, 16842, 16843, 16844});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public SortBean() {
	}
	
	public String getSortId() {
		return sortId;
	}
	public void setSortId(String sortId) {
		this.sortId = sortId;
	}
	public String getSortName() {
		return sortName;
	}
	public void setSortName(String sortName) {
		this.sortName = sortName;
	}
}
