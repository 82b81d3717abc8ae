/*
 * Models a response that wraps a member action: an int type plus a Detail, whose ActionMoney holds
 * the action's flags, amount, prompt texts and ids, all as strings. Detail and ActionMoney are
 * static nested classes, so each can be created without an outer instance. The chain
 * getDetail().getActionMoney().getActionMoney() reaches the amount string, and any link in it is
 * null until it has been set.
 */
package com.melritix.ct_trip.tk.bean.pay;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.io.Serializable;

public class MemberActionsInfoBean extends BaseResponseBean {
	/**
	 * Fixed version id; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

		private int type;
	
	private Detail detail;
	
	public int getType() {
    	return type;
    }
	
	public void setType(int type) {
    	this.type = type;
    }
	
	public Detail getDetail() {
    	return detail;
    }
	
	public void setDetail(Detail detail) {
    	this.detail = detail;
    }

	/**
	 * ActionMoney implements Serializable like Detail, so a Detail serializes with or without
	 * its actionMoney set.
	 */
	public static class Detail implements Serializable{
        private static final long serialVersionUID = 1L;
        /**
         * Shares its name with the String field inside ActionMoney, but here it is the whole
         * ActionMoney object, one level up.
         */
        private ActionMoney actionMoney;
		
		public ActionMoney getActionMoney() {
        	return actionMoney;
        }
		
		public void setActionMoney(ActionMoney actionMoney) {
        	this.actionMoney = actionMoney;
        }


		/**
		 * Every field is a String with a plain getter and setter; no value is checked or converted
		 * here.
		 */
		public static class ActionMoney implements Serializable {
			private String actionFlag;
			/**
			 * The amount is kept as text, so callers must parse it before any arithmetic and
			 * handle null or non-numeric values.
			 */
			private String actionMoney;
			private String actionclassId;
			private String failReasonStr;
			private String flag;
			private String operateType;
			private String prompt;
			private String reduceActionCode;
			private String promptValue;
			private String reduceActionId;
			
			public String getReduceActionId() {
				return reduceActionId;
			}

			public void setReduceActionId(String reduceActionId) {
				this.reduceActionId = reduceActionId;
			}

			public String getActionFlag() {
				return actionFlag;
			}

			public void setActionFlag(String actionFlag) {
				this.actionFlag = actionFlag;
			}

			public String getActionMoney() {
				return actionMoney;
			}

			public void setActionMoney(String actionMoney) {
				this.actionMoney = actionMoney;
			}

			public String getActionclassId() {
				return actionclassId;
			}

			public void setActionclassId(String actionclassId) {
				this.actionclassId = actionclassId;
			}

			public String getFailReasonStr() {
				return failReasonStr;
			}

			public void setFailReasonStr(String failReasonStr) {
				this.failReasonStr = failReasonStr;
			}

			public String getFlag() {
				return flag;
			}

			public void setFlag(String flag) {
				this.flag = flag;
			}

			public String getOperateType() {
				return operateType;
			}

			public void setOperateType(String operateType) {
				this.operateType = operateType;
			}

			public String getPrompt() {
				return prompt;
			}

			public void setPrompt(String prompt) {
				this.prompt = prompt;
			}

			public String getPromptValue() {
				return promptValue;
			}

			public void setPromptValue(String promptValue) {
				this.promptValue = promptValue;
			}

			public String getReduceActionCode() {
	        	return reduceActionCode;
	        }
			
			public void setReduceActionCode(String reduceActionCode) {
	        	this.reduceActionCode = reduceActionCode;
	        }
	        
		}
	}

	
}
