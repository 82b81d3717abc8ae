/*
 * Models a promotion-icon response whose Detail carries an operation type and a list of
 * PromotionBean entries. Each entry holds an icon id, an icon name, explanatory text and a prompt
 * id. Detail and PromotionBean implement Serializable, while the outer response class does not
 * itself declare it.
 */
package com.melritix.ct_trip.tk.bean.fillin;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 活动提示图标实体类
 */
public class PromotionOrderFillinIconBean extends BaseResponseBean {

    /**
     * Null until set; the operation type and the icon list are both read through it.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }


    public static class Detail implements Serializable {

        /**
         * Kept as raw text; its values are not interpreted anywhere in this class.
         */
        private String operateType;
        /**
         * Declared as the concrete ArrayList type, so the setter accepts only an ArrayList and the
         * getter returns the stored instance itself.
         */
        private ArrayList<PromotionBean> promList;

        public String getOperateType() {
            return operateType;
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
        }

        public ArrayList<PromotionBean> getPromList() {
            return promList;
        }

        public void setPromList(ArrayList<PromotionBean> promList) {
            this.promList = promList;
        }

        /**
         * One prompt entry; all four fields are strings with no defaults beyond null.
         */
        public static class PromotionBean implements Serializable {
            private String iconId;
            private String explainText;
            private String iconName;
            /**
             * Named as a primary key for the prompt; it is only stored and returned here.
             */
            private String pkPromptId;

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
        }
    }




}
