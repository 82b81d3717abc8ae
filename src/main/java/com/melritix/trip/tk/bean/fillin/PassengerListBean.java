/*
 * Wraps a list of visitor entries so that they can be passed as one Serializable object; the
 * list-taking constructor and setPassengers keep the caller's list itself, not a copy.
 */
package com.melritix.trip.tk.bean.fillin;

import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * 乘客列表实体类
 */

public class PassengerListBean implements Serializable{

    private List<ResponseCommonVisitorsBean.VisitorsListItem> passengers;
    /**
     * Leaves passengers null.
     */
    public PassengerListBean(){
    	
    }
    
    public PassengerListBean(List<ResponseCommonVisitorsBean.VisitorsListItem> passengers){
    	this.passengers = passengers;
    }
    
    
    public List<ResponseCommonVisitorsBean.VisitorsListItem> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<ResponseCommonVisitorsBean.VisitorsListItem> passengers) {
        this.passengers = passengers;
    }
	
	
}
