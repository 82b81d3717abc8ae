/*
 * Response wrapper whose detail carries one string, passFlag, with a getter and setter. detail
 * stays null until setDetail is called.
 */
package com.melritix.trip.my.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

public class CollectPassBean extends BaseResponseBean{

	private DetailEntity detail;

	public DetailEntity getDetail() {
		return detail;
	}

	public void setDetail(DetailEntity detail) {
		this.detail = detail;
	}

	public static class DetailEntity {
		
		private String passFlag;

		static {
			fixHelper.fixfunc(new int[]{23316, 23317, 23318});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		public String getPassFlag() {
			return passFlag;
		}

		public void setPassFlag(String passFlag) {
			this.passFlag = passFlag;
		}
	}
}
