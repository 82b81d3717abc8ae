/*
 * Holds a list of function entries, each with a title, a forward id, an image URL, a summary, a
 * sign flag, a URL and a map of string parameters. The list sits directly on the bean with no
 * wrapper object, and each accessor reads or writes one field by reference.
 */
package com.melritix.trip.tk.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

import java.util.HashMap;
import java.util.List;

/**
 * 会员功能
 */
public class MemberFunctionsBean extends BaseResponseBean {
    /**
     * Null until setDetail runs; the list passed in is kept as is, so the caller and this bean
     * share it.
     */
    private List<DetailEntry> detail;


    /**
     * Static nested, so a DetailEntry is built and deserialized on its own.
     */
    public static class DetailEntry {

        private String focusTitle;

        private String focusForwardId;

        private String focusImgUrl;

        private String focusSummary;

        /**
         * signFlag is text, so any test on it compares strings rather than a boolean.
         */
        private String signFlag;

        private String focusUrl;

        /**
         * Typed as HashMap rather than Map, so setParams accepts only a HashMap or subclass, and
         * getParams hands back the stored map, so edits through it change this entry.
         */
        private HashMap<String, String> params;

        // Registers the hot-fix method table for this class
        static {
            fixHelper.fixfunc(new int[]{17221, 17222, 17223, 17224, 17225, 17226, 17227, 17228, 17229, 17230, 17231,
                    17232, 17233, 17234, 17235});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public String getFocusTitle() { return focusTitle; }

        public void setFocusTitle(String focusTitle) { this.focusTitle = focusTitle; }

        public String getFocusForwardId() { return focusForwardId; }

        public void setFocusForwardId(String focusForwardId) { this.focusForwardId = focusForwardId; }

        public String getFocusImgUrl() { return focusImgUrl; }

        public void setFocusImgUrl(String focusImgUrl) { this.focusImgUrl = focusImgUrl; }

        public String getFocusSummary() { return focusSummary; }

        public void setFocusSummary(String focusSummary) { this.focusSummary = focusSummary; }

        public String getSignFlag() { return signFlag; }

        public void setSignFlag(String signFlag) { this.signFlag = signFlag; }

        public String getFocusUrl() { return focusUrl; }

        public void setFocusUrl(String focusUrl) { this.focusUrl = focusUrl; }

        public HashMap<String, String> getParams() { return params; }

        public void setParams(HashMap<String, String> params) { this.params = params; }
    }

    public List<DetailEntry> getDetail() { return detail; }

    public void setDetail(List<DetailEntry> detail) { this.detail = detail; }

}
