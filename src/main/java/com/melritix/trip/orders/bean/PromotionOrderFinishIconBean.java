/*
 * Holds the promotion tags for a finished order as a response bean carrying a list of
 * PromotionBean entries, each pairing explanatory text with an icon name and id plus its own key;
 * nothing here sorts, filters or checks the entries.
 */
package com.melritix.trip.orders.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class PromotionOrderFinishIconBean extends BaseResponseBean {

    /**
     * Typed as ArrayList rather than List and returned as stored, so callers share one list; it
     * stays null until setDetail runs.
     */
    private ArrayList<PromotionBean> detail;

    public ArrayList<PromotionBean> getDetail() {
        return detail;
    }

    public void setDetail(ArrayList<PromotionBean> detail) {
        this.detail = detail;
    }

    public static class PromotionBean implements Serializable {
        /**
         * 说明标签的文字内容
         */
        private String explainText;
        /**
         * 标签图标的名称
         */
        private String iconName;
        /**
         * 主键
         */
        private String pkPromptId;
        /**
         * 标签图标的ID
         */
        private String iconId;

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

        /**
         * Reads iconId under the accessor name FkIconId, so the property name seen through the
         * accessors differs from the field name.
         */
        public String getFkIconId() {
            return iconId;
        }

        public void setFkIconId(String iconId) {
            this.iconId = iconId;
        }

    }
}
