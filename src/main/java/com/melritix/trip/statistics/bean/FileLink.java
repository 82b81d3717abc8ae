/*
 * Links a parameter name to a file name as a plain mutable pair. An empty constructor lets the
 * names be filled in field by field, and a two-argument constructor sets both at once.
 */
package com.melritix.trip.statistics.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * <p>描述：文件左右连接表 </p>
 * <p>功能：关联参数名和文件名 </p>
 */
public class FileLink {
	// 参数名称
	private String parameterName;
	// 遥远的文件名称
	private String valueName;

	static {
		fixHelper.fixfunc(new int[]{22733, 22734, 22735, 22736, 22737, 22738, 22739});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Leaves both names null until the setters run.
	 */
	public FileLink() {
	}

	public String getValueName() {
		return valueName;
	}

	public void setValueName(String valueName) {
		this.valueName = valueName;
	}

	public String getParameterName() {
		return parameterName;
	}

	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}

	public FileLink(String parameterName, String valueName) {
		this.parameterName = parameterName;
		this.valueName = valueName;
	}

	@Override
	public String toString() {
		return "FileLink [parameterName=" + parameterName + ", valueName="
				+ valueName + "]";
	}

}
