/*
 * Models a response that adds an int type and a nested Detail to BaseResponseBean, where Detail
 * wraps one ActionMoney record made only of String fields. Callers reach the data by chaining
 * getDetail().getActionMoney(). Either step returns null when that part was never set, so the
 * chain needs a null check at each level. Nothing is computed here: every accessor stores or
 * returns its field as is.
 */
package com.melritix.trip.tk.bean.pay;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

public class MemberActionsInfoBean extends BaseResponseBean
{
	/**
	 * A fixed value keeps the serialized form readable across recompiles, as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Primitive int, so it reads 0 when never set rather than null, and an unset type cannot be
	 * told apart from a real 0.
	 */
	private int type;
	/**
	 * Null until setDetail is called.
	 */
	private Detail detail;

	public int getType()
	{
		return type;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public Detail getDetail()
	{
		return detail;
	}

	public void setDetail(Detail detail)
	{
		this.detail = detail;
	}

	public static class Detail implements Serializable
	{
		/**
		 * Declared separately from the outer class's value, so each nested class controls its own
		 * serialized-form identity.
		 */
		private static final long serialVersionUID = 1L;
		/**
		 * Shares its name with the String field ActionMoney.actionMoney. This one is the whole
		 * nested object; that one is a single text value inside it.
		 */
		private ActionMoney actionMoney;

		public ActionMoney getActionMoney()
		{
			return actionMoney;
		}

		public void setActionMoney(ActionMoney actionMoney)
		{
			this.actionMoney = actionMoney;
		}

		/**
		 * Every field here is a String, so any number or flag must be parsed or compared as text
		 * by the caller. The class does no conversion.
		 */
		public static class ActionMoney implements Serializable
		{
			private String actionFlag;
			private String actionMoney;
			private String actionclassId;
			private String failReasonStr;
			private String flag;
			private String operateType;
			private String prompt;

			private String promptValue;
			private String reduceActionCode;
			private String reduceActionId;

			public String getActionFlag()
			{
				return actionFlag;
			}

			public void setActionFlag(String actionFlag)
			{
				this.actionFlag = actionFlag;
			}

			public String getActionMoney()
			{
				return actionMoney;
			}

			public void setActionMoney(String actionMoney)
			{
				this.actionMoney = actionMoney;
			}

			public String getActionclassId()
			{
				return actionclassId;
			}

			public void setActionclassId(String actionclassId)
			{
				this.actionclassId = actionclassId;
			}

			public String getFailReasonStr()
			{
				return failReasonStr;
			}

			public void setFailReasonStr(String failReasonStr)
			{
				this.failReasonStr = failReasonStr;
			}

			public String getFlag()
			{
				return flag;
			}

			public void setFlag(String flag)
			{
				this.flag = flag;
			}

			public String getOperateType()
			{
				return operateType;
			}

			public void setOperateType(String operateType)
			{
				this.operateType = operateType;
			}

			public String getPrompt()
			{
				return prompt;
			}

			public void setPrompt(String prompt)
			{
				this.prompt = prompt;
			}

			public String getPromptValue()
			{
				return promptValue;
			}

			public void setPromptValue(String promptValue)
			{
				this.promptValue = promptValue;
			}

			public String getReduceActionCode()
			{
				return reduceActionCode;
			}

			public void setReduceActionCode(String reduceActionCode)
			{
				this.reduceActionCode = reduceActionCode;
			}

			public String getReduceActionId()
			{
				return reduceActionId;
			}

			public void setReduceActionId(String reduceActionId)
			{
				this.reduceActionId = reduceActionId;
			}
		}
	}

}
