/*
 * Models an account-summary response as three levels of plain holders: AccountInfoBean, which
 * extends BaseResponseBean, holds a DetailBean, and DetailBean holds a UserCtwMoneyBean. No method
 * computes or checks anything. Each getter returns its field, and each setter overwrites it.
 * Callers read detail first and then userCtwMoney, and every object reference along that chain is
 * null until its setter runs.
 */
package com.melritix.ct_trip.tk.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

public class AccountInfoBean extends BaseResponseBean {
    /**
     * Null until setDetail runs, so check it before calling getDetail().getCbBal() or anything
     * similar.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {
        /**
         * The money amounts here (cbBal, accBalance) are kept as strings, so callers must parse
         * them before any arithmetic. The ints couponNum and cbNum default to 0 when never set.
         */
        private String cbBal;
        private UserCtwMoneyBean userCtwMoney;
        private int couponNum;
        private String accBalance;
        private int cbNum;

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

        public UserCtwMoneyBean getUserCtwMoney() {
            return userCtwMoney;
        }

        public void setUserCtwMoney(UserCtwMoneyBean userCtwMoney) {
            this.userCtwMoney = userCtwMoney;
        }

        public static class UserCtwMoneyBean {
            private String availableInt;
            private String userGradeId;
            private String userTypeId;

            public String getAvailableInt() {
                return availableInt;
            }

            public void setAvailableInt(String availableInt) {
                this.availableInt = availableInt;
            }

            public String getUserGradeId() {
                return userGradeId;
            }

            public void setUserGradeId(String userGradeId) {
                this.userGradeId = userGradeId;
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
