/*
 * Response for a collection check. Its detail carries four integer counts and a list of integer
 * ids, as in the sample below. The class only stores values: it computes no totals and never
 * compares the list with the counts.
 */
package com.melritix.trip.my.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

import java.util.List;

public class CheckCollectBean extends BaseResponseBean{

	/**
	 * detail : {"TTotalNum":1,"ATotalNum":1,"STotalNum":2,"HTotalNum":4,"currentList":[20450]}
	 */
	
	private DetailEntity detail;

	public void setDetail(DetailEntity detail) {
		this.detail = detail;
	}

	public DetailEntity getDetail() {
		return detail;
	}

	public static class DetailEntity {
		/**
		 * TTotalNum : 1
		 * ATotalNum : 1
		 * STotalNum : 2
		 * HTotalNum : 4
		 * currentList : [20450]
		 */
		private int TTotalNum;
		private int ATotalNum;
		private int STotalNum;
		private int HTotalNum;
		/**
		 * Null until setCurrentList is called. The four counts instead default to 0, so a missing
		 * count looks the same as a zero count.
		 */
		private List<Integer> currentList;

		static {
			fixHelper.fixfunc(new int[]{22435, 22436, 22437, 22438, 22439, 22440, 22441, 22442, 22443, 22444, 22445});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		public void setTTotalNum(int TTotalNum) {
			this.TTotalNum = TTotalNum;
		}

		public void setATotalNum(int ATotalNum) {
			this.ATotalNum = ATotalNum;
		}

		public void setSTotalNum(int STotalNum) {
			this.STotalNum = STotalNum;
		}

		public void setHTotalNum(int HTotalNum) {
			this.HTotalNum = HTotalNum;
		}

		public void setCurrentList(List<Integer> currentList) {
			this.currentList = currentList;
		}

		public int getTTotalNum() {
			return TTotalNum;
		}

		public int getATotalNum() {
			return ATotalNum;
		}

		public int getSTotalNum() {
			return STotalNum;
		}

		public int getHTotalNum() {
			return HTotalNum;
		}

		public List<Integer> getCurrentList() {
			return currentList;
		}
	}
}
