/*
 * Carries a member's list of experience changes. detail holds DetailBean records, each describing
 * one gain or spend of experience with its amount, direction code, month, source and schedule id,
 * all as Strings. The direction is held in dr while bal holds the amount together with its sign.
 * Nothing here checks that dr and bal agree, and nothing parses either one.
 */
package com.melritix.trip.my.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

import java.util.List;

/**
 * 功能 我的等级 - 使用经验明细 数据返回
 * 1、经验数量范围（正负）、
 * 2、经验获取/消耗途径
 * 3、经验变更说明时间
 *
 */

public class UserExpDetailBean extends BaseResponseBean {
	
	/**
	 * Null until setDetail is called; a null or an empty list is stored without change.
	 */
	private List<DetailBean> detail ;

	public List<DetailBean> getDetail() {
		return detail;
	}

	public void setDetail(List<DetailBean> detail) {
		this.detail = detail;
	}

	/**
	 * Because this class is static, entries can be created with new DetailBean() on their own.
	 */
	public static class DetailBean {

		/**
		 * bal (方向(升/降)+对应的经验值)
		 */
		private String bal ;

		/**
		 * dr (经验消耗/增加   1、经验增加  2、经验消耗)
		 */
		private String dr ;

		/**
		 * 经验月份
         */
		private String expDate ;

		/**
		 *   source_pk_id  来源pk id（消耗/增加源ID）
		 */
		private String sourcePkId ;

		/**
		 * source_place 订单服务地点（西体，鼎盛百年，鼎盛华尚。。。）
		 */
		private String sourcePlace ;

		/**
		 * source_type_id 消耗/增加源类型（来源于payMonRes里type/dr，其中增加也有可能来源于系统）
         */
		private String sourceTypeId ;

		/**
		 *   source_type_name  消耗/增加源名称（其中增加也有可能来源于系统，故消耗/增加从
		 *   @link #sourceTypeId 控制，而增加源名称在页面显示。
         */
		private String sourceTypeName ;

		/**
		 * subjectId   subject_id 排班表id（将军令不排班，该字段无值）
		 */
		private String subjectId ;

		// Binds the native methods of this class through the hotfix helper
		static {
			fixHelper.fixfunc(new int[]{22228, 22229, 22230, 22231, 22232, 22233, 22234, 22235, 22236, 22237, 22238,
					22239, 22240, 22241, 22242, 22243, 22244});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		/**
		 * Leaves every field null until the matching setter is called.
		 */
		public DetailBean() {
		}

		public String getBal() {
			return bal;
		}

		public void setBal(String bal) {
			this.bal = bal;
		}

		/**
		 * Returns the code as text, so compare it against the strings "1" and "2" rather than
		 * numbers.
		 */
		public String getDr() {
			return dr;
		}

		public void setDr(String dr) {
			this.dr = dr;
		}

		public String getExpDate() {
			return expDate;
		}

		public void setExpDate(String expDate) {
			this.expDate = expDate;
		}

		public String getSourcePkId() {
			return sourcePkId;
		}

		public void setSourcePkId(String sourcePkId) {
			this.sourcePkId = sourcePkId;
		}

		public String getSourcePlace() {
			return sourcePlace;
		}

		public void setSourcePlace(String sourcePlace) {
			this.sourcePlace = sourcePlace;
		}

		public String getSourceTypeId() {
			return sourceTypeId;
		}

		public void setSourceTypeId(String sourceTypeId) {
			this.sourceTypeId = sourceTypeId;
		}

		public String getSourceTypeName() {
			return sourceTypeName;
		}

		public void setSourceTypeName(String sourceTypeName) {
			this.sourceTypeName = sourceTypeName;
		}

		/**
		 * May be null or empty for entries without a schedule, so check it before using it as an
		 * id.
		 */
		public String getSubjectId() {
			return subjectId;
		}

		public void setSubjectId(String subjectId) {
			this.subjectId = subjectId;
		}
	}


}
