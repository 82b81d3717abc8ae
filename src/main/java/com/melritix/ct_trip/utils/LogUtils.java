/*
 * Debug logging switched on or off by Constant.environment.isNeedLogPrint(); each call joins its
 * varargs into one string and hands it with a tag to b_2.a.
 */
package com.melritix.ct_trip.utils;

import com.f.a.b_2;

public class LogUtils {
	public static final String TAG = LogUtils.class.getSimpleName();
	private static Object lock = new Object();
	private LogUtils(){}
	
	public static void d(String TAG,Object... msg){
		 if(Constant.environment.isNeedLogPrint()){
			 // A null varargs array returns early here, while the untagged overload passes it on
			 // and concateErrorMsg turns it into an empty string.
			 if(msg==null )return;
			 b_2.a(TAG,concateErrorMsg(msg));
		 }
	}
	 /**
	  * Appends each element with no separator, so ("id=", 5, null) becomes "id=5null".
	  */
	 private static String concateErrorMsg(Object... msg){
			StringBuilder obj = new StringBuilder("");
			if(msg!=null){
				for(int i=0;i<msg.length;i++){
					obj.append(msg[i]);
				}
			}
			return obj.toString();
		} 
	 public static void d(Object... msg){
		 if(Constant.environment.isNeedLogPrint()){
			 b_2.a(TAG,concateErrorMsg(msg));
		 }
	 }
	 
	 public static void dJson(String TAG,Object JsonObj,Object... msg){
		 if(Constant.environment.isNeedLogPrint()) 
			 synchronized (lock) {
				 StringBuilder obj = new StringBuilder("\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588")
				 							.append(concateErrorMsg(msg))
				 							.append("\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588");
				 // JsonObj must not be null, or toString throws a NullPointerException.
				 b_2.a(TAG,JsonObj.toString());
			}
	 }
}
