/*
 * Pairs a piece of operation text and a position with the ButtonsFragment listener to call for it.
 * The three-argument constructor fills all three, while the no-argument one leaves the text and
 * listener null and position 0 until the setters run.
 */
package com.melritix.ct_trip.orders.bean;

import com.melritix.trip.common.fragment.ButtonsFragment;

/*订单操作*/
public class OperationDeatilBean {
    private String operationDeclaration;
    private int position;
    /**
     * Stored by reference and never null-checked, so a caller must test it before invoking it.
     */
    private ButtonsFragment.ButtonClickListener clickListener;

    public OperationDeatilBean(String operationDeclaration, int position, ButtonsFragment.ButtonClickListener clickListener) {
        this.operationDeclaration = operationDeclaration;
        this.position = position;
        this.clickListener = clickListener;
    }

    public String getOperationDeclaration() {
        return operationDeclaration;
    }

    public void setOperationDeclaration(String operationDeclaration) {
        this.operationDeclaration = operationDeclaration;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ButtonsFragment.ButtonClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ButtonsFragment.ButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public OperationDeatilBean() {
    }
}
