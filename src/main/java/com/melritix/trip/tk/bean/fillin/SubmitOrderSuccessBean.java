/*
 * Describes the outcome of submitting orders: a failIndex string and a list of Detail entries,
 * each with an order id, a money change flag and a MoneyChange. MoneyChange groups the old and new
 * ticket money, a pressed sum, an order count, a used yhq id and a cb password, all as strings.
 * Callers reach prices through getDetail(), then an entry's getMoneyChange(), and must check for
 * null at each level because no field is initialized.
 */
package com.melritix.trip.tk.bean.fillin;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class SubmitOrderSuccessBean extends BaseResponseBean implements Serializable {

    private String failIndex;
    /**
     * The list is stored and returned by reference; setDetail keeps the caller's own list, so
     * later changes to it are visible through getDetail.
     */
    private List<Detail> detail;

    public String getFailIndex() {
        return failIndex;
    }

    public void setFailIndex(String failIndex) {
        this.failIndex = failIndex;
    }

    public List<Detail> getDetail() {
        return detail;
    }

    public void setDetail(List<Detail> detail) {
        this.detail = detail;
    }

    /**
     * With no serialVersionUID, Detail's serialization identity is computed from its members, so
     * editing its fields changes that identity, unlike MoneyChange, which pins 1L.
     */
    public static class Detail implements Serializable{
        private String orderId;
        private String moneyChangeFlag;
        private MoneyChange moneyChange;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getMoneyChangeFlag() {
            return moneyChangeFlag;
        }

        public void setMoneyChangeFlag(String moneyChangeFlag) {
            this.moneyChangeFlag = moneyChangeFlag;
        }

        public MoneyChange getMoneyChange() {
            return moneyChange;
        }

        public void setMoneyChange(MoneyChange moneyChange) {
            this.moneyChange = moneyChange;
        }

        public static class MoneyChange implements Serializable{
            /**
             * Pinned to 1L, so compatible field additions keep older serialized MoneyChange data
             * readable; change it only when old data must be rejected.
             */
            private static final long serialVersionUID = 1L;
            private String nowTicketMoney;
            private String pressSumMoney;
            private String orderCount;
            private String usedYhqId;
            private String cbPwd;
            private String oldTicketMoney;

            public String getNowTicketMoney() {
                return nowTicketMoney;
            }

            public void setNowTicketMoney(String nowTicketMoney) {
                this.nowTicketMoney = nowTicketMoney;
            }

            public String getPressSumMoney() {
                return pressSumMoney;
            }

            public void setPressSumMoney(String pressSumMoney) {
                this.pressSumMoney = pressSumMoney;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }

            public String getUsedYhqId() {
                return usedYhqId;
            }

            public void setUsedYhqId(String usedYhqId) {
                this.usedYhqId = usedYhqId;
            }

            public String getCbPwd() {
                return cbPwd;
            }

            public void setCbPwd(String cbPwd) {
                this.cbPwd = cbPwd;
            }

            public String getOldTicketMoney() {
                return oldTicketMoney;
            }

            public void setOldTicketMoney(String oldTicketMoney) {
                this.oldTicketMoney = oldTicketMoney;
            }
        }
    }

}
