/*
 * Response bean holding a promotion text and an int drawableSrc, each returned exactly as set,
 * with drawableSrc 0 until it is assigned.
 */
package com.melritix.trip.tk.bean.fillin;

import com.melritix.trip.utils.BaseResponseBean;

public class PromotionOrderFillinBean extends BaseResponseBean {
	private String content;
	private int drawableSrc;

	public int getDrawableSrc() {
		return drawableSrc;
	}

	public void setDrawableSrc(int drawableSrc) {
		this.drawableSrc = drawableSrc;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
