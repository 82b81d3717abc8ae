/*
 * Writes text either into an app-private file, replacing its content under a shared static lock,
 * or appended in UTF-8 to an external-storage file. The external path joins dirPath, filename and
 * ExtensionName with no separator. Constructors only fill these fields, and writeExternalStorage
 * needs dirPath and filename set.
 */
package com.melritix.trip.utils.filemanager.write;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.ali.fixHelper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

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

	public WriteToFile(){

	}

    /**
     * Replaces the app-private file's content; writes are serialized on the shared lock.
     */
    public boolean writeInternalFile(Context context, String filename, String content) {
        synchronized (lock) {
            try {
                // MODE_PRIVATE truncates any existing file, so each call replaces the whole
                // content rather than adding to it.
                FileOutputStream outStream = context.openFileOutput(filename, Context.MODE_PRIVATE);
                try {
                    outStream.write(content.getBytes());
                    outStream.flush();
                } finally {
                    outStream.close();
                }
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Appends content in UTF-8 to dirPath + filename + ExtensionName on external storage, creating
     * the folder and file when needed. False when storage is not mounted, filename is null or the
     * write fails.
     */
    public boolean writeExternalStorage(String content) {
        boolean success = false;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (filename != null) {
                // No separator is inserted, so dirPath needs its trailing slash: "/sdcard/logs/" +
                // "a" + ".txt" gives "/sdcard/logs/a.txt", and a null extension adds nothing.
                File file = new File(dirPath + filename + (ExtensionName == null ? "" : ExtensionName));
                try {
                    // The true flag opens the file in append mode, so repeated calls add to the
                    // end.
                    BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8"));
                    try {
                        bw.write(content);
                        bw.flush();
                    } finally {
                        bw.close();
                    }
                    success = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return success;
    }


	/**
	 * Static, so writeInternalFile calls from every instance are serialized on one object;
	 * writeExternalStorage does not take it.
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
