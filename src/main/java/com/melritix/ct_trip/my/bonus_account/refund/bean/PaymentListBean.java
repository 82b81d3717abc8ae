/*
 * Response bean, extending BaseResponseBean, that carries a list of PaymentDetailBean records
 * under detail.
 */
package com.melritix.ct_trip.my.bonus_account.refund.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.util.ArrayList;

public class PaymentListBean extends BaseResponseBean{
    
    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty list, so the no-argument constructor gives an empty list rather than
     * null; the other constructor and setDetail store the given reference as is, null included.
     */
    private ArrayList<PaymentDetailBean> detail = new ArrayList<PaymentDetailBean>();
    public PaymentListBean() {
      super();
  }

    public PaymentListBean(ArrayList<PaymentDetailBean> detail) {
        super();
        this.detail = detail;
    }

    public ArrayList<PaymentDetailBean> getDetail() {
        return detail;
    }
    public void setDetail(ArrayList<PaymentDetailBean> detail) {
        this.detail = detail;
    }
    @Override
    public String toString() {
        return "PaymentListBean [detail=" + detail + "]";
    }
    
    
    
}
