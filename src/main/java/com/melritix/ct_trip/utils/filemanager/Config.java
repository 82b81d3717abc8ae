/*
 * Holds one shared, mutable setting: the cache lifetime in seconds.
 */
package com.melritix.ct_trip.utils.filemanager;

public class Config
{
	public static int REMAIN_TIME = 60*60*24*3;	//文件最长缓存的时间， 3天
}
