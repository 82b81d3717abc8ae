package com.melritix.trip.push.bean;

/**
 * Content:用户消息内容.
 * 
 */
public interface Content {
	
}
