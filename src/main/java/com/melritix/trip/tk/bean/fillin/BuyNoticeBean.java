/*
 * Response bean that carries a notice in its nested Detail, namely the content text and a
 * chooseFlag string, both reached through getDetail(), which returns null until setDetail is
 * called.
 */
package com.melritix.trip.tk.bean.fillin;

import com.melritix.trip.utils.BaseResponseBean;

public class BuyNoticeBean extends BaseResponseBean {

	private Detail detail;

	public Detail getDetail() {
		return detail;
	}

	public void setDetail(Detail detail) {
		this.detail = detail;
	}

	public static class Detail {
		private String content;
		/**
		 * 选中标志
		 */
		private String chooseFlag;

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getChooseFlag() {
			return chooseFlag;
		}

		public void setChooseFlag(String chooseFlag) {
			this.chooseFlag = chooseFlag;
		}
	}
}
