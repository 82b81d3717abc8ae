package com.melritix.trip.utils.filemanager.write;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

public class WriteToFile {
	public String filename;
	public String dirPath;
	public String ExtensionName;

	public WriteToFile(final String dirPath) {
		this.dirPath = dirPath;
	}

	public WriteToFile(final String dirPath, final String filename) {
		this.dirPath = dirPath;
		this.filename = filename;
	}

	public WriteToFile(final String dirPath, final String filename, final String extensionName) {
		this.dirPath = dirPath;
		this.filename = filename;
		this.ExtensionName = extensionName;
	}

	/**
	 * Leaves dirPath, filename and ExtensionName all null.
	 */
	public WriteToFile(){

	}

    public native boolean writeInternalFile(Context context, String filename, String content);

    public native boolean writeExternalStorage(String content);


	/**
	 * Created once in the static block, so every instance shares one monitor; it is public and not
	 * final, so reassigning it would end that sharing.
	 */
	public static Object lock;
	static {
		fixHelper.fixfunc(new int[]{13497, 13498, 13499, 13500, 13501, 13502});
		initLock();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	static void initLock() {
		lock = new Object();
	}

}
