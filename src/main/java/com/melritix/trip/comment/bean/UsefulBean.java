package com.melritix.trip.comment.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * The answer of addUseful: the comment's count of "useful" after the member's vote.
 */
public class UsefulBean extends BaseResponseBean {
    private static final long serialVersionUID = 1L;

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public static class Detail implements Serializable {
        private static final long serialVersionUID = 1L;

        private String usefulNum;

        public String getUsefulNum() {
            return usefulNum;
        }
    }
}
