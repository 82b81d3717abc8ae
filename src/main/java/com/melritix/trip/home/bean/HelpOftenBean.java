/*
 * Holds the help centre's list of problem types, each a code and a display name, on top of the
 * result fields of BaseResponseBean.
 */
package com.melritix.trip.home.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Problem types of the help centre (ctwProblemType).
 */
public class HelpOftenBean extends BaseResponseBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Nothing here assigns it, so getDetail returns null when the response carried no list.
     */
    private List<HelpOftenQuestList> detail;

    public List<HelpOftenQuestList> getDetail() {
        return detail;
    }

    public static class HelpOftenQuestList implements Serializable {

        private static final long serialVersionUID = 1L;
        private String typeCode;
        private String typeName;

        public String getTypeCode() {
            return typeCode;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
