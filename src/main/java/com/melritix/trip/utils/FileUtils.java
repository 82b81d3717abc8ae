/*
 * Static helpers for the app's file work: picking a cache directory, listing and deleting files,
 * reading and writing text or bytes, renaming, and hashing a file with MD5. The read and hash
 * methods catch their errors and return null or an empty list, while both write methods pass
 * exceptions to the caller after closing their streams. Deletion goes through safeDeleteFile,
 * which renames a file before deleting it.
 */
package com.melritix.trip.utils;

import android.os.Environment;
import android.text.TextUtils;

import com.melritix.trip.CtTripApplication;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.compress.utils.IOUtils;

public class FileUtils {

	/**
	 * Values for writeFile's format argument; any other value creates the file but writes nothing.
	 */
	public static final int DATA_FORMAT_BYTE = 0x01;
	public static final int DATA_FORMAT_STRING = 0x02;
	private static final String TAG = FileUtils.class.getSimpleName();

	private FileUtils() {
	}

	/**
	 * Prefers the external cache directory when the card is mounted or not removable, falls back
	 * to the internal cache when that gives null, and returns null only if both are null.
	 */
	public static String getCacheAbsolutePath() {
		File cacheFile = null;

		// 如果SD卡可读写不需要root权限
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
			cacheFile = CtTripApplication.getAppContext().getExternalCacheDir();
		}

