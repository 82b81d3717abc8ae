/*
 * Carries the prize-wheel count response in two levels. The outer bean holds a SpecialDetail,
 * which holds a bonus amount as text and a nested CountDetail with three count strings. Reaching a
 * count therefore takes getSpecialDetail().getCountDetail().getSumCount(), and each step returns
 * null if its setter was never called.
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
public class ResponseSpecialBean extends BaseResponseBean {
	
	/**
	 * The accessors for this field are named getSpecialDetail and setSpecialDetail even though the
	 * field itself is called detail.
	 */
	private SpecialDetail detail ;

	public SpecialDetail getSpecialDetail() {
		return detail;
	}

	public void setSpecialDetail(SpecialDetail detail) {
		this.detail = detail;
	}

	public static class SpecialDetail {
		/**
		 * 红包金额
		 */
		private String bonus ;
		/**
		 * 次数
		 */
		private CountDetail detail;

		// Binds the native methods of this class through the hotfix helper
		static {
			fixHelper.fixfunc(new int[]{12035, 12036, 12037, 12038, 12039});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
		
	public  SpecialDetail(){}

	public String getBonus() {
		return bonus;
	}

	public void setBonus(String bonus) {
		this.bonus = bonus;
	}

	/**
	 * Returns this class's own field named detail, which is a CountDetail and not the outer bean's
	 * detail.
	 */
	public CountDetail getCountDetail() {
		return detail;
	}

	public void setCountDetail(CountDetail countDetail) {
		this.detail = countDetail;
	}

	/**
	 * Nested inside SpecialDetail, but static, so a CountDetail is built without any SpecialDetail
	 * instance.
	 */
	public static class CountDetail {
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
			fixHelper.fixfunc(new int[]{15439, 15440, 15441, 15442, 15443, 15444, 15445});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
		
		public  CountDetail(){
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
		 * sumCount is returned as stored; it is not computed here from actionsCount or skakeCount.
		 */
		public String getSumCount() {
			return sumCount;
		}

		public void setSumCount(String sumCount) {
			this.sumCount = sumCount;
		} 

		
	}
}
}
