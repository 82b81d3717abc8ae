/*
 * Carries an account reply: the outer bean, which extends BaseResponseBean, holds one DetailBean,
 * and that in turn holds counts, balances and a nested UserCtwMoneyBean. Every member is a plain
 * field with a getter and setter and no checks, so whatever is stored, null included, comes back
 * unchanged. Callers reach the deepest values through getDetail() and then getUserCtwMoney(). They
 * must handle null at each step, since nothing here fills those references.
 */
package com.melritix.trip.tk.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

public class AccountInfoBean extends BaseResponseBean{

    /**
     * Stays null until setDetail is called; getDetail does not create a default.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {

        private UserCtwMoneyBean userCtwMoney;
        /**
         * cbNum and couponNum are ints, so a bean never given them reads 0 rather than null. That
         * 0 cannot be told apart from an explicitly stored zero.
         */
        private int cbNum;
        private int couponNum;
        /**
         * Both balances are kept as text, not numbers, so any arithmetic needs the caller to parse
         * them and to handle null or malformed input.
         */
        private String accBalance;
        private String cbBal;

        // Registers this class's method ids with the fix helper; the branch never runs
        static {
            fixHelper.fixfunc(new int[]{19563, 19564, 19565, 19566, 19567, 19568, 19569, 19570, 19571, 19572, 19573});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public UserCtwMoneyBean getUserCtwMoney() {
            return userCtwMoney;
        }

        public void setUserCtwMoney(UserCtwMoneyBean userCtwMoney) {
            this.userCtwMoney = userCtwMoney;
        }

        public int getCbNum() {
            return cbNum;
        }

        public void setCbNum(int cbNum) {
            this.cbNum = cbNum;
        }

        public int getCouponNum() {
            return couponNum;
        }

        public void setCouponNum(int couponNum) {
            this.couponNum = couponNum;
        }

        public String getAccBalance() {
            return accBalance;
        }

        public void setAccBalance(String accBalance) {
            this.accBalance = accBalance;
        }

        public String getCbBal() {
            return cbBal;
        }

        public void setCbBal(String cbBal) {
            this.cbBal = cbBal;
        }

        public static class UserCtwMoneyBean {

            /**
             * All three values here are strings, availableInt included; nothing converts or
             * validates them.
             */
            private String userGradeId;
            private String availableInt;
            private String userTypeId;

            // Registers this class's method ids with the fix helper; the branch never runs
            static {
                fixHelper.fixfunc(new int[]{10906, 10907, 10908, 10909, 10910, 10911, 10912});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public String getUserGradeId() {
                return userGradeId;
            }

            public void setUserGradeId(String userGradeId) {
                this.userGradeId = userGradeId;
            }

            public String getAvailableInt() {
                return availableInt;
            }

            public void setAvailableInt(String availableInt) {
                this.availableInt = availableInt;
            }

            public String getUserTypeId() {
                return userTypeId;
            }

            public void setUserTypeId(String userTypeId) {
                this.userTypeId = userTypeId;
            }
        }
    }
}
