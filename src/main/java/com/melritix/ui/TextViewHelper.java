package com.melritix.ui;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * 解决TextView显示null字符串的情况
 * 
 * */
public final class TextViewHelper {
	/**
	 * 如果text为null或者空字符串时,视图控件显示的内容为空字符串
	 * 不改变原型参数中text值
	 * 否则将text赋值给视图控件
	 * 
	 * @param tv TextView控件
	 * @param text 字符串
	 * */
	public static void setTextOrEmpty(TextView tv, String text){
		// TextUtils.isEmpty covers both null and "". A whitespace-only string is not empty and is
		// shown as it is.
		if(!TextUtils.isEmpty(text)){
			tv.setText(text);
		}else{
			tv.setText("");
		}
	}
	
	/**
	 * 如果text为null或者空字符串时,视图控件显示的内容为空字符串
	 * 不改变原型参数中text值
	 * 否则将text内容用Html.fromHtml()解析后赋值给视图控件
	 * 
	 * @param tv TextView控件
	 * @param text 字符串
	 * */
	public static void setHtmlTextOrEmpty(TextView tv, String text){
		if(!TextUtils.isEmpty(text)){
			tv.setText(Html.fromHtml(text));
		}else{
			tv.setText("");
		}
	}
}
