/*
 * Adds a detail payload to the shared base response: a flag plus a list of show sessions, held in
 * a nested serializable holder.
 */
package com.melritix.scenery.tkpay.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 请求返回数据Bean
 *
 */
public class ScreenResponseBean extends BaseResponseBean implements Serializable{

    /**
     * ScreenDetail is a non-static inner class, so every instance holds a reference to its
     * ScreenResponseBean and serializing a ScreenDetail also serializes that enclosing bean.
     */
    private ScreenDetail detail;

    public ScreenDetail getDetail() {
        return detail;
    }

    public void setDetail(ScreenDetail detail) {
        this.detail = detail;
    }

    /**
     * 详情
     */
    public class ScreenDetail implements Serializable{
        private String flag;
        /**
         * Stays null until setData is called; readers must check for null before indexing.
         */
        private List<OneScreenBean> data;


        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public List<OneScreenBean> getData() {
            return data;
        }

        public void setData(List<OneScreenBean> data) {
            this.data = data;
        }

    }
}
