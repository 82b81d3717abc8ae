/*
 * Response bean that adds a detail object to the fields of BaseResponseBean. The detail holds two
 * strings, the notice content and a chooseFlag, each with a getter and setter and nothing
 * computed.
 */
package com.melritix.charteredbus.orders.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

public class ChartBusNoticeBean extends BaseResponseBean{


    /**
     * detail : {"chooseFlag": "","content":"紧急通知"}
     */

    private DetailBean detail;

    /**
     * Null until setDetail is called.
     */
    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Static nested, so it can be created without an outer ChartBusNoticeBean.
     */
    public static class DetailBean {
        /**
         * chooseFlag :
         * content : 紧急通知
         */

        private String chooseFlag;
        private String content;

        static {
            // hands this class's native methods to fixHelper
            fixHelper.fixfunc(new int[]{21246, 21247, 21248, 21249, 21250});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public String getChooseFlag() {
            return chooseFlag;
        }

        public void setChooseFlag(String chooseFlag) {
            this.chooseFlag = chooseFlag;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
