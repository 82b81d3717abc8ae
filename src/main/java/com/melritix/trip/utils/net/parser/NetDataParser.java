package com.melritix.trip.utils.net.parser;

import java.lang.reflect.Type;

/**
 * [解析成对象]
 */
public interface NetDataParser
{
	/**
	 * 根据传入的Type解析对象
	 * 
	 * @param obj
	 * @param type
	 * @return
	 */
	public Object parse(Object obj, Type type);
}