		if (cacheFile == null) {
			cacheFile = CtTripApplication.getAppContext().getCacheDir();
		}
		return cacheFile != null ? cacheFile.getPath() : null;
	}

	/**
	 * 从指定的文件路径获取下面的指定文件
	 * 
	 * @param path 文件路径
	 * @param ending 指定的结尾字符，类似 ".zip"
	 * @return 文件
	 */
	public static ArrayList<File> getFolderFiles(String path, String ending) {
		ArrayList<File> result = new ArrayList<File>();
		try {
			if (TextUtils.isEmpty(path) || TextUtils.isEmpty(ending)) {
				return result;
			}
			File folderFile = new File(path);
			if (folderFile.isDirectory()) {
				File[] files = folderFile.listFiles();
				if (files != null) {
					for (File file : files) {
						// Only direct children are checked, and the suffix match is
						// case-sensitive, so ".ZIP" does not match ".zip".
						if (file.getName().endsWith(ending)) {
							result.add(file);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 文件，或文件夹的删除
	 * 
	 * @param path 路径
	 * @param deleteFolder 是否需要删除文件夹
	 */
	public static void deleteFolderFile(String path, boolean deleteFolder) {
		// The recursive call always passes deleteFolder true, so deleteFolderFile(dir, false)
		// empties dir but keeps it, and with true the folder itself goes only once it is empty.
		if (!TextUtils.isEmpty(path)) {
			try {
				File file = new File(path);
				if (file.isDirectory()) {
					File[] files = file.listFiles();
					if (files != null) {
						for (File f : files) {
							deleteFolderFile(f.getAbsolutePath(), true);
						}
					}
				}

				if (deleteFolder) {
					if (!file.isDirectory()) {
						safeDeleteFile(file);
					}else {
						if (file.listFiles().length == 0) {
							safeDeleteFile(file);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 文件安全删除，通过重命名的方式实现文件的安全删除
	 */
	public static void safeDeleteFile(File file) {
		if (file != null && file.exists()) {
			// The target name is the absolute path with the current millisecond count appended, so
			// a.zip is renamed to a.zip followed by those digits, and that renamed file is what
			// gets deleted.
			File to = new File(file.getAbsolutePath() + System.currentTimeMillis());
			file.renameTo(to);
			to.delete();
		}
	}

	/*
	 * 读取文件的第一行内容，第一行为空时读取第二行
	 */
	public static String readFileJustFirstLine(File file) {
		String first = null;
		BufferedReader reader = null;
		try {

			if (file != null && file.exists()) {
				reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
				first = reader.readLine();
				// Only one more line is read: if the first two lines are both empty an empty
				// string comes back, and an empty file gives null.
				if (TextUtils.isEmpty(first)) {
					first = reader.readLine();
				}
			}
		} catch (Exception e) {
			LogUtils.d(TAG, "readFileByLine:" + e.toString());
		} finally {
			IOUtils.closeQuietly(reader);
		}

		return first;
	}

	/**
	 * 以行为单位读取文件
	 */
	public static List<String> readFileByLine(File file) {
		// A missing file or a null argument gives an empty list; on a read error the lines read so
		// far are kept.
		List<String> result = new ArrayList<String>();
		BufferedReader reader = null;

		try {

			if (file != null && file.exists()) {
				reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
				String tempString = null;
				// Reading continues to end of file; empty lines are skipped and not returned.
				while ((tempString = reader.readLine()) != null) {
					if (!TextUtils.isEmpty(tempString)) {
						result.add(tempString);
					}
				}
			}
		} catch (Exception e) {
			LogUtils.d(TAG, "readFileByLine:" + e.toString());
		} finally {
			IOUtils.closeQuietly(reader);
		}

		return result;
	}

	public static void writeStringListToFile(File file, List<String> content, boolean append) throws Exception {
		// A null file or a null or empty list writes nothing and creates nothing. Otherwise parent
		// directories and the file are created first, each non-empty string is written as its own
		// line and flushed at once, and empty or null entries are dropped.
		if (file != null && content != null && !content.isEmpty()) {
			BufferedWriter bw = null;
			try {
				File pFile = file.getParentFile();
				if (!pFile.exists()) {
					pFile.mkdirs();
				}
				if (!file.exists()) {
					file.createNewFile();
				}
				bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, append)));

				for (String t : content) {
					if (!TextUtils.isEmpty(t)) {
						bw.write(t);
						bw.newLine();
						bw.flush();
					}
				}
			} finally {
				IOUtils.closeQuietly(bw);
				IOUtils.closeQuietly(bw);
			}
		}
	}

	/**
	 * 写文件。
	 * 
	 * @param file 文件
	 * @param content 待写内容
	 * @param format 写入格式，类型见：{@link #DATA_FORMAT_BYTE} 和 {@link #DATA_FORMAT_STRING}
	 * @param append 是否追加
	 * @throws Exception
	 */
	public static void writeFile(File file, Object content, int format, boolean append) throws Exception {
		if (file != null && content != null) {
			BufferedWriter bw = null;
			BufferedOutputStream bos = null;
			try {
				File pFile = file.getParentFile();
				if (!pFile.exists()) {
					pFile.mkdirs();
				}
				if (!file.exists()) {
					file.createNewFile();
				}

				switch (format) {
					case DATA_FORMAT_BYTE:
						bos = new BufferedOutputStream(new FileOutputStream(file, append));
						// The stream is opened before the type check, so with append false a
						// content that is not a byte[] still truncates the file to zero length.
						if (content instanceof byte[]) {
							bos.write((byte[]) content);
							bos.flush();
						}
						break;
					case DATA_FORMAT_STRING:
						bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, append)));
						// Any object is written through toString(), followed by a line separator.
						bw.write(content.toString());

						bw.newLine();
						bw.flush();
						break;
				}
			} finally {
				IOUtils.closeQuietly(bw);
				IOUtils.closeQuietly(bos);
			}
		}
	}

	public static void renameFile(File oldFile, File newFile) {
		// An existing target is never overwritten; the call is skipped and only logged.
		if (oldFile != null && oldFile.exists() && newFile != null && !newFile.exists()) {
			oldFile.renameTo(newFile);
			LogUtils.d(TAG, "改文件名成功" + oldFile.getName(), " -> " + newFile.getName());
		} else {
			LogUtils.d(TAG, "改文件名失败" + (oldFile != null ? oldFile.getName() : null));
		}
	}

	/**
	 * 获取文件 MD5值
	 * 
	 * @param file 文件
	 */
	public static String getMd5ByFile(File file) {

		String value = null;
		FileInputStream in = null;
		try {
			if (file != null && file.exists()) {
				in = new FileInputStream(file);
				// The whole file is mapped read-only and fed to the digest in one update.
				MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
				MessageDigest md5 = MessageDigest.getInstance("MD5");
				md5.update(byteBuffer);
				BigInteger bi = new BigInteger(1, md5.digest());
				// toString(16) gives lowercase hex without leading zeros, so a digest whose first
				// byte is 0x0A yields 31 characters starting with 'a'; MD5.getHexString instead
				// pads to 32 uppercase characters.
				value = bi.toString(16);
				LogUtils.d(TAG, "读取文件MD5  文件名：" + file.getName() + " 文件MD5: " + value);
			}
		} catch (Exception e) {
			LogUtils.d(TAG, "读取文件MD5错误：" + e.toString());
		} finally {
			IOUtils.closeQuietly(in);
		}

		return value;
	}

}
