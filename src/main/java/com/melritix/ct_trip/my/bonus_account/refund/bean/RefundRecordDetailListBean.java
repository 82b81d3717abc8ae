/*
 * Response bean, extending BaseResponseBean, that wraps a single RefundRecordDetailListContentBean
 * under detail; that content bean in turn holds the cancel flag and the item rows.
 */
package com.melritix.ct_trip.my.bonus_account.refund.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

/**
 * 
 * ClassName: RefundRecordDetailListBean 
 * Function: 退款记录展示详细 ， 退款到账及详细信息
 */
public class RefundRecordDetailListBean extends BaseResponseBean{
    private static final long serialVersionUID = 1L;
    
    public RefundRecordDetailListBean(RefundRecordDetailListContentBean detail) {
        super();
        this.detail = detail;
    }
    
    public RefundRecordDetailListBean() {
        super();
    }

    /**
     * Unlike the list-based response beans, this field has no default, so after the no-argument
     * constructor it stays null until setDetail is called.
     */
    private RefundRecordDetailListContentBean detail;

    public RefundRecordDetailListContentBean getDetail() {
        return detail;
    }

    public void setDetail(RefundRecordDetailListContentBean detail) {
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "RefundRecordDetailListBean [detail=" + detail + "]";
    }
    
        
}
