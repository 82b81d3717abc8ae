/*
 * Response bean, extending BaseResponseBean, that holds the list of refund records under detail.
 */
package com.melritix.ct_trip.my.bonus_account.refund.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.util.ArrayList;

public class RefundRecordListBean extends BaseResponseBean{
    
    private static final long serialVersionUID = 1L;

    /**
     * detail:退款记录列表.
     */

    private ArrayList<RefundRecordBean> detail = new ArrayList<RefundRecordBean>();

    /**
     * This is the only constructor, so the empty default list is always replaced by the argument,
     * null included; unlike the other response beans here, there is no no-argument constructor.
     */
    public RefundRecordListBean(ArrayList<RefundRecordBean> detail) {
        super();
        this.detail = detail;
    }

    public ArrayList<RefundRecordBean> getDetail() {
        return detail;
    }

    public void setDetail(ArrayList<RefundRecordBean> detail) {
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "RefundRecordListBean [detail=" + detail + "]";
    }

}
