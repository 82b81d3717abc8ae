/*
 * Response bean for a red packet verification call. It adds one nested Detail object to the base
 * response, holding a can-send count, a send number and a user id. Detail implements Serializable
 * itself.
 */
package com.melritix.ct_trip.tk.bean.redpacket;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

/***
 * 
 * 红包验证返回参数bean
 * 
 */
public class SendVerifyBean extends BaseResponseBean {

	private static final long serialVersionUID = 1L;


	private Detail detail;
	
	public Detail getDetail() {
		return detail;
	}

	public void setDetail(Detail detail) {
		this.detail = detail;
	}

	public static class Detail implements Serializable {
		private static final long serialVersionUID = 1L;
        
		/**
		 * Both counts are held as strings, so callers must parse them before doing arithmetic.
		 */
		private String canSendCount;
		
		private String sendNum;
		
		private String userId;

		public String getCanSendCount() {
			return canSendCount;
		}

		public void setCanSendCount(String canSendCount) {
			this.canSendCount = canSendCount;
		}

		public String getSendNum() {
			return sendNum;
		}

		public void setSendNum(String sendNum) {
			this.sendNum = sendNum;
		}

		public String getUserId() {
			return userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		
				
	}
}
