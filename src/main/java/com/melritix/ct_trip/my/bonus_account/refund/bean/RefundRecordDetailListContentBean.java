/*
 * Serializable holder for a refund record's detail view: a cancel flag kept as a raw string, plus
 * the list of RefundRecordDetailListItemBean rows. The two constants give the flag values "1" and
 * "0" to compare against.
 */
package com.melritix.ct_trip.my.bonus_account.refund.bean;

import java.io.Serializable;
import java.util.ArrayList;

//canCancel:可撤销标志 ；  
//list : 中包含明细属性
public class RefundRecordDetailListContentBean implements Serializable{
    private static final long serialVersionUID = 1L;
    
    public RefundRecordDetailListContentBean(String canCancel,
            ArrayList<RefundRecordDetailListItemBean> list) {
        super();
        this.canCancel = canCancel;
        this.list = list;
    }

    /**
     * To test the flag, call CAN_CANCEL.equals(canCancel) so that a null flag yields false instead
     * of a NullPointerException.
     */
    public final static String CAN_CANCEL = "1";
    
    public final static String CANNOT_CANCEL = "0";
    
    public RefundRecordDetailListContentBean() {
        super();
    }

    /**
     * canCancel:可撤销标志 
     */

    private String canCancel;
    
    
    /**
     * Empty by default for the no-argument constructor; the two-argument constructor stores the
     * given reference directly, so passing null there leaves the list null.
     */
    private ArrayList<RefundRecordDetailListItemBean> list = new ArrayList<RefundRecordDetailListItemBean>();

    public String getCanCancel() {
        return canCancel;
    }

    public void setCanCancel(String canCancel) {
        this.canCancel = canCancel;
    }

    public ArrayList<RefundRecordDetailListItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<RefundRecordDetailListItemBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "RefundRecordDetailListContentBean [canCancel=" + canCancel
                + ", list=" + list + "]";
    }

}
