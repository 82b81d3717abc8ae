/*
 * Wraps a response whose detail holds a count string and a list of CharterBusListBean items, on
 * top of what BaseResponseBean supplies. allCount is text and is not tied to the list size here,
 * so it can be null or differ from hirelist.size().
 */
package com.melritix.charteredbus.buslist.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.util.List;

public class CharterListBean extends BaseResponseBean {

    private DetailEntity detail;

    public DetailEntity getDetail() {
        return detail;
    }

    public void setDetail(DetailEntity detail) {
        this.detail = detail;
    }

    /**
     * Inner, not static, so every DetailEntity is bound to a CharterListBean instance and is built
     * with outer.new DetailEntity(); it does not implement Serializable.
     */
    public class DetailEntity {

        private String allCount;
        private List<CharterBusListBean> hirelist;

        public String getAllCount() {
            return allCount;
        }

        public void setAllCount(String allCount) {
            this.allCount = allCount;
        }

        public List<CharterBusListBean> getHirelist() {
            return hirelist;
        }

        public void setHirelist(List<CharterBusListBean> hirelist) {
            this.hirelist = hirelist;
        }
    }
}
