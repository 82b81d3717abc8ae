/*
 * Reads text files into strings, either from an external-storage path given at construction or
 * from the app's private internal storage by file name. Both methods return null when nothing is
 * read instead of throwing.
 */
package com.melritix.ct_trip.utils.filemanager.read;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/**
 * 文件读取类，read()以utf-8的形式读取外部存储中的文件
 */
public class ReadFromFile
{
	public String filePath;
	public ReadFromFile(String path)
	{
		filePath = path;
	}
	public ReadFromFile()
	{}
	/**
	 * Runs only when external storage is mounted and the file exists. Each line gets a trailing
	 * newline, so a last line without one gains it.
	 */
	public String read()
	{
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
		{
			File file = new File(filePath);
			if (file.exists())
			{
				try
				{
					StringBuilder sb = new StringBuilder();
					FileInputStream fis = new FileInputStream(filePath);
					InputStreamReader isr = new InputStreamReader(fis,"UTF-8");
					BufferedReader br = new BufferedReader(isr);
					
					while(br.ready())
						sb.append(br.readLine()+"\n");
					
					String read = sb.toString();
					isr.close();
					return read;
				}
				catch (Exception e)
				{}
			}
		}
		return null;
	}
	
	public String readInternalFile(Context context,String filename)
	{
		String result = null;
		FileInputStream inStream = null;
		try
		{
			inStream = context.openFileInput(filename);
			// An empty file leaves result null, not an empty string. The buffer size comes from
			// available(), and the bytes are decoded with the platform default charset.
			if(inStream.available() != 0)
			{
				byte[] buffer = new byte[inStream.available()];
				while(inStream.read(buffer) != -1)
				{

				}
				
				result =  new String(buffer);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (inStream != null)
			{
				try
				{
					inStream.close();
				}
				catch (Exception e)
				{}
			}
		}
		
		return result;
	}
}
