/*
 * Holds fixed text and a duration that can be changed, two seconds unless set.
 */
package com.melritix.hybird.activity;

/**
 * 一条NewToast消息
 */
class ToastMessage {

	final CharSequence message;

	/**
	 * 显示时长（秒）
	 */
	int duration = 2;

	ToastMessage(CharSequence message) {
		this.message = message;
	}
}
