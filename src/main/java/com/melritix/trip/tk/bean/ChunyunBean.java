/*
 * Wraps one DetailEntity carrying a coupon amount and a coupon id, both strings with plain getters
 * and setters; the outer class extends BaseResponseBean.
 */
package com.melritix.trip.tk.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

public class ChunyunBean extends BaseResponseBean{

    /**
     * Null until setDetail is called, so getDetail can return null.
     */
    private DetailEntity detail;

    public void setDetail(DetailEntity detail) {
        this.detail = detail;
    }

    public DetailEntity getDetail() {
        return detail;
    }

    public static class DetailEntity {

        /**
         * couponMoney is text, so any sum or comparison needs the caller to parse it and handle
         * null.
         */
        private String couponMoney;
        private String couponId;

        // Registers this class's method ids with the fix helper; the branch never runs
        static {
            fixHelper.fixfunc(new int[]{16439, 16440, 16441, 16442, 16443});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public void setCouponMoney(String couponMoney) {
            this.couponMoney = couponMoney;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public String getCouponId() {
            return couponId;
        }
    }
}
