/*
 * Holds a response with a list of promotion entries and a single LineItemBean, each set and read
 * through plain accessors. Detail entries carry only string fields: explanatory text, an icon id,
 * an object id and type, a prompt name and showSn.
 */
package com.melritix.ct_trip.tk.bean.line;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName: SchPromotionBean
 * @Description: 车次优惠促销
 */
public class SchPromotionBean extends BaseResponseBean implements Serializable {

	private List<Detail> detail;
	
	/**
	 * Stored alongside the list but not linked to its entries by any code here.
	 */
	private LineItemBean lineItemBean;
	
	public List<Detail> getDetail() {
		return detail;
	}

	public void setDetail(List<Detail> detail) {
		this.detail = detail;
	}

	public LineItemBean getLineItemBean() {
		return lineItemBean;
	}

	public void setLineItemBean(LineItemBean lineItemBean) {
		this.lineItemBean = lineItemBean;
	}

	/**
	 * Inner class, so each Detail is created through a SchPromotionBean instance, and serializing
	 * it also writes that enclosing bean.
	 */
	public class Detail implements Serializable
	{
		private static final long serialVersionUID = 1L;
		private String explainText;
		private String iconId;
		private String objectId;
		private String objectType;
		private String promptName;
		private String showSn;

		public String getExplainText() {
			return explainText;
		}

		public void setExplainText(String explainText) {
			this.explainText = explainText;
		}

		public String getIconId() {
			return iconId;
		}

		public void setIconId(String iconId) {
			this.iconId = iconId;
		}

		public String getObjectId() {
			return objectId;
		}

		public void setObjectId(String objectId) {
			this.objectId = objectId;
		}

		public String getObjectType() {
			return objectType;
		}

		public void setObjectType(String objectType) {
			this.objectType = objectType;
		}

		public String getPromptName() {
			return promptName;
		}

		public void setPromptName(String promptName) {
			this.promptName = promptName;
		}

		public String getShowSn() {
			return showSn;
		}

		public void setShowSn(String showSn) {
			this.showSn = showSn;
		}

	}
}
