/*
 * Response bean that adds one detail object, holding a single promotion text string, to the fields
 * of BaseResponseBean.
 */
package com.melritix.charteredbus.orders.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

/**
 * 类描述：供应商信息bean
 */
public class QueryVendorBean extends BaseResponseBean {

    /**
     * detail : {"promotInfo":""}
     */

    private Detail detail;

    /**
     * Null until setDetail is called.
     */
    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public static class Detail {
        /**
         * promotInfo :
         */

        private String promotInfo;

        static {
            // hands this class's native methods to fixHelper
            fixHelper.fixfunc(new int[]{16457, 16458, 16459});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Callers use getPromptInfo and setPromptInfo, while the field is spelled promotInfo,
         * matching the key in the sample above.
         */
        public String getPromptInfo() {
            return promotInfo;
        }

        public void setPromptInfo(String promotInfo) {
            this.promotInfo = promotInfo;
        }

    }
}
