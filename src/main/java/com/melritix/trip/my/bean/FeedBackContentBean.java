/*
 * Holds one feedback submission: a type code, a description and an image path. All three are
 * strings with plain getters and setters. Nothing here checks the type against the codes listed
 * below.
 */
package com.melritix.trip.my.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class FeedBackContentBean {//返回创建意见反馈对象

	private String type; // 类型（20：功能异常；21：订单异常；22：软件界面；23：内容信息；24：建议；25：其他）

	private String content; // 描述内容

	private String image; // 图片信息，对应feedBackImg的path

	static {
		fixHelper.fixfunc(new int[]{11419, 11420, 11421, 11422, 11423, 11424, 11425});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
