/*
 * Turns fastjson values into objects of the class given to the constructor. parse accepts an
 * already parsed JSONObject or a JSON string, while parseJson accepts only a string. Both print
 * any exception and return null instead of throwing.
 */
package com.melritix.utils.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class JsonFriend<T> {
	
	Class<T> clazz;
	
	public JsonFriend(Class<T> clazz) {
		this.clazz = clazz;
	}
	
	public final T parse(Object obj) {
		 T object = null;
	     try {
	    	// Any other type, including null, skips both branches and returns null.
	    	if(obj instanceof JSONObject) {
	    		object = JSON.toJavaObject((JSONObject)obj, clazz);
	    	}
	    	else if(obj instanceof String) {
	    		object = JSON.parseObject((String) obj, clazz);
	    	}
		 } catch (Exception e) {
	            e.printStackTrace();
		 }
		 return object;
	}
	
	public final T parseJson(String json) {
		 T object = null;
	     try {
	    	 object = JSON.parseObject(json, clazz);
		 } catch (Exception e) {
	         e.printStackTrace();
		 }
		 return object;
	}
}
