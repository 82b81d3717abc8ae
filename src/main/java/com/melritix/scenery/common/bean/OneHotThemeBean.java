/*
 * Holds one hot theme's id, name and URL together with a selected flag, which it exposes through
 * Android's Checkable so the bean itself can be handled as a Checkable.
 */
package com.melritix.scenery.common.bean;

import android.widget.Checkable;

import java.io.Serializable;

public class OneHotThemeBean implements Checkable,Serializable{
	/**
	 * Starts false on each new instance; setChecked overwrites it and toggle inverts it.
	 */
	private boolean checkEx = false;
	private String themeId;
	private String themeName;
	private String themeUrl;
	public String getThemeId() {
		return themeId;
	}
	public void setThemeId(String themeId) {
		this.themeId = themeId;
	}
	public String getThemeUrl() {
		return themeUrl;
	}
	public void setThemeUrl(String themeUrl) {
		this.themeUrl = themeUrl;
	}
	public String getThemeName() {
		return themeName;
	}
	public void setThemeName(String themeName) {
		this.themeName = themeName;
	}
	@Override
	public void setChecked(boolean checkEx) {
		this.checkEx = checkEx;
		
	}
	@Override
	public boolean isChecked() {
		return checkEx;
	}
	@Override
	public void toggle() {
		this.checkEx = !this.checkEx;
	}

}
