package com.melritix.trip.my.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

import java.util.List;

/**
 * 意见反馈类型下拉框
 * 
 */
public class ResponseQueryAdviceType extends BaseResponseBean {
	
	private List < Detail > detail;

	public List < Detail > getDetail() {
		return detail;
	}

	public void setDetail(List < Detail > detail) {
		this.detail = detail;
	}

	/**
	 * One option of the feedback-type drop-down: a type code and its display name.
	 */
	public static class Detail {

		// Binds the native methods of this class through the hotfix helper
		static {
			// Runs once at class initialization, before any Detail is built, before the
			// accessors below are used.
			fixHelper.fixfunc(new int[]{15795, 15796, 15797, 15798, 15799});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
		
		public  Detail(){
		}

		/**
		 * 意见反馈类型代码 
		 */
		private String pkTypeDetailId ;
		
		/**
		 * 意见反馈类型名称 
		 */
		private String pkTypeDetailName ;
		
		public String getPkTypeDetailId() {
			return pkTypeDetailId;
		}

		public void setPkTypeDetailId(String  pkTypeDetailId) {
			this.pkTypeDetailId = pkTypeDetailId;
		}

		public String getPkTypeDetailName() {
			return pkTypeDetailName;
		}
		
		public void setPkTypeDetailName(String pkTypeDetailName) {
			this.pkTypeDetailName = pkTypeDetailName;
		}

	}
}
