/*
 * Wraps a list of passenger entries of type ResponseCommonVisitorsBean.VisitorsListItem in one
 * Serializable object, so the whole list can be handed on as a single value.
 */
package com.melritix.ct_trip.tk.bean.fillin;

import com.melritix.ct_trip.my.bean.ResponseCommonVisitorsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 乘车人列表
 * PassengerListBean
 */
public class PassengerListBean implements Serializable {

    /**
     * The list is stored by reference: the constructor and setter keep the list they are given,
     * and the getter returns that same list.
     */
    private List<ResponseCommonVisitorsBean.VisitorsListItem> passengers;

    public PassengerListBean() {
    }

    /**
     * Does not copy the argument, so later changes to the caller's list show through this bean.
     */
    public PassengerListBean(List<ResponseCommonVisitorsBean.VisitorsListItem> passengers) {
        this.passengers = passengers;
    }

    public List<ResponseCommonVisitorsBean.VisitorsListItem> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<ResponseCommonVisitorsBean.VisitorsListItem> passengers) {
        this.passengers = passengers;
    }
}
