package com.melritix.ct_trip.tk.bean.pay;

import com.melritix.ct_trip.tk.bean.pay.new_pay_bean.PayModelDetailBean;
import com.melritix.ct_trip.utils.BaseResponseBean;

import java.util.List;

/**
 * 银行卡列表支付信息
 */
public class ResponseBankPayBean extends BaseResponseBean {
	private ResponseBank detail;
	
	/**
	 * @return the detail
	 */
	public ResponseBank getDetail() {
		return detail;
	}

	/**
	 * @param detail the detail to set
	 */
	public void setDetail(ResponseBank detail) {
		this.detail = detail;
	}



	/**
	 * Inner, non-static class: creating one needs an enclosing ResponseBankPayBean instance, as in
	 * bean.new ResponseBank().
	 */
	public class ResponseBank{
		private CreditCardMapBean creditCardMap;
		
		private DebitCardMapBean debitCardMap;
		
		

		/**
		 * @return the creditCardMap
		 */
		public CreditCardMapBean getCreditCardMap() {
			return creditCardMap;
		}

		/**
		 * @param creditCardMap the creditCardMap to set
		 */
		public void setCreditCardMap(CreditCardMapBean creditCardMap) {
			this.creditCardMap = creditCardMap;
		}
		
		
		
		/**
		 * @return the debitCardMap
		 */
		public DebitCardMapBean getDebitCardMap() {
			return debitCardMap;
		}

		/**
		 * @param debitCardMap the debitCardMap to set
		 */
		public void setDebitCardMap(DebitCardMapBean debitCardMap) {
			this.debitCardMap = debitCardMap;
		}

		
	}
	/**
	 * Also an inner class of ResponseBankPayBean, not of ResponseBank, so it needs an outer
	 * ResponseBankPayBean instance to construct.
	 */
	public class DebitCardMapBean{
			private List<String> debitCardLetters;
			
			private List<PayModelDetailBean> commonDebitCards;

			/**
			 * @return the debitCardLetters
			 */
			public List<String> getDebitCardLetters() {
				return debitCardLetters;
			}

			/**
			 * @param debitCardLetters the debitCardLetters to set
			 */
			public void setDebitCardLetters(List<String> debitCardLetters) {
				this.debitCardLetters = debitCardLetters;
			}

			/**
			 * @return the commonDebitCards
			 */
			public List<PayModelDetailBean> getCommonDebitCards() {
				return commonDebitCards;
			}

			/**
			 * @param commonDebitCards the commonDebitCards to set
			 */
			public void setCommonDebitCards(List<PayModelDetailBean> commonDebitCards) {
				this.commonDebitCards = commonDebitCards;
			}

			
		}
		/**
		 * Declared beside DebitCardMapBean as a direct inner class of ResponseBankPayBean, with
		 * the same need for an outer instance.
		 */
		public class CreditCardMapBean{
			private List<String> creditCardLetters;
			
			/**
			 * Named commonDebitCards like the debit map's list, so any name-based mapping fills it
			 * from that key under creditCardMap; renaming the field or accessors changes which key
			 * it reads.
			 */
			private List<PayModelDetailBean> commonDebitCards;

			/**
			 * @return the creditCardLetters
			 */
			public List<String> getCreditCardLetters() {
				return creditCardLetters;
			}

			/**
			 * @param creditCardLetters the creditCardLetters to set
			 */
			public void setCreditCardLetters(List<String> creditCardLetters) {
				this.creditCardLetters = creditCardLetters;
			}

			/**
			 * @return the commonDebitCards
			 */
			public List<PayModelDetailBean> getCommonDebitCards() {
				return commonDebitCards;
			}

			/**
			 * @param commonDebitCards the commonDebitCards to set
			 */
			public void setCommonDebitCards(List<PayModelDetailBean> commonDebitCards) {
				this.commonDebitCards = commonDebitCards;
			}

			
		}

	
	
}
