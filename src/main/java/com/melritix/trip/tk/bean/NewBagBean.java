/*
 * Carries a response with one Detail of four Strings: an image URL, a URL, a text and fudaiFlag,
 * each read and written through a plain accessor and null until set.
 */
package com.melritix.trip.tk.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

public class NewBagBean extends BaseResponseBean implements Serializable{

    /**
     * Fixed at 1, so field changes here leave the stream id alone; Detail declares none, so its id
     * is computed from its own fields.
     */
    private static final long serialVersionUID = 1L;
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public static class Detail implements Serializable{
        private String show_imgUrl;
        private String show_url;
        private String show_text;
        /**
         * Kept as text, so checks on this flag compare strings.
         */
        private String fudaiFlag;
        public String getShow_imgUrl() {
            return show_imgUrl;
        }
        public void setShow_imgUrl(String show_imgUrl) {
            this.show_imgUrl = show_imgUrl;
        }
        public String getShow_url() {
            return show_url;
        }
        public void setShow_url(String show_url) {
            this.show_url = show_url;
        }
        public String getShow_text() {
            return show_text;
        }
        public void setShow_text(String show_text) {
            this.show_text = show_text;
        }
        public String getFudaiFlag() {
            return fudaiFlag;
        }
        public void setFudaiFlag(String fudaiFlag) {
            this.fudaiFlag = fudaiFlag;
        }


    }
}
