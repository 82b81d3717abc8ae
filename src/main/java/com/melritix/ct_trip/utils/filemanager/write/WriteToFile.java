/*
 * Writes strings to files in two ways. One appends UTF-8 text to a file in an external-storage
 * directory built from the instance fields; the other replaces a named file in the app's private
 * internal storage. External writes need filename set by a constructor. Internal writes take the
 * name per call and hold a shared static lock, so callers in this process write one at a time.
 */
package com.melritix.ct_trip.utils.filemanager.write;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * 该类将把字符串写入sd卡中，以"UTF-8"的编码格式存储，或写入应用内部存储
 */
public class WriteToFile
{
	public String filename;
	/**
	 * The file path is dirPath, filename and ExtensionName joined as plain strings, so a dirPath
	 * given to a constructor needs the same trailing slash as this default.
	 */
	public String dirPath = Environment.getExternalStorageDirectory()+"/ctbehavior/";
	public String ExtensionName = ".txt";
	
	/**
	 * 用于同步内部存储
	 */
	public static Object lock = new Object();
	public WriteToFile()
	{}

	public WriteToFile(String filename)
	{
		this.filename = filename;
	}

	public WriteToFile(String filename,String dirPath)
	{
		this.filename = filename;
		this.dirPath = dirPath;
	}
	public WriteToFile(String filename,String dirPath,String ExtensionName)
	{
		this.filename = filename;
		this.dirPath = dirPath;
		this.ExtensionName = ExtensionName;
	}
	/**
	 * 将字符串写入到指定文件中
	 */
	public boolean writeExternalStorage(String data)
	{
		boolean success = false;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
		{
			File dir = new File(dirPath);
			if(!dir.exists())
			{
				dir.mkdir();
			}
			
			if(filename != null)
			{
				File file = new File(dirPath+filename+ExtensionName);
				try
				{
					if(!file.exists())
					{
						file.createNewFile();
						OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(file),"UTF-8");
						BufferedWriter bw = new BufferedWriter(osw);
						try
						{
							bw.write(data);
							bw.flush();
						}
						finally
						{
							bw.close();
						}
					}
					else
					{
						OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(file, true),"UTF-8");
						BufferedWriter bw = new BufferedWriter(osw);
						try
						{
							bw.write(data);
							bw.flush();
						}
						finally
						{
							bw.close();
						}
					}
					
					success = true;
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}

		return success;
	}

	public boolean writeInternalFile(Context context,String filename, String data)
	{
		FileOutputStream outStream;
		synchronized (lock)
		{
			try
			{
				// MODE_PRIVATE replaces any earlier content of the file. The data bytes are
				// encoded with the platform default charset.
				outStream = context.openFileOutput(filename, Context.MODE_PRIVATE);
				try
				{
					outStream.write(data.getBytes());
					outStream.flush();
				}
				finally
				{
			        outStream.close();//注意关闭
				}
		        
		        return true;
			}
			catch (FileNotFoundException e)
			{
				return false;
			}
			catch (IOException e)
			{
				e.printStackTrace();
				return false;
			}		
		}
	}
}
