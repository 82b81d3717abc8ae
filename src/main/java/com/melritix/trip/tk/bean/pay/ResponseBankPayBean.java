/*
 * Describes a response whose detail splits payment cards into a debit map and a credit map. Each
 * map holds a list of PayModelDetailBean entries plus a list of letter strings. The nested classes
 * are inner, non-static classes, so an instance can exist only with an enclosing
 * ResponseBankPayBean and is created as outer.new ResponseBank().
 */
package com.melritix.trip.tk.bean.pay;

import com.melritix.trip.tk.bean.pay.new_pay_bean.PayModelDetailBean;
import com.melritix.trip.utils.BaseResponseBean;

import java.util.List;

public class ResponseBankPayBean extends BaseResponseBean
{
     /**
      * Null until setDetail is called, so getDetail().getDebitCardMap() needs a null check at each
      * step.
      */
     private ResponseBank detail;

	public ResponseBank getDetail() {
		return detail;
	}

	public void setDetail(ResponseBank detail) {
		this.detail = detail;
	}
	
	/**
	 * It is non-static, so it carries a reference to the enclosing ResponseBankPayBean. Creating
	 * it requires that outer instance.
	 */
	public class ResponseBank{
		private DebitCardMapBean debitCardMap;
		private CreditCardMapBean creditCardMap;
		public DebitCardMapBean getDebitCardMap() {
			return debitCardMap;
		}
		public void setDebitCardMap(DebitCardMapBean debitCardMap) {
			this.debitCardMap = debitCardMap;
		}
		public CreditCardMapBean getCreditCardMap() {
			return creditCardMap;
		}
		public void setCreditCardMap(CreditCardMapBean creditCardMap) {
			this.creditCardMap = creditCardMap;
		}
		
		
	}
	/**
	 * Uses the same property name, commonDebitCards, as DebitCardMapBean, so either map's card
	 * list is read through getCommonDebitCards.
	 */
	public class CreditCardMapBean{
		private List<PayModelDetailBean> commonDebitCards;
		/**
		 * A plain list of Strings, stored and returned by reference without copying.
		 */
		private List<String> creditCardLetters;
		public List<PayModelDetailBean> getCommonDebitCards() {
			return commonDebitCards;
		}
		public void setCommonDebitCards(List<PayModelDetailBean> commonDebitCards) {
			this.commonDebitCards = commonDebitCards;
		}
		public List<String> getCreditCardLetters() {
			return creditCardLetters;
		}
		public void setCreditCardLetters(List<String> creditCardLetters) {
			this.creditCardLetters = creditCardLetters;
		}
	}
	public class DebitCardMapBean{
		private List<PayModelDetailBean> commonDebitCards;
		private List<String> debitCardLetters;
		public List<PayModelDetailBean> getCommonDebitCards() {
			return commonDebitCards;
		}
		public void setCommonDebitCards(List<PayModelDetailBean> commonDebitCards) {
			this.commonDebitCards = commonDebitCards;
		}
		public List<String> getDebitCardLetters() {
			return debitCardLetters;
		}
		public void setDebitCardLetters(List<String> debitCardLetters) {
			this.debitCardLetters = debitCardLetters;
		}
	}
     
}
