/*
 * Carries a response payload made of one operateType string and a list of promotion entries, each
 * with an icon id, icon name, explanation text and prompt id. The outer bean only holds a Detail,
 * and Detail holds the list, so readers go through getDetail().getPromList() and must handle null
 * at either step, since no field has an initializer.
 */
package com.melritix.trip.tk.bean.fillin;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class PromotionOrderFillinIconBean extends BaseResponseBean {

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Detail is declared Serializable without a serialVersionUID, so Java computes one from the
     * class shape; adding or renaming a field changes it, and stored instances then stop
     * deserializing.
     */
    public static class Detail implements Serializable {

        public String getOperateType() {
            return operateType;
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this Detail.
         */
        public ArrayList<PromotionBean> getPromList() {
            return promList;
        }

        public void setPromList(ArrayList<PromotionBean> promList) {
            this.promList = promList;
        }

        private String operateType;
        private ArrayList<PromotionBean> promList;

        public static class PromotionBean implements Serializable{

            public String getIconId() {
                return iconId;
            }

            public void setIconId(String iconId) {
                this.iconId = iconId;
            }

            public String getExplainText() {
                return explainText;
            }

            public void setExplainText(String explainText) {
                this.explainText = explainText;
            }

            public String getIconName() {
                return iconName;
            }

            public void setIconName(String iconName) {
                this.iconName = iconName;
            }

            public String getPkPromptId() {
                return pkPromptId;
            }

            public void setPkPromptId(String pkPromptId) {
                this.pkPromptId = pkPromptId;
            }

            private String iconId;
            private String explainText;
            private String iconName;
            private String pkPromptId;

        }
    }
}
