/*
 * Carries the prize-wheel count response with its three count strings placed directly in
 * SpecialDetail. This makes it one level shallower than ResponseSpecialBean, which adds a bonus
 * and a nested CountDetail.
 */
package com.melritix.trip.my.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

/**
 * 大转盘次数返回数据
 * 
 */
public class ResponseSpecialEasyBean extends BaseResponseBean {
	private static final long serialVersionUID = 1L;
	private SpecialDetail detail ;

	public SpecialDetail getSpecialDetail() {
		return detail;
	}

	public void setSpecialDetail(SpecialDetail detail) {
		this.detail = detail;
	}

	/**
	 * This SpecialDetail is a different class from ResponseSpecialBean.SpecialDetail despite the
	 * same simple name, so imports must name the right outer class.
	 */
	public static class SpecialDetail {

		/**
		 * 充值送的次数
		 */
		private String actionsCount ;
		/**
		 * 购买中了几次
		 */
		private String skakeCount ;
		/**
		 * 免费次数+充值次数
		 */
		private String sumCount ;

		// Binds the native methods of this class through the hotfix helper
		static {
			fixHelper.fixfunc(new int[]{21126, 21127, 21128, 21129, 21130, 21131, 21132});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
		
	public  SpecialDetail(){
		
	}
		
		public String getActionsCount() {
			return actionsCount;
		}

		public void setActionsCount(String actionsCount) {
			this.actionsCount = actionsCount;
		}

		public String getSkakeCount() {
			return skakeCount;
		}

		public void setSkakeCount(String skakeCount) {
			this.skakeCount = skakeCount;
		}

		/**
		 * Returned as stored; it is not recomputed from actionsCount and skakeCount.
		 */
		public String getSumCount() {
			return sumCount;
		}

		public void setSumCount(String sumCount) {
			this.sumCount = sumCount;
		}

	}
}
