package com.melritix.trip.utils.filemanager.read;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.ali.fixHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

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

	/**
	 * Reads the whole app-private file; an empty or missing file gives null.
	 */
	public String readInternalFile(final Context context, final String filePath) {
		String result = null;
		try {
			FileInputStream inStream = context.openFileInput(filePath);
			if (inStream.available() != 0) {
				byte[] buffer = new byte[inStream.available()];
				int off = 0;
				int n;
				while (off < buffer.length && (n = inStream.read(buffer, off, buffer.length - off)) != -1) {
					off += n;
				}
				result = new String(buffer, 0, off);
			}
			inStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Reads filePath from external storage as UTF-8, each line followed by "\n"; null when storage
	 * is not mounted, the file is missing or reading fails.
	 */
	public String read() {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			File file = new File(filePath);
			if (file.exists()) {
				try {
					StringBuilder sb = new StringBuilder();
					BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
					String line;
					while ((line = br.readLine()) != null) {
						sb.append(line).append("\n");
					}
					br.close();
					return sb.toString();
				} catch (Exception e) {
				}
			}
		}
		return null;
	}

}
