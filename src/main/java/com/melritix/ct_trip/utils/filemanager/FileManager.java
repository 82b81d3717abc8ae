package com.melritix.ct_trip.utils.filemanager;

import android.content.Context;

import com.melritix.trip.utils.filemanager.Config;
import com.melritix.trip.utils.filemanager.read.ReadFromFile;
import com.melritix.trip.utils.filemanager.write.WriteToFile;

/**
 * 缓存文件管理类
 * 
 */
public class FileManager
{
	/**
	 * 将数据存储到应用内部存储的文件中
	 * @param context 上下文
	 * @param filename 文件名
	 * @param data 需要存储的数据
	 * @return 成功/失败
	 */
	public static boolean writeCatheFile(Context context,String filename, String data)
	{
		// Each call makes a new writer. Writes are still serialized by the static
		// WriteToFile.lock.
		WriteToFile write = new WriteToFile();
		return write.writeInternalFile(context, filename, data);
	}
	/**
	 * 根据文件名，读取应用内部存储中的文件内容
	 * @param context 上下文
	 * @param filename 文件名
	 * @return 文件的内容
	 */
	public static String readCatheFile(Context context,String filename)
	{
		ReadFromFile read = new ReadFromFile();
		// Returns null when the file is missing, empty or fails to read.
		return read.readInternalFile(context,filename);
	}

	/**
	 * 删除过期缓存
	 * @return 始终返回false
	 */
	public static boolean removeOldCache()
	{
		/**
		 * 暂定不使用此功能
		 */
		return false;
	}
	
	/**
	 * 设置缓存时间
	 * @param time 如：60*60 为1小时
	 */
	public static void setRemainTime(int time)
	{
		// REMAIN_TIME is static, so this changes it app-wide. Time is in seconds.
		Config.REMAIN_TIME = time;
	}
}
