package com.melritix.charteredbus.orders.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

public class ChartBusResultBean extends BaseResponseBean{
    /**
     * Static nested like the detail classes in the sibling beans (it has a static block).
     */
    public static class DetailEntity{
        private String orderId;

        static {
            // hands this class's native methods to fixHelper
            fixHelper.fixfunc(new int[]{15611, 15612, 15613});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    private DetailEntity detail;

    public DetailEntity getDetail() {
        return detail;
    }

    public void setDetail(DetailEntity detailEntity) {
        this.detail = detailEntity;
    }
}
