package com.melritix.trip.utils.filemanager.read;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

public class ReadFromFile {
	/**
	 * Public and mutable; null after the no-argument constructor until someone assigns it.
	 */
	public String filePath;

	static {
		fixHelper.fixfunc(new int[]{13400, 13401, 13402, 13403});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public ReadFromFile() {

	}

	public ReadFromFile(final String filePath) {
		this.filePath = filePath;
	}

	public native String readInternalFile(final Context context, final String filePath);


	public native String read();

}
